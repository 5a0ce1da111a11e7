/*
 * Exposes the item view as the LabelView it must be.
 */
package app.pattern.clone

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SoundHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

	val soundView = itemView as LabelView

}
