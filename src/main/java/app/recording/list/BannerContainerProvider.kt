package app.recording.list

import com.lanlanex.groovepads.activity.recordings.RecordingsActivity

/**
 * Provides the activity's banner container lazily, each time it is invoked.
 */
class BannerContainerProvider(private val owner: RecordingsActivity) : () -> Any?
{
    /**
     * Untyped; setBannerLayout casts the answer to ViewGroup when it is read.
     */
    override fun invoke(): Any? = owner.bannerContainer
}
