/*
 * Shows the songs of the application's current preset in a RecyclerView, taking the count and each
 * row from SongManager for application.preset. Each row shows the song name and the name of the
 * preset whose gpID matches the song's presetGpID, and keeps the song id. SongItemLayout builds
 * each row and hands back its SongHolder as the view tag.
 */
package app.composer.songlist.item

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlanex.groovepads.app.GrooveApplication
import app.controller.PresetsController
import com.lanlanex.groovepads.app.manager.SongManager
import org.jetbrains.anko.AnkoContext
import org.koin.core.KoinComponent
import org.koin.core.get

class SongListRecyclerViewAdapter(
    private val application: GrooveApplication
): RecyclerView.Adapter<SongHolder>(),
    KoinComponent {

    private val songManager by lazy { get<SongManager>() }

    private val presetsController by lazy { get<PresetsController>() }

    /**
     * Passed to SongItemLayout only when a row is created, so rows created before it is set keep
     * the earlier value.
     */
    var onSongClick: OnSongClick? = null

    override fun getItemCount(): Int =
        songManager.countSongs(application.preset).toInt()

    override fun onBindViewHolder(holder: SongHolder, position: Int) {

        // The song list is fetched again on every bind, and positions only stay valid while it
        // matches the count from getItemCount.
        val song = songManager.getSongs(application.preset)[position]

        presetsController
            .extractPresetsList()
            .firstOrNull { song.presetGpID == it.gpID }
            .let { presets ->
                holder.apply {
                    nameView.text = song.name
                    // Left blank when no preset's gpID matches the song.
                    presetView.text = presets?.name ?: ""
                    songId = song.id
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongHolder =
        SongItemLayout(onSongClick).createView( AnkoContext.create(parent.context, parent)).tag as SongHolder

    interface OnSongClick {
        fun onClick(songId: Long, songName: String)

        fun onSongDeleteClick(songId: Long, songName: String)
    }
}
