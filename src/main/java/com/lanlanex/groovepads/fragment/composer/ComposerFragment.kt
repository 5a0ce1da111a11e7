package com.lanlanex.groovepads.fragment.composer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.composer.listeners.AddSongListClickListener
import app.composer.listeners.DoneEditorActionListener
import app.composer.listeners.ImageButtonToggleListener
import app.composer.listeners.NameTextWatcher
import app.composer.listeners.SaveAction
import app.composer.listeners.UnsavedChangesClickListener
import app.composer.view.ComposerView
import app.dimensions.Spacing
import app.dimensions.ThemeColors as Theme
import app.ui.base.GrooveFragment
import app.ui.timeline.pattern.PatternTimelineAdapter
import com.lanlanex.groovepads.ads.AdsLayout
import app.controller.PadController
import app.controller.SongController
import com.lanlanex.groovepads.app.manager.SongManager
import com.lanlanex.groovepads.domain.PlayState
import com.lanlanex.groovepads.fragment.composer.list.SongListFragment
import com.lanlanex.groovepads.fragment.songcontrol.SongControlFragment
import com.lanlanex.groovepads.ui.component.common.ImageButton
import org.jetbrains.anko.AnkoContext
import org.koin.android.ext.android.inject
import app.controller.selectedPattern
import app.controller.listeners
import app.controller.songHolder
import app.composer.listeners.SwipeCallback
import app.pattern.view.PatternAdapter
import app.timeline.progress.TimelineProgressAdapter
import app.ui.drag.TimelineDragListener
import androidx.recyclerview.widget.ItemTouchHelper
import unnamed.PatternNavigationClickListener
import com.lanlanex.groovepads.fragment.composer.progress.TimelineProgressChoreographer

/**
 * The composer page of the main pager: the song's name and its save/new/list/play buttons, the
 * timeline the patterns are dragged onto, and the song list shown on top on demand.
 */
class ComposerFragment : GrooveFragment(), SongListFragment.OnFragmentInteractionListener {

    /**
     * These are set while ComposerView builds the view, and reading one before that throws.
     */
    lateinit var mainLayout: ConstraintLayout
    lateinit var composerLayout: ConstraintLayout
    lateinit var adsLayout: AdsLayout

    /**
     * These are the bar's five buttons, read by the constraint blocks through firstBarButton to
     * fifthBarButton.
     */
    lateinit var button1: ImageButton
    lateinit var button2: ImageButton
    lateinit var fxButton: ImageButton
    lateinit var button4: ImageButton
    lateinit var button5: ImageButton

    /**
     * These are the layout's cells. The ones that receive a view in onViewCreated must be
     * ViewGroups, or the cast there fails.
     */
    lateinit var cellView1: View
    lateinit var cellView2: View
    lateinit var cellView3: View
    lateinit var cellView4: View
    lateinit var cellView5: View
    lateinit var cellView6: View
    lateinit var cellView7: View
    lateinit var cellView8: View
    lateinit var cellView9: View
    lateinit var cellView10: View
    lateinit var cellView11: View
    lateinit var cellView12: View
    lateinit var cellView13: View
    lateinit var cellView14: View
    lateinit var cellView15: View

    /**
     * These are created in onViewCreated, not by ComposerView, and are made again each time the
     * view is built.
     */
    lateinit var songNameInput: EditText
    lateinit var saveButton: ImageButton
    lateinit var newButton: ImageButton
    lateinit var listButton: ImageButton
    lateinit var playButton: ImageButton
    /** The palette's paging buttons: one pattern back, one forward. */
    lateinit var previousPatternsButton: ImageButton
    lateinit var nextPatternsButton: ImageButton
    lateinit var timelineRecyclerView: RecyclerView
    /** The layout manager of the pattern list ([patternsList]), set when the list is built. */
    lateinit var patternsLayoutManager: LinearLayoutManager
    /**
     * This is set to composerLayout, so the song list is laid over the composer area.
     */
    lateinit var songListContainer: View
    /** The 16 patterns, dragged from here onto [timelineRecyclerView]. */
    lateinit var patternsPalette: RecyclerView
    /** The song's progress strip: one item per song part, filled as the engine plays it. */
    lateinit var progressRecyclerView: RecyclerView
    private val progressChoreographer: TimelineProgressChoreographer by inject()
    /**
     * This is non-null only while the song list is shown; PopupPanel.close clears it.
     */
    var songListFragment: SongListFragment? = null

    val songManager: SongManager by inject()
    val soundEngine: PadController by inject()
    val sequencer: SongController by inject()
    /**
     * These are inner classes, so each one works on this fragment's controller and views.
     */
    val playback = Playback()
    val saveStateIndicator = SaveStateIndicator()
    val popupPanel = PopupPanel()

    /** Snackbars of this page. */
    val messenger get() = snackbarFactory

    /** Starts the song and tells whether it is playing. */
    inner class Playback {
        fun start() = sequencer.play()

        /**
         * Only PLAY counts as active; PAUSE, STOP and WAIT_FOR_PLAY do not.
         */
        fun isActive(): Boolean = sequencer.playState == PlayState.PLAY
    }

    /** Shows on the save button whether the song holds changes that are not saved. */
    inner class SaveStateIndicator {
        /**
         * This is kept apart from SongManager.saveState, and only the calls below change it.
         */
        var state = SongManager.SaveState.NEW
            private set

        fun showModified() = show(SongManager.SaveState.MODIFIED)

        fun showSaved() = show(SongManager.SaveState.SAVED)

        fun reset() = show(SongManager.SaveState.NEW)

        private fun show(state: SongManager.SaveState) {
            this.state = state
            // The button is lit only for MODIFIED; NEW and SAVED look the same.
            saveButton.isChecked = state == SongManager.SaveState.MODIFIED
        }
    }

    /** The song list laid over the composer. */
    inner class PopupPanel {
        fun close(now: Boolean, notify: Boolean) {
            // Closing when no list is open does nothing.
            val fragment = songListFragment ?: return
            // The field is cleared before the removal, so a second close returns early.
            songListFragment = null
            // With now set, commitNow removes the list before returning; otherwise commit queues
            // the removal.
            if (now) fragmentManager?.beginTransaction()?.remove(fragment)?.commitNow()
            else fragmentManager?.beginTransaction()?.remove(fragment)?.commit()
            if (notify) refresh()
        }
    }

    /** Selection of a pattern on the composer's pattern views. */
    class PatternSelector(val fragment: ComposerFragment) {
        /**
         * Both methods redraw every timeline item; neither changes what is selected.
         */
        fun clearSelection() {
            fragment.timelineRecyclerView.adapter?.notifyDataSetChanged()
        }

        fun updateSelection() {
            fragment.timelineRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    /** The pattern chosen on the composer, kept by the song controller. */
    inner class PatternState {
        /**
         * The value is stored as a Float in the song controller, and the getter truncates it, so
         * 2.0f reads as 2.
         */
        var selectedPattern: Int
            get() = sequencer.selectedPattern.toInt()
            set(value) {
                sequencer.selectedPattern = value.toFloat()
            }
    }

    /**
     * Each call makes a new wrapper. It holds no state, so every instance reads the same value.
     */
    fun patternState() = PatternState()

    /** A song part swiped up or down on the timeline is taken out of the song. */
    val timelineSwipe = object : SwipeCallback() {
        // Reordering parts by dragging is refused; only swipes act on the timeline.
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The position is read before the removal so that it indexes the part being swiped.
            val position = viewHolder.adapterPosition
            sequencer.songHolder.removeAt(position)
            // Listeners are told whether the song is now empty, which is true after the last part
            // goes. This also redraws the progress strip through songChangeListener.
            sequencer.listeners.forEach { it.onSongChanged(sequencer.songSize() == 0) }
            // The removal is announced after the song has shrunk, so only that item is animated
            // out.
            timelineRecyclerView.adapter?.notifyItemRemoved(position)
            saveStateIndicator.showModified()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposerView().createView(AnkoContext.create(requireContext(), this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        songNameInput = EditText(context).apply {
            setSingleLine()
            hint = "Song name"
            imeOptions = EditorInfo.IME_ACTION_DONE
            // The name is set before the watcher is added, so the watcher does not hear this first
            // text.
            setText(songManager.songName)
            addTextChangedListener(NameTextWatcher(this@ComposerFragment))
            setOnEditorActionListener(DoneEditorActionListener(this@ComposerFragment))
        }
        // ON_CHECKED lights the button while it is checked, which SaveStateIndicator sets for
        // unsaved changes.
        saveButton = ImageButton(context, ImageButton.Mode.CLICK).apply { text = "SAVE"; highlightMode = ImageButton.HighlightMode.ON_CHECKED }
        saveButton.setOnClickListener { SaveAction(this).invoke() }
        newButton = ImageButton(context, ImageButton.Mode.CLICK).apply { text = "NEW" }
        newButton.setOnClickListener(UnsavedChangesClickListener(this))
        listButton = ImageButton(context, ImageButton.Mode.CLICK).apply { text = "SONGS" }
        listButton.setOnClickListener(AddSongListClickListener(this))
        // This is a toggle whose checked state shows the play state, and handleSongControlEvent
        // keeps it in step.
        playButton = ImageButton(context, ImageButton.Mode.TOGGLE).apply { text = "PLAY" }
        playButton.onCheckedChangeListener = ImageButtonToggleListener(this)
        previousPatternsButton = ImageButton(context, ImageButton.Mode.CLICK).apply { text = "PREV" }
        previousPatternsButton.setOnClickListener(PatternNavigationClickListener(0, this))
        nextPatternsButton = ImageButton(context, ImageButton.Mode.CLICK).apply { text = "NEXT" }
        nextPatternsButton.setOnClickListener(PatternNavigationClickListener(1, this))
        listOf(saveButton, newButton, listButton, playButton, previousPatternsButton, nextPatternsButton).forEach { // words small enough for their cells; colours as the bar's FX button
            it.forceTextSize = Spacing.tinySpacing
            it.buttonBackgroundColor = Theme.lightBackgroundColor
            it.normalPaintColor = Theme.onLightBackgroundHighEmphasisTextColor
            it.highlightPaintColor = Theme.primaryColor
            it.disablePaintColor = Theme.fallbackBlack
        }
        timelineRecyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = PatternTimelineAdapter()
        }
        (cellView8 as ViewGroup).addView(songNameInput)
        (cellView9 as ViewGroup).addView(saveButton)
        (cellView11 as ViewGroup).addView(newButton)
        (cellView12 as ViewGroup).addView(listButton)
        (cellView13 as ViewGroup).addView(playButton)
        (cellView14 as ViewGroup).addView(timelineRecyclerView)
        // The id must exist before the drag listener and the palette's adapter are built, since
        // both take it.
        timelineRecyclerView.id = View.generateViewId()
        val timelineDrops = TimelineDragListener(timelineRecyclerView.id)
        timelineRecyclerView.setOnDragListener { track, event -> // a pattern dropped into the song leaves it unsaved
            val size = sequencer.songSize()
            // Drags that leave the song's length unchanged do not mark it modified, and the
            // listener's answer is returned as it is.
            timelineDrops.onDrag(track, event).also { if (sequencer.songSize() != size) saveStateIndicator.showModified() }
        }
        // Swipes go to timelineSwipe, which removes the part from the song.
        ItemTouchHelper(timelineSwipe).attachToRecyclerView(timelineRecyclerView)
        patternsLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        patternsPalette = RecyclerView(context).apply {
            layoutManager = patternsLayoutManager
            // The adapter receives the timeline's id as the drop target for drags from the
            // palette.
            adapter = PatternAdapter(timelineRecyclerView.id)
        }
        (cellView3 as ViewGroup).addView(previousPatternsButton)
        (cellView4 as ViewGroup).addView(patternsPalette)
        (cellView5 as ViewGroup).addView(nextPatternsButton)
        progressRecyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = TimelineProgressAdapter()
        }
        (cellView15 as ViewGroup).addView(progressRecyclerView)
        // initProgress comes first, so the choreographer already has the strip when create binds
        // it to this fragment.
        progressChoreographer.initProgress(progressRecyclerView)
        progressChoreographer.create(this)
        // The strip has one item per song part, so it follows the parts dropped and removed.
        sequencer.listeners += songChangeListener
        // The song list is shown over the composer area.
        songListContainer = composerLayout
    }

    /**
     * The whole strip is redrawn on any change, whether the song is empty or not.
     */
    private val songChangeListener = object : SongController.ChangeListener {
        override fun onSongChanged(isEmpty: Boolean) {
            progressRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This matches the add in onViewCreated, so a rebuilt view does not register a second
        // listener and the old strip is no longer redrawn.
        sequencer.listeners -= songChangeListener
    }

    override fun resume() {
        refresh()
    }

    /** Shows the song being edited: its name, its state and its timeline. */
    fun refresh() {
        // Without a view the views may be unset, so nothing is shown.
        if (view == null) return
        // The text is set only when it differs, because setText would reach the watcher and move
        // the cursor while the user types.
        if (songNameInput.text.toString() != songManager.songName) songNameInput.setText(songManager.songName)
        timelineRecyclerView.adapter?.notifyDataSetChanged()
        progressRecyclerView.adapter?.notifyDataSetChanged()
    }

    /** Back on the composer page the song list is closed, so the sequence shows. */
    fun showSequencePageOnResume() {
        // The list closes with a queued commit and no refresh.
        popupPanel.close(false, false)
    }

    /** Takes the typed name and leaves the name field. */
    fun finishNameEditing() {
        // Every finish marks the song MODIFIED, even when the name is unchanged.
        songManager.setSongName(songNameInput.text.toString())
        songNameInput.clearFocus()
    }

    override fun onCloseRequested() {
        // A refresh follows the close, so changes made in the list, such as a loaded song, show.
        popupPanel.close(false, true)
    }

    /** The song control's play and stop show on this page's play button, without starting it again. */
    fun handleSongControlEvent(event: SongControlFragment.FragmentButtonEvent) {
        // Events that arrive while the page has no view are dropped.
        if (view == null) return
        when (event.button) {
            // Passing false keeps ImageButtonToggleListener from hearing it, so only the button's
            // look changes.
            SongControlFragment.FragmentButton.PLAY -> playButton.notifyListener(event.checked, false)
            // STOP always unchecks the button, whatever event.checked says.
            SongControlFragment.FragmentButton.STOP -> playButton.notifyListener(false, false)
            else -> Unit
        }
    }

    // The views and ids the composer's constraint blocks (unnamed.ComposerBarConstraintsLambda and
    // ComposerPanelConstraintsLambda) lay out against: the composer area and the banner under it, and
    // the bar's five buttons start to end.
    val upperAnchorId: Int get() = composerLayout.id
    val lowerAnchorId: Int get() = adsLayout.id
    val firstBarButton: View get() = button1
    val secondBarButton: View get() = button2
    val thirdBarButton: View get() = fxButton
    val fourthBarButton: View get() = button4
    val fifthBarButton: View get() = button5

    // The cells unnamed.ConstraintLambda lays out, by its block numbers (cell n takes block n - 1,
    // see s0.v.AppHelpers): the song name and SAVE in the upper row (the end cell empty), NEW, SONGS and
    // PLAY in the lower row, the timeline and the progress strip atop the stack (two empty cells
    // under them), and the palette between its paging buttons in the bottom row. Cells 6 and 7
    // are the bands above the guidelines.
    val upperRowStartViewId: Int get() = cellView8.id
    val upperRowCenterViewId: Int get() = cellView9.id
    val upperRowEndViewId: Int get() = cellView10.id
    val lowerRowStartViewId: Int get() = cellView11.id
    val lowerRowCenterViewId: Int get() = cellView12.id
    val lowerRowEndViewId: Int get() = cellView13.id
    val bottomStartViewId: Int get() = cellView3.id
    val bottomCenterViewId: Int get() = cellView4.id
    val bottomEndViewId: Int get() = cellView5.id
    val stackFirstViewId: Int get() = cellView14.id
    val stackSecondViewId: Int get() = cellView15.id
    val stackThirdViewId: Int get() = cellView1.id
    val stackFourthViewId: Int get() = cellView2.id

    /** The palette of patterns, which the paging buttons scroll. */
    val patternsList: RecyclerView get() = patternsPalette

    /**
     * This works only after onViewCreated; before that the palette is unset, and the !! fails if
     * the palette has no adapter.
     */
    companion object {
        /** The adapter of [fragment]'s pattern palette. */
        @JvmStatic
        fun getPatternsAdapter(fragment: ComposerFragment): RecyclerView.Adapter<*> = fragment.patternsPalette.adapter!!
    }
}
