package app.composer.listeners

import android.view.View
import com.lanlanex.groovepads.fragment.composer.ComposerFragment
import com.lanlanex.groovepads.fragment.composer.list.SongListFragment

internal class AddSongListClickListener(private val fragment: ComposerFragment) : View.OnClickListener {

    /**
     * Adds the song list fragment in a dedicated part of the composer screen.
     *
     * @see [ComposerFragment.songListContainer]
     */
    override fun onClick(view: View?) {
        // Create & setup song list fragment on demand
        fragment.songListFragment = SongListFragment()
        // A new song list fragment is built on every click, so it needs the composer wired in
        // before it is added.
        fragment.songListFragment!!.setComposer(fragment)

        // Show song list fragment
        fragment.fragmentManager?.beginTransaction()?.add(
            fragment.songListContainer.id,
            fragment.songListFragment!!)?.commit()
    }
}
