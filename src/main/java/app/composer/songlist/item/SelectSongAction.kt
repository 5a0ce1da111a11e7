/*
 * Loads the chosen song by id into the song manager, then asks the list's listener, if any, to
 * close the list.
 */
package app.composer.songlist.item

import com.lanlanex.groovepads.fragment.composer.list.SongListFragment

internal class SelectSongAction(
    private val listener: SongListFragment.SongItemClickListener,
    private val songId: Long
) : () -> Unit {

    override fun invoke() {
        listener.fragment.songManager.loadSong(songId)
        listener.fragment.mListener?.onCloseRequested()
    }
}
