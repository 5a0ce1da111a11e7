/*
 * Shows a fixed grid of 16 pattern previews for the pad that the Koin-injected SequenceController
 * has selected, and marks as chosen the slot equal to that pad's pattern. Each holder gets a
 * PatternClickListener once, when it is created. Binding stores the slot's position in the view
 * tag. A tap reads that tag and hands it to the OnPatternChosen listener given to the constructor,
 * whose default onPatternChosen forwards to patternChosen.
 */
package app.sequencer.pattern

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dimensions.Dimensions
import app.ui.pattern.PatternPreviewView
import app.controller.SequenceController
import app.sequencer.currentSequence
import app.sequencer.setChosen
import org.jetbrains.anko.AnkoLogger
import org.koin.core.KoinComponent
import org.koin.core.inject

class ChoosePatternRecyclerViewAdapter(internal val onPatternChosenListener: OnPatternChosen) : RecyclerView.Adapter<SequencerPatternHolder>(),
        KoinComponent,
        AnkoLogger {

    private val sequenceController: SequenceController by inject()
    private var customOnTouchListener: View.OnTouchListener? = null

    init {
        // Ids equal positions (see getItemId), so with a fixed count every id is unique and stays
        // with its slot.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        // The count never depends on the sequence; there are always 16 pattern slots.
        return 16
    }

    override fun getItemId(position: Int) = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SequencerPatternHolder(PatternPreviewView(parent.context)
                    .apply {
                        val padSize = Dimensions.sequencer.patternSize
                        layoutParams = GridLayoutManager.LayoutParams(padSize, padSize)
                    })
                    .apply {
                        // The listener is set once per holder and reads the tag at click time, so
                        // it reports the right slot after the holder is rebound elsewhere.
                        patternView.setOnClickListener(PatternClickListener(this@ChoosePatternRecyclerViewAdapter, this))
                    }

    override fun onBindViewHolder(holder: SequencerPatternHolder, position: Int) {
        sequenceController.currentSequence()
        val width = 1 * Dimensions.sequencer.patternSize
        val height = Dimensions.sequencer.patternSize
        val layoutParams = GridLayoutManager.LayoutParams(width, height)
        holder.patternView.layoutParams = layoutParams
        // The selected pad is read on every bind, so rebinding after a pad change shows that pad's
        // patterns.
        val pad: Int = sequenceController.selectedPad
        holder.patternView.pattern = position
        holder.patternView.padIndex = pad
        holder.patternView.invalidate()
        if (customOnTouchListener != null) {
            holder.patternView.setOnTouchListener(customOnTouchListener)
        }
        // PatternClickListener reads this tag to learn which slot was tapped.
        holder.patternView.tag = position
        // Only the slot equal to the selected pad's pattern is chosen; if the pad uses pattern 3,
        // position 3 is marked and the other 15 are not.
        val selected = sequenceController.patternOf(sequenceController.selectedPad) == position
        holder.patternView.setChosen(selected)
    }

    interface OnPatternChosen {
        fun onPatternChosen(pattern: Int) = patternChosen(pattern)

        /**
         * The screen's answer to a tapped pattern slot; onPatternChosen hands the slot's index on.
         */
        fun patternChosen(pattern: Int)
    }
}
