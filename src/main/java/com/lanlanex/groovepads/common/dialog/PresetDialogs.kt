package com.lanlanex.groovepads.common.dialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import app.dimensions.Spacing
import app.dimensions.ThemeColors
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.RequestBuilder
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.lanlanex.groovepads.ui.component.common.TextView
import org.jetbrains.anko.dip

/**
 * The dialog a preset is downloaded in: the preset's [image] and [name], a progress text
 * (R.id.preset_dialog_text) and a cancel button (R.id.preset_dialog_close_button). Only the button
 * closes it, so a running download is always cancelled through it. [init] is run with the shown
 * dialog: it wires the button and starts the download.
 */
fun DialogFactory.showPresetDialog(
    activity: Activity,
    name: String,
    image: RequestBuilder<Drawable>,
    init: (MaterialDialog) -> Unit
): MaterialDialog {
    val imageView = ImageView(activity).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        // The image is a 160 dp square centred above the text, and CENTER_CROP fills it whatever
        // the image's ratio.
        layoutParams = LinearLayout.LayoutParams(activity.dip(160), activity.dip(160)).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }
    // Glide loads the image asynchronously, so the dialog can show before the image arrives.
    image.into(imageView)

    val progressText = TextView(activity, null).apply {
        // The caller's init reaches the text and the button by these ids, so they must stay as
        // set.
        id = R.id.preset_dialog_text
        gravity = Gravity.CENTER
        setPadding(0, Spacing.mediumSpacing, 0, Spacing.mediumSpacing)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    val closeButton = ImageButton(activity, ImageButton.ButtonMode.CLICK).apply {
        id = R.id.preset_dialog_close_button
        text = "Cancel"
        normalPaintColor = ThemeColors.onSurfaceHighEmphasisTextColor
        highlightPaintColor = ThemeColors.primaryColor
        disablePaintColor = ThemeColors.onSurfaceDisabledTextColor
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.dip(48))
    }

    val content = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        // There is no bottom padding, so the cancel button sits at the dialog's lower edge.
        setPadding(Spacing.mediumSpacing, Spacing.mediumSpacing, Spacing.mediumSpacing, 0)
        addView(imageView)
        addView(progressText)
        addView(closeButton)
    }

    val dialog = MaterialDialog(activity).show {
        title(text = name)
        customView(view = content)
        // Back presses and touches outside the dialog are both ignored.
        cancelable(false)
        cancelOnTouchOutside(false)
    }
    (activity as? LifecycleOwner)?.lifecycle?.addObserver(DialogLifecycleObserver(dialog))
    // init runs after the dialog is shown, so its views exist when init looks them up.
    init(dialog)
    return dialog
}

/** Tells the user that what they asked for failed; the dialog only has an OK button. */
fun DialogFactory.showError(
    activity: Activity,
    message: String = "Something went wrong. Please check your connection and try again."
) {
    // OK only closes the dialog; no callback is attached.
    AlertDialog.Builder(activity)
        .setMessage(message)
        .setPositiveButton("OK", null)
        .show()
}
