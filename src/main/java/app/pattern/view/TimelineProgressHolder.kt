/*
 * Holds a timeline index cell; the item view must be a TimelineIndexView.
 */
package app.pattern.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Timeline progress holder
 */
class TimelineProgressHolder(itemView:View):RecyclerView.ViewHolder(itemView) {

    val timelineView = itemView as TimelineIndexView

}
