/*
 * Shows a preset's name and genres in two TextSwitchers, picking the slide animation from the
 * direction of the change. updateViews first sets the in and out animations on both switchers and
 * then sets the text, so both lines change with the same motion. NOT_IMPORTANT clears both
 * animations.
 */
package app.presets.controller

import android.content.Context
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.domain.Preset
import com.lanlanex.groovepads.ui.component.common.TextSwitcher
import org.jetbrains.anko.AnkoLogger

class TextsController(private val context: Context, private val presetNameTextView: TextSwitcher, private val presetGenresTextView: TextSwitcher) : AnkoLogger {
    private fun setAnimationsForTextSwitcherNext(textSwitcher: TextSwitcher) {
        textSwitcher.setInAnimation(context, R.anim.slide_in_right)
        textSwitcher.setOutAnimation(context, R.anim.slide_out_left)
    }


    private fun setAnimationsForTextSwitcherNone(textSwitcher: TextSwitcher) {
        textSwitcher.setInAnimation(null)
        textSwitcher.setOutAnimation(null)
    }

    private fun setAnimationsForTextSwitcherPrevious(textSwitcher: TextSwitcher) {
        // PREVIOUS uses the platform's left-in and right-out slides, the mirror of the app's
        // right-in and left-out resources used for NEXT.
        textSwitcher.setInAnimation(context, android.R.anim.slide_in_left)
        textSwitcher.setOutAnimation(context, android.R.anim.slide_out_right)

    }

    fun updateViews(newPreset: Preset, animationDirection: ChangeDirection) {
        when(animationDirection) {
            ChangeDirection.PREVIOUS -> {
                setAnimationsForTextSwitcherPrevious(presetNameTextView)
                setAnimationsForTextSwitcherPrevious(presetGenresTextView)
            }
            ChangeDirection.NEXT -> {
                setAnimationsForTextSwitcherNext(presetNameTextView)
                setAnimationsForTextSwitcherNext(presetGenresTextView)
            }
            ChangeDirection.NOT_IMPORTANT -> {
                setAnimationsForTextSwitcherNone(presetNameTextView)
                setAnimationsForTextSwitcherNone(presetGenresTextView)
            }
        }


        presetNameTextView.setText(newPreset.name)
        // Genre labels are joined by four spaces, so genres with texts Rock and Pop show as "Rock
        // Pop". A preset with no genres gives an empty string.
        val genresText = newPreset.genres.joinToString("    ", transform = { genre -> genre.text })
        presetGenresTextView.setText(genresText)
    }
}
