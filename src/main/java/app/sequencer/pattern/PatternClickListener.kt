/*
 * Handles taps on one pattern slot: it reads the slot index that binding stored in the view tag
 * and passes it to the adapter's listener.
 */
package app.sequencer.pattern

import android.view.View

internal class PatternClickListener(val adapter: ChoosePatternRecyclerViewAdapter, val holder: SequencerPatternHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        val patternChosenListener = adapter.onPatternChosenListener
        val tag = holder.patternView.tag as Int
        patternChosenListener.onPatternChosen(tag)
    }
}
