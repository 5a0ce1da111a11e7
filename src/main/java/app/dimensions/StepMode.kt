package app.dimensions

/**
 * A sequencer step switched on or off, with the value the sequence stores for it.
 */
enum class StepMode(val floatValue: Float) {
    /**
     * The values written into a pad's step strip for a step that is on or off.
     */
    ON(1f),
    OFF(0f)
}
