/*
 * Wraps a PatternCanvasView row and forwards the touch listener, space mode and preview refresh
 * calls to it; the item view must be a PatternCanvasView or the cast throws.
 */
package app.ui.timeline.pattern

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PatternViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {


    val patternView: PatternCanvasView = itemView as PatternCanvasView

    @SuppressLint("ClickableViewAccessibility")
    fun setTouchListener(onTouchListener: View.OnTouchListener?) {
        patternView.setOnTouchListener(onTouchListener)
    }

    fun setSpace(space: Boolean) {
        patternView.setSpaceAndRedraw(space)
        patternView.invalidate()
    }

    fun refreshPattern() {
        patternView.refreshBitmaps()
    }

}
