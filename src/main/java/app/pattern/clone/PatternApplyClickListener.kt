/*
 * Copies the clicked pattern's steps into the current song's sequences, then refreshes the
 * activity's list and closes the dialog.
 */
package app.pattern.clone

import android.view.View

import com.lanlanex.groovepads.activity.pattern.PatternActivity
import com.lanlanex.groovepads.ui.component.PatternView
import com.afollestad.materialdialogs.MaterialDialog
import app.controller.songIndex

internal class PatternApplyClickListener(
	private val host: ClonePatternDialogInitializer,
	private val dialog: MaterialDialog,
) : View.OnClickListener {

	override fun onClick(view: View?) {
		// The clicked view must be a PatternView, or this cast throws ClassCastException.
		val pattern = (view as PatternView).pattern
		val sequenceController = PatternActivity.sequenceControllerOf(host.activity)
		val songIndex = host.activity.songController.songIndex

		// copy old to new
		val patternSteps = sequenceController.patternSteps(pattern)
		for (i in patternSteps.indices) {
			sequenceController.prepareSequence(songIndex, i)
			// Sequences sit in one flat list, 24 per song, so step list i of song 2 is at index 48
			// + i. For i = 3 that is index 51. prepareSequence runs before the entry is read.
			sequenceController.sequences[(songIndex * 24) + i].apply {
				steps().copyFrom(patternSteps[i])
			}
		}

		// update ui
		host.activity.recyclerAdapter.notifyDataSetChanged()
		dialog.dismiss()
	}

}
