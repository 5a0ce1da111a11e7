/*
 * Exposes the item view as a PatternBitmapView; any other view type throws when constructed.
 */
package app.pattern.clone

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.pattern.view.PatternBitmapView

internal class PatternHolder(
	itemView: View
) : RecyclerView.ViewHolder(itemView) {

	val patternView = itemView as PatternBitmapView

}
