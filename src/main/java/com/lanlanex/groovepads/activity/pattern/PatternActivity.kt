/*
 * Shows and edits one pattern as a grid of step toggles, with 12 pads as grid rows and 16 steps as
 * columns, and half of the pattern's 24 pads is visible at a time. The scene switch picks which
 * half by shifting every pad index by 0 or 12. Tapping a cell flips its step and writes it through
 * the sequence controller at the pad, pattern and step the cell was last bound to. Each resume and
 * each song-control action re-registers a Pure Data metronome listener, whose positions reach the
 * metronome choreographer set up on the grid. A read-only timeline row follows the grid's
 * scrolling.
 */
package com.lanlanex.groovepads.activity.pattern

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlanex.groovepads.app.controller.PadsController
import app.controller.SequenceController
import app.controller.sequence.getValues
import app.controller.getSounds
import app.pattern.view.TimelineRecyclerViewAdapter
import com.lanlanex.groovepads.fragment.songcontrol.SongControlFragment
import com.lanlanex.groovepads.framework.activity.GrooveActivity
import app.activity.config.ActivityConfig
import app.dimensions.StepMode
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.lanlanex.groovepads.ui.sequencer.StepView
import app.ui.pattern2.PatternComposeView
import org.jetbrains.anko.setContentView
import org.koin.android.ext.android.inject
import org.puredata.core.PdListener
import s0.v.AppHelpers
import app.controller.currentPattern
import app.controller.selectedPattern
import app.controller.stopAppIfNeeded
import app.pattern.clone.UiConfigurator
import app.pattern.clone.ClonePatternDialogInitializer
import app.pattern.clone.INSTANCE
import app.pattern.clone.AdsConfigurator
import app.pattern.clone.AudioConfigurator
import com.lanlanex.groovepads.app.setRecord
import com.lanlanex.groovepads.ui.sequencer.setColor
import com.lanlanex.groovepads.ui.sequencer.setFirstBeat
import com.lanlanex.groovepads.ui.sequencer.setHighlight
import com.lanlanex.groovepads.ui.sequencer.setToggleMode
import com.lanlanex.groovepads.ui.sequencer.toggledMode

class PatternActivity : GrooveActivity() {

    /**
     * Reading any of these lateinit views before it is assigned throws
     * UninitializedPropertyAccessException, and onCreateFinish uses most of them straight away.
     */
    lateinit var layout: ConstraintLayout
    lateinit var backButton: ImageButton
    lateinit var bannerContainer: FrameLayout
    lateinit var controlButton: ImageButton
    lateinit var topButton4: ImageButton
    lateinit var sceneSwitchButton: ImageButton
    lateinit var timelineRecyclerView: RecyclerView
    lateinit var labelsRecyclerView: RecyclerView
    lateinit var patternRecyclerView: RecyclerView
    lateinit var copyButton: ImageButton
    private lateinit var timelineRecyclerAdapter: TimelineRecyclerViewAdapter
    private lateinit var recyclerAdapter: RecyclerViewAdapter
    private lateinit var labelsAdapter: LabelsRecyclerViewAdapter

    private val sequenceController: SequenceController by inject()
    private val padsController: PadsController by inject()
    private val metroChoreographer: MetroChoreographer by inject()


    /**
     * The first pad shown, 0 for scene A and 12 for scene B, which onBindViewHolder adds to each
     * cell's row.
     */
    private var padOffset = 0
    private var scene = Scene.A
    /**
     * The symbol the metronome listener is currently registered under, null until initListeners
     * first runs, and passed back so the old registration can be swapped out.
     */
    private var metroSymbol: String? = null

    // Receives the metronome position from Pure Data
    private val metroListener = object : PdListener.Adapter() {
        // The float position is truncated toward zero, so 3.7 becomes step 3.
        override fun receiveFloat(source: String, x: Float) {
            metroPosition(x.toInt())
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateFinish() {
        super.onCreateFinish()
        padsController.stopPlayingAll()
        // Starts the selection on the pattern already current, stored as a Float.
        songController.selectedPattern = songController.currentPattern.toFloat()

        // Configure buttons listeners
        backButton.setOnClickListener { onBackClick() }
        controlButton.setOnClickListener { showSongControl() }
        copyButton.setOnClickListener { showClonePatternDialog() }
        sceneSwitchButton.setOnClickListener { sceneSwitch() }

        /*
         * Configure timeline recycler view
         */
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        timelineRecyclerView.layoutManager = layoutManager
        timelineRecyclerAdapter = TimelineRecyclerViewAdapter()
        timelineRecyclerView.adapter = timelineRecyclerAdapter
        timelineRecyclerView.setHasFixedSize(true)
        // ConsumeTouchListener claims every touch, so the user cannot drag the timeline and it
        // moves only through the scrollBy calls below.
        timelineRecyclerView.setOnTouchListener(ConsumeTouchListener)

        /*
         * Configure pattern recycler view
         */
        val patternRecyclerLayoutManager = GridLayoutManager(this, 12, RecyclerView.HORIZONTAL, false)
        patternRecyclerView.layoutManager = patternRecyclerLayoutManager
        recyclerAdapter = RecyclerViewAdapter()
        patternRecyclerView.adapter = recyclerAdapter
        patternRecyclerView.setHasFixedSize(true)

        /*
         * Configure labels recycler view
         */
        val labelsLayoutManager = GridLayoutManager(this, 12, RecyclerView.HORIZONTAL, false)
        labelsRecyclerView.layoutManager = labelsLayoutManager
        labelsAdapter = LabelsRecyclerViewAdapter(padsController)
        labelsRecyclerView.adapter = labelsAdapter
        labelsRecyclerView.setHasFixedSize(true)

        // Keep the timeline scrolled in sync with the pattern grid
        patternRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Applies the same pixel offsets as the grid, so both lists only stay aligned
                // while their items share the same widths.
                timelineRecyclerView.scrollBy(dx, dy)
            }
        })
        metroChoreographer.register(this)
        sequenceController.stopPlayingAll()
        // 16 is the number of step columns the grid holds, 192 items over 12 rows.
        metroChoreographer.init(patternRecyclerView, 16)
    }

    override fun getControlStartButton(): ImageButton? {
        return controlButton
    }

    override fun resume() {

        // Before the lists are redrawn, the grid and labels are reloaded from the controllers'
        // current data, since it may have changed while the screen was away.
        songController.setRecord(true)
        timelineRecyclerAdapter.notifyDataSetChanged()
        recyclerAdapter.notifyDataSetChanged()
        labelsAdapter.notifyDataSetChanged()
        initListeners()
    }

    override fun onBackPressed() {
        // The first back press closes an open song-control panel, and only a later one stops the
        // pads and leaves.
        if (songControlFragment != null && songControlFragment!!.isAdded) {
            hideSongControl()
        } else {
            padsController.stopPlayingAll()
            super.onBackPressed()
        }
    }

    private fun onBackClick() {
        this.padsController.stopPlayingAll()
        songController.stopAppIfNeeded()
        finish()
    }


    private fun sceneSwitch() {
        // Toggles between the two halves, then rebinds every list so the cells read pads 0 to 11
        // or 12 to 23.
        scene = if (scene == Scene.A) Scene.B else Scene.A
        padOffset = scene.offset()
        labelsAdapter.scene = scene
        labelsAdapter.notifyDataSetChanged()
        recyclerAdapter.notifyDataSetChanged()
        timelineRecyclerAdapter.notifyDataSetChanged()
        patternRecyclerView.invalidate()
    }

    private fun showClonePatternDialog() {
        dialogController.show(this, ClonePatternDialogInitializer(this))
    }

    // Registers the metronome listener under a new symbol, replacing the previous one
    private fun initListeners() {
        sequenceController.stopPlayingAll()
        val newMetroSymbol = AppHelpers.metroOutSymbol(1)
        // The old symbol (null on the first call) and the new one are both passed, so the listener
        // stays under a single symbol after repeated resumes.
        pdController.replaceListener(this, metroSymbol, newMetroSymbol, metroListener)
        this.metroSymbol = newMetroSymbol
    }

    private fun metroPosition(metroPosition: Int) {
        metroChoreographer.setPosition(metroPosition)
    }

    enum class Scene constructor(private val offset: Int) {
        A(0), B(12);

        fun offset(): Int {
            return offset
        }
    }

    /**
     * stepIndex and rowIndex are overwritten on each bind, so a recycled holder always records
     * into the cell it currently shows.
     */
    internal inner class StepHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        internal val stepView: StepView
        internal var stepIndex: Int = 0
        internal var rowIndex: Int = 0

        init {
            stepView = view as StepView
            view.setOnClickListener(this)
        }

        override fun onClick(buttonView: View) {
            val clickedStep = buttonView as StepView
            val mode = clickedStep.toggledMode()
            clickedStep.setToggleMode(mode)
            // The toggled mode is shown first and then stored as its float value.
            sequenceController.setRecord(stepIndex, songController.currentPattern, rowIndex, mode.floatValue)
        }
    }

    internal object ConsumeTouchListener : View.OnTouchListener {

        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            return true
        }
    }

    internal inner class RecyclerViewAdapter : RecyclerView.Adapter<StepHolder>() {

        /**
         * Cells are square and sized so 12 fit the grid's measured height, e.g. a 600 px grid
         * gives 50 px cells, and an unmeasured grid gives 0.
         */
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PatternActivity.StepHolder {
            val context = viewGroup.context
            var sView: View = StepView(context)
            val size = viewGroup.measuredHeight / 12
            sView.layoutParams = GridLayoutManager.LayoutParams(size, size)
            return StepHolder(sView)
        }

        override fun onBindViewHolder(holder: PatternActivity.StepHolder, pos: Int) {
            // E.g. with scene B and pos 37, the pad is 12 + 37 % 12 = 13 and the step is 37 / 12 =
            // 3.
            val stepIndex = padOffset + pos % 12
            val rowIndex = pos / 12
            // Each pattern holds 24 pads, so pattern 2, pad 13 reads entry 61, and a step counts
            // as ON only when its value is exactly 1.0.
            val mode = if (sequenceController.getPads()[songController.currentPattern * 24 + stepIndex].getSound()
                    .getValues()[rowIndex] == 1.0f
            ) StepMode.ON else StepMode.OFF
            holder.stepIndex = stepIndex
            holder.rowIndex = rowIndex
            val sound = padsController.getSounds()[stepIndex]
            // Every fourth step column (0, 4, 8, 12) is highlighted to mark beats.
            holder.stepView.setHighlight(rowIndex % 4 == 0)
            holder.stepView.setColor(sound.style().getColor())
            holder.stepView.setToggleMode(mode)
            holder.stepView.setFirstBeat(false)
            holder.stepView.setCaption(Integer.toString(pos))
        }


        override fun getItemCount(): Int {
            // 12 pads by 16 steps
            return 192
        }

        /**
         * Ids equal positions, so a cell's id is fixed by where it sits in the grid.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

    }

    /**
     * Builds the screen's configuration from its ads, UI and audio configurators.
     */
    override fun createConfig(): ActivityConfig =
        AppHelpers.activityConfig {
            withAds(AdsConfigurator(this@PatternActivity))
            withUi(UiConfigurator(this@PatternActivity))
            withAudio(AudioConfigurator.INSTANCE)
        }

    override fun onSongControlFragmentInteraction(button: SongControlFragment.FragmentButtonEvent) {
        // Song-control actions stop the sequence and rebind the metronome listener under a fresh
        // symbol, as resume does.
        super.onSongControlFragmentInteraction(button)
        initListeners()
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        // setOnClickListener replaces any earlier listener, so whichever of this and
        // onCreateFinish runs last decides whether back just finishes or also stops the pads and
        // app first.
        backButton.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                finish()
            }

        })
    }

    override fun createView() {
        PatternComposeView().setContentView(this)
    }

    companion object {
        /**
         * The banner ad unit the screen loads: the given id, or the test unit outside production
         * ads mode.
         */
        fun bannerAdUnitId(activity: PatternActivity, bannerAdUnitId: String) =
            activity.getOrDebugBannerAdUnit(bannerAdUnitId)

        /** The sequencer data the screen edits, for the copy-pattern dialog. */
        fun sequenceControllerOf(activity: PatternActivity) = activity.sequenceController
    }

    // The ids of the screen's views in the order the pattern screen's constraint blocks
    // (unnamed.PatternConstraintsLambda) name them: the five top-row buttons left to right, the
    // bottom row's labels and pattern lists, and the banner under them.
    val topRowFirstId: Int get() = backButton.id
    val topRowSecondId: Int get() = controlButton.id
    val topRowThirdId: Int get() = copyButton.id
    val topRowFourthId: Int get() = topButton4.id
    val topRowFifthId: Int get() = sceneSwitchButton.id
    val bottomRowStartId: Int get() = labelsRecyclerView.id
    val bottomRowEndId: Int get() = patternRecyclerView.id
    /**
     * Each getter reads its view's id at call time, so it throws if that view has not been
     * assigned yet.
     */
    val footerId: Int get() = bannerContainer.id
}
