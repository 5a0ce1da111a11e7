/*
 * Shows twelve LabelView rows of pad sounds for the current scene. A row's sound is
 * padsManager.sounds at the scene's offset plus the row position, and its label shows the sound's
 * type filled with the colour of that sound's style.
 */
package app.pattern.clone

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.controller.PadController
import app.dimensions.pad.StyleRegistry
import com.lanlanex.groovepads.activity.pattern.PatternActivity

class SoundAdapter(
	private val padsManager: PadController,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), org.jetbrains.anko.AnkoLogger {

	init {
		setHasStableIds(true)
	}

	var pageType: PatternActivity.Scene = PatternActivity.Scene.A

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val context = parent.context
		val view = LabelView(context)
		view.apply {
			// Uses the parent's measured size at creation, so rows created before the parent is
			// measured get zero size.
			val dynH = (parent.measuredHeight / 12)
			val dynW = (parent.measuredWidth)
			layoutParams = RecyclerView.LayoutParams(dynW, dynH)
		}
		return SoundHolder(view)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val viewHolder = (holder as SoundHolder)
		// Changing pageType does not rebind rows by itself; the adapter must be notified.
		val index = pageType.offset() + position
		padsManager.sounds[index]
			.also { sound ->
				viewHolder.soundView.apply {
					text = sound.type
					// The style name must be in StyleRegistry, or !! throws NullPointerException.
					applyFillColor(StyleRegistry.styles[sound.styleName]!!.textColor)
				}
			}
	}

	override fun getItemCount() = 12

	override fun getItemId(position: Int) = position.toLong()

}
