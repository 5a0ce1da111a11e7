/*
 * Supplies 16 square PatternBitmapView cells, and each cell is drawn with setPattern(position).
 * Item ids equal positions, which stays consistent because the count never changes.
 */
package app.pattern.clone

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.dimensions.Dimensions
import app.pattern.view.PatternBitmapView
import com.lanlanex.groovepads.ui.component.setPattern

internal class PatternCloneAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), org.koin.core.KoinComponent, org.jetbrains.anko.AnkoLogger {

	init {
		setHasStableIds(true)
	}

	override fun getItemId(position: Int): Long {
		return position.toLong()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val context = parent.context
		val view = PatternBitmapView(context)
		val dimDialog = Dimensions.instance.patternCopyDialog
		val widthDp = dimDialog.width
		// cells are square
		val heightDp = dimDialog.width
		// Width and height both come from the dialog's width dimension.
		view.layoutParams = RecyclerView.LayoutParams(widthDp, heightDp)
		return PatternHolder(view)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val viewHolder = (holder as PatternHolder)
		viewHolder.patternView.apply {
			setPattern(position)
			invalidate()
		}
		// The listener is attached only when set, so it must be assigned before cells are bound. A
		// recycled cell bound while the listener is null keeps whatever listener it had.
		clickListener?.let {
			viewHolder.patternView.setOnClickListener(it)
		}
	}

	override fun getItemCount() = 16

	var clickListener: View.OnClickListener? = null

}
