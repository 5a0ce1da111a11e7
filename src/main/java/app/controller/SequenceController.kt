package app.controller

import app.controller.sequence.SequenceIndex
import app.controller.sequence.SequencePattern
import app.controller.state.ControllerState
import app.pd.ListPdController
import app.pd.engine.PdController
import com.lanlanex.groovepads.app.controller.state.SequenceState
import org.jetbrains.anko.AnkoLogger

/**
 * The sequencer data of the 24 pads: 16 patterns of 64 steps each, and the pattern each pad plays.
 */
class SequenceController(pdController: PdController, private val padController: PadController) :
    ListPdController<SequencePattern, ControllerState>(pdController), AnkoLogger {

    /**
     * The steps of a pad's pattern are stored at pattern * 24 + pad.
     */
    val padPatterns: List<SequencePattern> = List(16 * 24) {
        // Index i is pad i % 24 of pattern i / 24; for example, 77 is pad 5 of pattern 3.
        SequencePattern(this, it % 24, it / 24)
    }

    /**
     * The pattern chosen for each pad, 0 to 15.
     */
    val patternIndices: List<SequenceIndex> = List(24) {
        SequenceIndex(this, it)
    }

    /**
     * The pad whose sequence the sequencer screen edits.
     */
    var selectedPad = 0

    /**
     * The pad the sequencer screen edits, under the name the sequencer screen reads.
     */
    val padIndex get() = selectedPad

    /**
     * The steps a pattern plays.
     */
    val steps = 16

    /**
     * Every pad's pattern, stored at pattern * 24 + pad.
     */
    val sequences get() = padPatterns

    /**
     * The pattern chosen for each pad.
     */
    val padSequences get() = patternIndices

    fun getPads() = padPatterns

    /**
     * The steps of all 24 pads in one pattern, one strip per pad.
     */
    fun getSequence(pattern: Int): List<FloatArray> = List(24) { pad -> padPatterns[pattern * 24 + pad].pattern.values }

    /**
     * The steps copied when a pattern is cloned: the strips of all 24 pads.
     */
    fun patternSteps(pattern: Int): List<FloatArray> = getSequence(pattern)

    /**
     * Every pattern of every pad exists from the start, so there is nothing to create before a
     * copy into it.
     */
    fun prepareSequence(pattern: Int, pad: Int) {
    }

    fun setRecord(pad: Int, pattern: Int, step: Int, value: Float) {
        setStep(pad, pattern, step, value)
    }

    /**
     * Copies of the steps as last compared, null until first looked at, so the first look always
     * counts as a change.
     */
    private val seenSteps = arrayOfNulls<FloatArray>(16 * 24)
    private val updateTimes = LongArray(16 * 24)
    /**
     * One counter for all 384 entries, so the times compare across pads and patterns; it only
     * grows.
     */
    private var updateCount = 0L

    /**
     * A count that grows each time a pad's steps in a pattern are seen to differ from the last
     * look; a pad of -1 gives the latest of the pattern's 24 pads.
     */
    fun getPatternUpdateTime(pattern: Int, pad: Int): Long {
        // Any negative pad takes this branch, and it looks at all 24 pads, so each pad's snapshot
        // is refreshed, not just the maximum.
        if (pad < 0) return (0 until 24).maxOf { getPatternUpdateTime(pattern, it) }
        val index = pattern * 24 + pad
        val values = padPatterns[index].pattern.values
        if (!values.contentEquals(seenSteps[index])) {
            // A copy is kept so that later writes into values cannot alter the snapshot compared
            // against.
            seenSteps[index] = values.copyOf()
            // Pre-increment: the first change gets 1, and each later change gets a higher number.
            updateTimes[index] = ++updateCount
        }
        return updateTimes[index]
    }

    /**
     * Looks at every pattern again, so the update times follow the steps written since.
     */
    fun update() {
        // Passing -1 looks at all 24 pads of each of the 16 patterns.
        repeat(16) { getPatternUpdateTime(it, -1) }
    }

    /**
     * pad must be 0 to 23; any other value throws IndexOutOfBoundsException.
     */
    fun patternOf(pad: Int): Int = patternIndices[pad].index

    fun setPattern(pad: Int, pattern: Int) {
        patternIndices[pad].index = pattern
    }

    fun setStep(pad: Int, pattern: Int, step: Int, value: Float) {
        // Only the combined index is bounds-checked: pad 24 of pattern 0 addresses pad 0 of
        // pattern 1.
        padPatterns[pattern * 24 + pad].pattern.writeValue(step, value)
    }

    fun stopPlayingAll() {
        padController.stopPlayingAll()
    }

    /**
     * Clears every step of every pattern and sets each pad back to pattern 0.
     */
    fun reset() {
        // A fresh 64-value array per pad pattern, with every step at 0f, the OFF value.
        padPatterns.forEach { it.pattern.writeArray(FloatArray(64)) }
        patternIndices.forEach { it.index = 0 }
    }

    override fun applyState(state: ControllerState) {
        // Any state other than a SequenceState throws ClassCastException.
        val sequenceState = state as SequenceState
        for (pad in 0 until 24) {
            for (pattern in 0 until 16) {
                // The state is indexed [pad][pattern], the reverse of the flat list's pattern * 24
                // + pad.
                padPatterns[pattern * 24 + pad].pattern.writeArray(sequenceState.allPatterns[pad][pattern])
            }
            patternIndices[pad].index = sequenceState.currentPatterns[pad]
        }
    }

    override fun createState(): ControllerState {
        // Each strip is copied, so later edits to the patterns leave the saved state unchanged.
        return SequenceState(
            0L,
            Array(24) { pad -> Array(16) { pattern -> padPatterns[pattern * 24 + pad].pattern.values.copyOf() } },
            IntArray(24) { patternOf(it) }
        )
    }
}
