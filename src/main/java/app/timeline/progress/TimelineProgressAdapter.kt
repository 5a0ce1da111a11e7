/*
 * Lists one progress cell for each song entry plus three trailing spacer cells. Attaching to a
 * RecyclerView starts the TimelineListenersManager and detaching clears it, so playback position
 * is tracked only while attached. Each bind asks the manager for that cell's index from the latest
 * song part and step.
 */
package app.timeline.progress

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.controller.SequenceController
import app.controller.SongController
import app.dimensions.Dimensions
import app.pd.engine.EventController
import app.sequencer.getSequenceLength
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.inject

/**
 * Timeline progress adapter
 */
class TimelineProgressAdapter:RecyclerView.Adapter<SpaceViewHolder>(),KoinComponent{

    private val timelineListenersManager:TimelineListenersManager
    private val songController by inject<SongController>()
    private val sequenceController by inject<SequenceController>()

    init {
        val eventController = get<EventController>()
        timelineListenersManager = TimelineListenersManager(eventController)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        timelineListenersManager.start()
    }

    override fun onBindViewHolder(holder: SpaceViewHolder, position: Int) {

        // Positions past the song, which are the three extra ones, become spacers and skip the
        // pattern setup.
        if(position>=songController.songSize()){
            holder.setSpaceMode(true)
        } else {
            val pattern = songController.getSongValues()[position]
            val itemW = Dimensions.current.patternItemSize
            sequenceController.getSequenceLength()
            val lp = RecyclerView.LayoutParams(itemW * 1, ViewGroup.LayoutParams.MATCH_PARENT)
            holder.spaceView.layoutParams = lp
            // Each song value is converted to Int as the pattern id; the cell size is fixed at 16,
            // which is the index an earlier part is given.
            holder.spaceView.setPattern(pattern.toInt())
            holder.spaceView.setSize(16)
            holder.setSpaceMode(false)
            timelineListenersManager.setIndexForHolder(holder,position)
        }
        holder.invalidateView()

    }

    /**
     * Example: a 4-entry song yields 7 items, with positions 4–6 as spacers.
     */
    override fun getItemCount() = songController.songSize()+3

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        timelineListenersManager.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpaceViewHolder {

        val context = parent.context

        val timelineView = SpaceView(context)

        val w = Dimensions.current.patternItemSize

        timelineView.layoutParams= RecyclerView.LayoutParams(w,ViewGroup.LayoutParams.MATCH_PARENT)

        return SpaceViewHolder(timelineView)
    }

    override fun getItemId(position: Int)= position.toLong()

    override fun getItemViewType(position: Int): Int {
        // Type 1 marks song cells and 0 marks the last three spacers, matching the split in
        // onBindViewHolder.
        return if(position<itemCount-3)
            1
        else
            0
    }

}
