/*
 * Prepares the clone-pattern MaterialDialog: its close button dismisses the dialog, and its
 * recycler view shows a four-column grid of PatternCloneAdapter cells. Clicks on those cells go to
 * PatternApplyClickListener, which holds this initializer and the dialog, so it can reach the
 * activity and close the dialog once the pattern is applied.
 */
package app.pattern.clone

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.activity.pattern.PatternActivity
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.afollestad.materialdialogs.MaterialDialog

import com.afollestad.materialdialogs.customview.getCustomView

internal class ClonePatternDialogInitializer(
	val activity: PatternActivity
) : (MaterialDialog) -> Unit {

	override fun invoke(dialog: MaterialDialog) {
		// Reads the dialog's custom view, so the dialog must be built with one before this runs.
		val patternCloneView = dialog.getCustomView()
		patternCloneView
			.findViewById<ImageButton>(R.id.pattern_clone_dialog_close_button)
			.setOnClickListener(DismissClickListener(dialog))

		// DEBUG:
		val sizeMessage = "GP_CLONE -> patternCloneView -> width: ${patternCloneView.width}, height: ${patternCloneView.height}"

		// setup recycler view
		PatternCloneAdapter()
			.apply {
				clickListener = PatternApplyClickListener(this@ClonePatternDialogInitializer, dialog)
			}
			.let { adapter ->
				GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false)
					.let { layoutManager ->
						patternCloneView.findViewById<RecyclerView>(R.id.pattern_clone_dialog_recycler_view)
							.apply {
								this.layoutManager = layoutManager
								this.adapter = adapter
							}
					}
			}
	}

}
