/*
 * Holds one pattern slot; the item view must be a PatternPreviewView, or the cast throws.
 */
package app.sequencer.pattern

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.pattern.PatternPreviewView

class SequencerPatternHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val patternView: PatternPreviewView = itemView as PatternPreviewView
}
