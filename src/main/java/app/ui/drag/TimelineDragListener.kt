package app.ui.drag

import android.view.DragEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.timeline.pattern.PatternCanvasView
import com.lanlanex.groovepads.fragment.composer.timeline.TimelineRecyclerViewAdapter
import app.controller.songHolder
import app.pd.floatarray.insertValueAt
import app.ui.timeline.pattern.songController

/**
 * A class that implements the [View.OnDragListener] interface.
 * It handles the [DragEvent] of the drag and drop operation for timeline track views.
 * When a drag stops and a drop event occurs it will add the item id to the target track.
 * @property trackId the targeted [RecyclerView]'s (track) id.
 */
class TimelineDragListener(
    private val trackId: Int
): View.OnDragListener {

    /**
     * Once a drop has been seen in a drag it stays set until the next drag starts, so later events
     * of that drag never restore the dragged view's visibility.
     */
    private var isDropEventHandled = false

    override fun onDrag(v: View, event: DragEvent): Boolean {

        val action = event.action

        if(action == DragEvent.ACTION_DRAG_STARTED) isDropEventHandled = false

        if(action == DragEvent.ACTION_DROP) {

            isDropEventHandled = true

            val dropId = v.id

            val draggedItemView = event.localState as? View

            // The drop applies only when this listener's view is the track it was made for and the
            // dragged view carries an Int tag as its item id.
            if(dropId == trackId && draggedItemView != null && draggedItemView.tag is Int) {

                val draggedItemId = draggedItemView.tag as Int

                val track = v.rootView.findViewById<View>(dropId)

                if(track is RecyclerView) {

                    val adapter = track.adapter

                    if(adapter is TimelineRecyclerViewAdapter) {

                        val targetItem = track.findChildViewUnder(event.x, event.y) as? PatternCanvasView

                        if(targetItem != null) {
                            // Dropping on a space cell, or on a cell with no adapter position,
                            // appends the item instead of inserting it.
                            if(targetItem.space)
                                adapter.addItem(draggedItemId)
                            else {
                                val targetItemPosition = track.getChildAdapterPosition(targetItem)
                                if(targetItemPosition == RecyclerView.NO_POSITION)
                                    adapter.addItem(draggedItemId)
                                else if(adapter.songController.songSize().toInt() < 2048)
                                    adapter.songController.apply {
                                        songHolder.insertValueAt(draggedItemId.toFloat(), targetItemPosition)
                                        val size = songSize().toInt()
                                        // listeners are told whether the song is now empty
                                        changeListeners.forEach { it.onSongChanged(size == 0) }
                                        adapter.notifyItemInserted(targetItemPosition)
                                        adapter.printSong()
                                    }
                            }

                        } else adapter.addItem(draggedItemId)
                    }
                }
            }
        }

        // For events before any drop, the dragged view is made visible again.
        val draggedView = event.localState

        if(!isDropEventHandled && draggedView != null)
            (draggedView as View).visibility = View.VISIBLE

        else return true

        return true
    }
}
