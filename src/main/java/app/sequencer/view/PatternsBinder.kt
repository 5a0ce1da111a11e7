package app.sequencer.view

import com.lanlanex.groovepads.activity.sequencer.SequencerActivity
import org.jetbrains.anko.AnkoContext

/**
 * Binding of the sequencer's button bar.
 */
object PatternsBinder {
    /**
     * The sequencer screen's UI context, whose owner gives the ids of the bar's three panes (see
     * unnamed.SequencerConstraintsBuilder).
     */
    class LayoutScope(@JvmField val ankoContext: AnkoContext<SequencerActivity>)
}
