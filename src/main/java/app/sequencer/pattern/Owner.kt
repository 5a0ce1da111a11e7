package app.sequencer.pattern

import android.view.ViewGroup
import com.lanlanex.groovepads.activity.sequencer.SequencerActivity

/**
 * The screen whose ui config ListenerConfigurer writes: the sequencer.
 */
typealias Owner = SequencerActivity

/**
 * The sequencer's root layout, which holds the song control panel.
 */
fun Owner.containerView(): ViewGroup = layout
