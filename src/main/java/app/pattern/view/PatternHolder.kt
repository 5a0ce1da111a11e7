/*
 * Wraps a pattern cell; the item view must be a PatternBitmapView, or the cast throws when the
 * holder is built.
 */
package app.pattern.view

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pattern holder
 */
class PatternHolder(itemView:View):RecyclerView.ViewHolder(itemView) {

    val patternView:PatternBitmapView = itemView as PatternBitmapView

    @SuppressLint("ClickableViewAccessibility")
    fun setTouchListener(listener:View.OnTouchListener){
        patternView.setOnTouchListener(listener)
    }
}
