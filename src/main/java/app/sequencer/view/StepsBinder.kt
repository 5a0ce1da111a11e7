package app.sequencer.view

import com.lanlanex.groovepads.activity.sequencer.SequencerActivity
import org.jetbrains.anko.AnkoContext

/**
 * The sequencer screen's UI context, whose owner holds the steps list and the pattern switcher with
 * its previous/next buttons (see unnamed.SequencerStepsConstraintsBuilder).
 */
class StepsBinder(@JvmField val ankoContext: AnkoContext<SequencerActivity>)
