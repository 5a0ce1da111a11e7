/*
 * Base ItemTouchHelper callback for subclasses: it enables long-press dragging along START/END and
 * swiping UP/DOWN, but turns both off for items of view type 0.
 */
package app.composer.listeners

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

abstract class SwipeCallback : ItemTouchHelper.SimpleCallback(
    ItemTouchHelper.START or ItemTouchHelper.END,
    ItemTouchHelper.UP or ItemTouchHelper.DOWN
) {
    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = true

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // ACTION_STATE_IDLE is 0, so no movement flags are returned and the item can be neither
        // dragged nor swiped.
        return if (viewHolder.itemViewType == 0) ItemTouchHelper.ACTION_STATE_IDLE
            else super.getMovementFlags(recyclerView, viewHolder)
    }
}
