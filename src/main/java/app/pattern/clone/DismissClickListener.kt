package app.pattern.clone

import android.view.View

import d.a.a.g

internal class DismissClickListener(
	private val dialog: g,
) : View.OnClickListener {

	override fun onClick(view: View?) {
		// Closes the dialog without applying any pattern.
		dialog.dismiss()
	}

}
