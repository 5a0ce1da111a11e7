/*
 * Shows 16 step toggles for the pad that SequenceController selected when this adapter was built.
 * Each step's on or off state comes from that pad's current pattern, and its color comes from the
 * pad's sound style. A tap writes the view's toggle mode back through setStep, then passes the
 * step index to the optional OnStepClickListener. The metronome positions are kept for the screen
 * to highlight; binding itself always clears the highlight. Both controllers come from Koin.
 */
package app.sequencer.step

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dimensions.Dimensions
import app.dimensions.StepMode
import com.lanlanex.groovepads.app.controller.PadsController
import app.controller.SequenceController
import com.lanlanex.groovepads.ui.sequencer.StepView
import app.sequencer.color
import app.sequencer.currentSequence
import app.sequencer.steps
import com.lanlanex.groovepads.ui.sequencer.getToggleMode
import com.lanlanex.groovepads.ui.sequencer.setColor
import com.lanlanex.groovepads.ui.sequencer.setFirstBeat
import com.lanlanex.groovepads.ui.sequencer.setHighlight
import com.lanlanex.groovepads.ui.sequencer.setToggleMode
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class StepsRecyclerAdapter : RecyclerView.Adapter<StepsRecyclerAdapter.StepHolder>(), KoinComponent {

    private val sequenceController: SequenceController by inject()
    private val padsController: PadsController by inject()
    /**
     * Read once at construction; a later pad selection only shows in a new adapter.
     */
    private val pad: Int = sequenceController.selectedPad
    var currentMetroPosition = 0
    var lastMetroPosition = 0

    /**
     * The step the metronome plays now, whose view the sequencer screen highlights, and the one
     * it played before, whose highlight is cleared.
     */
    var selectedStep by this::currentMetroPosition
    /**
     * Delegated to the property reference, so it shares storage with lastMetroPosition; assigning
     * either name changes both, as selectedStep does with currentMetroPosition.
     */
    var previousSelectedStep by this::lastMetroPosition

    var onStepClickListener: OnStepClickListener? = null

    override fun getItemCount(): Int {
        val pattern = sequenceController.patternOf(pad)
        val sequence = sequenceController.currentSequence()
        // The count is always 16 steps, whatever the pattern.
        return 16
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepHolder {
        val stepView = StepView(parent.context)
        // Every step view gets the size Dimensions gives for steps, so all cells in the grid
        // match.
        val width = Dimensions.sequencer.stepSize().width
        val height = Dimensions.sequencer.stepSize().height
        val layoutParams = GridLayoutManager.LayoutParams(width, height)
        stepView.layoutParams = layoutParams
        return StepHolder(stepView)
    }

    override fun onBindViewHolder(holder: StepHolder, position: Int) {
        val pattern = sequenceController.patternOf(pad)
        // steps of a pad's pattern are stored at pattern * 24 + pad
        val index = pattern * 24 + pad
        // With pattern 2 and pad 5 the index is 53. If padPatterns has 53 or fewer entries, a
        // zero-filled array is used, so every step shows OFF.
        val arr = if (index < sequenceController.padPatterns.size) {
            sequenceController.padPatterns[index].steps().values
        } else {
            FloatArray(64) { 0.0f }
        }
        // Keeps the first 16 values and pads with zeros if fewer, so positions 0 to 15 are always
        // in range.
        val sequences = arr.copyOf(16)
        val sequenceFloat = sequences[position]
        // Only exactly 1.0f counts as ON; any other value, such as 0.5f, shows OFF.
        val stepMode = if (sequenceFloat == 1.0f) StepMode.ON else StepMode.OFF
        holder.padIndex = pad
        holder.stepIndex = position
        val sound = padsController.sounds[pad]
        // Steps 0, 4, 8 and 12 are marked as first beats.
        holder.stepView.setFirstBeat(position % 4 == 0)
        val color = sound.style().color()
        holder.stepView.setColor(color)
        holder.stepView.setToggleMode(stepMode)
        // The highlight is cleared on every bind, so a recycled view never keeps an old metronome
        // mark.
        holder.stepView.setHighlight(false)
        holder.stepView.setCaption(position.toString())
    }

    interface OnStepClickListener {
        fun onStepClick(pos: Int)
    }

    /**
     * Inner, so clicks can reach the adapter's sequenceController and onStepClickListener.
     */
    internal inner class StepHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val stepView: StepView
        var padIndex: Int = 0
        var stepIndex: Int = 0

        init {
            stepView = itemView as StepView
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val stepView = v as StepView
            val toggleMode = stepView.getToggleMode()
            stepView.setToggleMode(toggleMode)
            // The pattern is looked up at click time, so the write goes to the pattern the pad
            // uses now.
            val pattern = sequenceController.patternOf(padIndex)
            sequenceController
                .setStep(padIndex, pattern, stepIndex, toggleMode.floatValue)
            // With no listener set, the click is only written to the controller.
            onStepClickListener?.onStepClick()
        }

        /**
         * Tells the listener which step was clicked: the one this holder shows.
         */
        private fun OnStepClickListener.onStepClick() = onStepClick(stepIndex)
    }
}
