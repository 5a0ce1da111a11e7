/*
 * Closes the given MaterialDialog whichever view was clicked.
 */
package app.pattern.clone

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog

internal class DismissClickListener(
	private val dialog: MaterialDialog,
) : View.OnClickListener {

	override fun onClick(view: View?) {
		dialog.dismiss()
	}

}
