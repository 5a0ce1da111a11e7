/*
 * Lists the recordings in a RecyclerView. The list is read from RecordController when the adapter
 * is built and again on each full data-set change. Rows come from RecordingListItemUI, and binding
 * fills in the name and starts a duration load.
 */
package app.recording.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.controller.RecordController
import com.lanlanex.groovepads.domain.Recording
import org.jetbrains.anko.AnkoContext

/**
 * Lists the WAV files of the recordings folder, newest first, one RecordingListItemUI row each.
 * notifyDataSetChanged reads the folder again, so a deleted file leaves the list.
 */
class RecordingsRecyclerViewAdapter(private val recordController: RecordController) :
    RecyclerView.Adapter<RecordingViewHolder>() {

    interface OnRecordingClick {
        fun onItemClicked(holder: RecordingViewHolder)
        fun onDeleteButtonClicked(holder: RecordingViewHolder)
        fun onShareButtonClicked(holder: RecordingViewHolder)
    }

    interface Listener : OnRecordingClick

    var listener: Listener? = null

    var recordings: List<Recording> = recordController.getRecordings()
        private set

    init {
        // Only onChanged reloads the list. Range notifications such as notifyItemRemoved leave the
        // old list in place.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                recordings = recordController.getRecordings()
            }
        })
    }

    /**
     * Uses the position stored at bind time, which matches the list only until the next reload.
     */
    fun getRecording(holder: RecordingViewHolder): Recording = recordings[holder.position.toInt()]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordingViewHolder =
        RecordingListItemUI(listener).createView(AnkoContext.create(parent.context, parent)).tag as RecordingViewHolder

    override fun onBindViewHolder(holder: RecordingViewHolder, position: Int) {
        val recording = recordings[position]
        holder.position = position.toLong()
        holder.name.text = recording.name()
        // Cleared so that a reused holder does not show the previous recording's duration.
        holder.duration.text = ""
        RecordingDurationLoader(recording, holder).load()
    }

    override fun getItemCount() = recordings.size
}
