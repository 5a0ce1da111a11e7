/*
 * Gives the recordings screen's banner unit id by asking the activity's bannerAdUnit on every
 * call.
 */
package app.recording.list

import com.lanlanex.groovepads.activity.recordings.RecordingsActivity

class BannerUnitIdProvider(private val owner: RecordingsActivity) : () -> Any?
{
    override fun invoke(): Any? = owner.bannerAdUnit("ca-app-pub-0000000000000000/0000000000")
}
