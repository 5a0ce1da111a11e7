/*
 * Deletes one song by id, refreshes the list adapter and list visibility, then shows a message
 * naming the deleted song.
 */
package app.composer.songlist.item

import com.lanlanex.groovepads.fragment.composer.list.SongListFragment

internal class DeleteSongAction(
    private val listener: SongListFragment.SongItemClickListener,
    private val songId: Long,
    private val songName: String
) : () -> Unit {

    override fun invoke() {
        listener.fragment.songManager.deleteSong(songId)
        // The whole list is redrawn, since no item position is known here.
        listener.fragment.songListRecyclerViewAdapter.notifyDataSetChanged()
        listener.fragment.updateListVisibility()
        listener.fragment.messenger.show(
            listener.fragment.layout,
            "Song '" + songName + "' deleted!"
        )
    }
}
