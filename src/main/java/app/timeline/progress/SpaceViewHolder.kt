/*
 * Holds a SpaceView row and forwards space-mode and redraw calls to it; the item view must be a
 * SpaceView or the cast throws.
 */
package app.timeline.progress

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {


    val spaceView: SpaceView = itemView as SpaceView

    fun setSpaceMode(space: Boolean){
        spaceView.spaceMode = space
    }

    fun invalidateView() {
        spaceView.invalidate()
    }

}
