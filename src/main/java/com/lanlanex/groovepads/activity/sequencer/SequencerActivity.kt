/*
 * Drives the step-sequencer screen for a single pad. The two controllers are fetched from Koin
 * when first read, and the pad is chosen by the sequence controller's padIndex. onCreateActivity
 * builds a SequencerViewController around the metronome listener and sets up the horizontal
 * patterns list and the four-column steps grid. It then gives the controller callbacks that
 * refresh the text switcher, the step adapter and the pattern list, and registers the controller
 * as a lifecycle observer. onDestroy undoes both the listeners and the observer. The lateinit view
 * fields must be assigned before onCreateActivity runs, because it reads them straight away.
 */
package com.lanlanex.groovepads.activity.sequencer

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.activity.sequencer.controller.SequencerViewController
import app.sequencer.step.StepsRecyclerAdapter
import com.lanlanex.groovepads.app.controller.PadsController
import app.controller.SequenceController
import com.lanlanex.groovepads.app.controller.pads.PureDataPad
import com.lanlanex.groovepads.framework.activity.GrooveActivity
import app.activity.config.ActivityConfig
import com.lanlanex.groovepads.framework.activity.config.activityConfig
import com.lanlanex.groovepads.ui.component.common.BarLayout
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.lanlanex.groovepads.ui.component.common.TextSwitcher
import app.sequencer.view.SequencerViewComponent
import com.lanlanex.groovepads.ui.sequencer.StepView
import org.koin.android.ext.android.get
import org.puredata.core.PdListener
import com.lanlanex.groovepads.ui.component.common.setOnCheckedChangeListener
import app.sequencer.pattern.ChoosePatternRecyclerViewAdapter
import app.sequencer.pattern.ListenerPDModule
import app.sequencer.pattern.start
import app.sequencer.pattern.noAds
import app.sequencer.view.createView
import com.lanlanex.groovepads.app.controller.pads.isTriggered
import com.lanlanex.groovepads.ui.sequencer.highlight

class SequencerActivity : GrooveActivity() {

    lateinit var layout: ConstraintLayout

    /**
     * Resolved lazily, so the Koin lookup happens on first use, which is the padIndex read in
     * onCreateActivity.
     */
    private val sequenceController: SequenceController
            by lazy { get<SequenceController>() }

    private val padsController: PadsController
            by lazy { get<PadsController>() }

    // UI
    lateinit var nextPatternButton: ImageButton
    lateinit var previousPatternButton: ImageButton
    lateinit var patternTextSwitcher: TextSwitcher
    lateinit var seqLoopButton: ImageButton
    lateinit var seqControlButton: ImageButton
    lateinit var seqBackButton: ImageButton
    lateinit var stepsRecyclerView: RecyclerView
    lateinit var patternsRecyclerView: RecyclerView
    lateinit var buttonBar: BarLayout


    private lateinit var pad: PureDataPad


    // View Controller
    private lateinit var sequencerViewController: SequencerViewController

    private lateinit var stepsLayoutManager: GridLayoutManager
    private lateinit var patternsListLayoutManager: LinearLayoutManager


    private lateinit var stepsRecyclerAdapter: StepsRecyclerAdapter
    private lateinit var choosePatternRecyclerAdapter: ChoosePatternRecyclerViewAdapter


    /**
     * The base class gets the sequencer's control button as its start button, so this must not be
     * read before the views are assigned.
     */
    override fun getControlStartButton(): ImageButton? = seqControlButton

    /**
     * Relies on onCreateActivity having set sequencerViewController, because the lateinit field is
     * read here.
     */
    override fun onDestroy() {
        super.onDestroy()
        sequencerViewController.removeListeners()
        lifecycle.removeObserver(sequencerViewController)
    }

    /**
     * Pure Data sends the current step as a float, and toInt truncates it, so 5.0 becomes step 5.
     * The old selection is saved before selectedStep is overwritten, so the previously lit view
     * can be switched off.
     */
    private val metroListener = object : PdListener.Adapter() {

        override fun receiveFloat(source: String, x: Float) {

            stepsRecyclerAdapter.run {
                previousSelectedStep = selectedStep
                selectedStep = x.toInt()
            }

            // findViewByPosition returns null for rows that are not laid out, so steps scrolled
            // off screen are simply skipped.
            stepsLayoutManager.findViewByPosition(stepsRecyclerAdapter.previousSelectedStep)?.run {
                (this as StepView).highlight = false
            }

            stepsLayoutManager.findViewByPosition(stepsRecyclerAdapter.selectedStep)?.run {
                (this as StepView).highlight = true
            }
        }
    }

    override fun onBackPressed() {

        // Copied into a local so the null check allows a smart cast on the property.
        val songControlFragment = songControlFragment

        // While the song-control fragment is attached, back goes to onSongControlAction instead of
        // leaving the screen.
        if (songControlFragment != null && songControlFragment.isAdded) {
            onSongControlAction()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Audio is started, a ListenerPDModule bound to this activity is added to the UI section, and
     * ads are turned off.
     */
    override fun createConfig(): ActivityConfig {
        return activityConfig {
            audio {
                start()
            }
            ui {
                +ListenerPDModule(this@SequencerActivity)
            }
            ads {
                noAds()
            }
        }
    }

    override fun createView() {
        SequencerViewComponent().createView(this)
    }

    override fun resume() {
        // Nothing to do on resume
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        seqBackButton.setOnClickListener { finish() }

        // The pad list is indexed directly, so a padIndex outside its bounds throws here.
        pad = padsController.pads[sequenceController.padIndex]

        sequencerViewController = SequencerViewController(
            sequenceController,
            eventController,
            metroListener
        )

        // Patterns list
        patternsListLayoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        ).also { patternsRecyclerView.layoutManager = it }

        // Choosing a pattern in the list is passed on to the view controller as an index.
        choosePatternRecyclerAdapter = ChoosePatternRecyclerViewAdapter(
            object : ChoosePatternRecyclerViewAdapter.OnPatternChosen {
                override fun patternChosen(index: Int) {
                    sequencerViewController.setPattern(index)
                }
            }
        ).also { adapter ->
            patternsRecyclerView.adapter = adapter
            patternsRecyclerView.setHasFixedSize(true)
        }

        // A vertical grid with four columns, so for example 16 steps are laid out as 4 rows of 4.
        stepsLayoutManager = GridLayoutManager(
            this@SequencerActivity, 4, RecyclerView.VERTICAL, false
        ).also { stepsRecyclerView.layoutManager = it }

        stepsRecyclerAdapter = StepsRecyclerAdapter().also { adapter ->
            adapter.onStepClickListener = object : StepsRecyclerAdapter.OnStepClickListener {
                // A tap passes the adapter position to switchStep.
                override fun onStepClick(pos: Int) =
                    sequencerViewController.switchStep(pos)
            }
            stepsRecyclerView.adapter = adapter
        }

        // Loop button
        if (pad.isArmed && pad.isTriggered) {
            seqLoopButton.isChecked = true
            seqLoopButton.invalidate()
        }

        // Each toggle stores the new state in isTriggered and then calls updateMode so the pad's
        // mode follows it.
        seqLoopButton.setOnCheckedChangeListener(object : ImageButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: ImageButton, isChecked: Boolean) {
                pad.isTriggered = isChecked
                pad.updateMode()
            }
        })

        seqControlButton.setOnClickListener {
            showSongControl()
        }

        seqBackButton.setOnClickListener { finish() }

        previousPatternButton.setOnClickListener {
            // Changing the pattern ends in notifyDataSetChanged on this list, which RecyclerView
            // rejects while it is computing a layout, so taps during a layout pass are ignored.
            if (!patternsRecyclerView.isComputingLayout) {
                sequencerViewController.setPreviousPattern()
            }
        }

        nextPatternButton.setOnClickListener {
            if (!patternsRecyclerView.isComputingLayout) {
                sequencerViewController.setNextPattern()
            }
        }

        sequencerViewController.run {

            // Three text setters are passed: one with no animation, one sliding in from the right,
            // and one sliding in from the left.
            setTextViewUpdaters(
                patternTextSwitcher::setText,
                {
                    patternTextSwitcher.setInAnimation(
                        this@SequencerActivity, R.anim.slide_in_right
                    )
                    patternTextSwitcher.setOutAnimation(
                        this@SequencerActivity, R.anim.slide_out_left
                    )
                    patternTextSwitcher.setText(it)
                },
                {
                    patternTextSwitcher.setInAnimation(
                        this@SequencerActivity, android.R.anim.slide_in_left
                    )
                    patternTextSwitcher.setOutAnimation(
                        this@SequencerActivity, android.R.anim.slide_out_right
                    )
                    patternTextSwitcher.setText(it)
                }
            )

            // A step change redraws every step cell.
            setStepAdapterUpdater(stepsRecyclerAdapter::notifyDataSetChanged)

            setSequenceViewAdapterUpdater(stepsRecyclerView::invalidate)

            // The list only scrolls when the pattern is outside the visible range. With first 2
            // and last 5, pattern 7 scrolls and pattern 3 does not. The adapter is refreshed in
            // both cases so the selection redraws.
            setPatternsUpdater { pattern ->
                val first = patternsListLayoutManager.findFirstVisibleItemPosition()
                val last = patternsListLayoutManager.findLastVisibleItemPosition()
                if (pattern < first || pattern > last) {
                    patternsListLayoutManager.scrollToPosition(pattern)
                }
                choosePatternRecyclerAdapter.notifyDataSetChanged()
            }
        }

        // Added last so the observer is only attached once everything is wired. The lifecycle
        // replays the events it has already passed, so the observer catches up to the current
        // state.
        lifecycle.addObserver(sequencerViewController)
    }

    // The ids of the button bar's three panes, start to end, as the bar's constraint blocks
    // (unnamed.SequencerConstraintsBuilder) chain them.
    val startPaneId: Int get() = seqBackButton.id
    val centerPaneId: Int get() = seqControlButton.id
    val endPaneId: Int get() = seqLoopButton.id
}
