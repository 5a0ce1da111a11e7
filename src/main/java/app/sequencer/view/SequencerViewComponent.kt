package app.sequencer.view

import android.app.Activity
import android.view.View
import com.lanlanex.groovepads.view.sequencer.SequencerActivityView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.setContentView

/**
 * The sequencer screen's view under the name SequencerActivity builds it by: the Anko layout
 * SequencerActivityView.
 */
typealias SequencerViewComponent = SequencerActivityView

/**
 * Builds the component's layout as the activity's content view, the views stored on the activity.
 */
fun <T : Activity> AnkoComponent<T>.createView(activity: T): View = setContentView(activity)
