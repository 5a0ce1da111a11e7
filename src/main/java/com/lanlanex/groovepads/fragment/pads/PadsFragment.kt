package com.lanlanex.groovepads.fragment.pads

import com.lanlanex.groovepads.ui.component.common.setOnCheckedChangeListener
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.constants.Flags
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.activity.sequencer.SequencerActivity
import com.lanlanex.groovepads.ads.AdsLayout
import com.lanlanex.groovepads.app.controller.PadsController
import app.controller.SequenceController
import app.controller.SongController
import com.lanlanex.groovepads.app.manager.SettingsManager
import app.ui.base.GrooveFragment
import app.scene.PadCallbackBase
import app.scene.PadPlayCallback
import app.scene.PadSoundTouchListener
import app.scene.PadTouchListener
import app.scene.view.XYFragmentManager
import com.lanlanex.groovepads.pads.PadsChoreographer
import com.lanlanex.groovepads.fragment.songcontrol.setSongMode
import app.loading.PressedPads
import app.loading.PadLayout
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.lanlanex.groovepads.ui.pad.PadButton
import com.lanlanex.groovepads.fragment.xy.XYFragment
import app.ui.pads.PadsView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.debug
import org.koin.android.ext.android.inject

class PadsFragment : GrooveFragment() {

    val sequenceController: SequenceController by inject()
    private val padsController: PadsController by inject()
    private val padsChoreographer: PadsChoreographer by inject()
    private val padsPressedManager: PressedPads by inject()

    private val settingsManager by inject<SettingsManager>()
    private val songController by inject<SongController>()

    private val loopButtonClickListener = LoopButtonClickListener()
    private val sequenceButtonClickListener = SequenceButtonClickListener()

    private lateinit var sceneManager: SceneManager
    private lateinit var xyFragmentManager: XYFragmentManager
    lateinit var layout: ConstraintLayout
    val padButtons = ArrayList<PadButton>(24)

    lateinit var aSceneLayout: PadLayout
    lateinit var bSceneLayout: PadLayout

    lateinit var xyFragmentHolder: FrameLayout
    lateinit var xyMiddleGuideline: Guideline
    lateinit var xyBottomGuideline: Guideline

    lateinit var adsLayout: AdsLayout
    lateinit var loopButton: ImageButton
    lateinit var sequencerButton: ImageButton
    lateinit var abSceneButton: ImageButton
    lateinit var xyButton: ImageButton
    lateinit var padSceneFlipper: ViewFlipper

    private val flipperAnimationListener = object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {
            // Do nothing
        }

        override fun onAnimationEnd(animation: Animation) {
            // Runs when either slide animation finishes, since both share this listener, so the
            // pads of the scene just left are cleared only once the flip has finished on screen.
            padsChoreographer.clearPreviousPads()
        }

        override fun onAnimationStart(animation: Animation) {
            // Do nothing
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PadsView(padsPressedManager).createView(AnkoContext.create(requireActivity(), this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        padsChoreographer.attach(this)
        // padButtons is handed over by reference; SceneManager is built before resume() fills the
        // buttons, so it must read them lazily rather than copy them here.
        sceneManager = SceneManager(padButtons, padsChoreographer)
        PadsView.reset()
        xyFragmentManager = XYFragmentManager(R.id.pads_view_xy_holder, layout, sceneManager, { childFragmentManager }, false)
        xyFragmentManager.middleGuidelineId = xyMiddleGuideline.id
        xyFragmentManager.bottomGuidelineId = xyBottomGuideline.id
        xyFragmentManager.xyButton = xyButton
        // SceneManager follows the fragment lifecycle and is removed in onDestroy, not
        // onDestroyView, so the same instance can outlive the view.
        lifecycle.addObserver(sceneManager)

        // Slide animations for flipping between the A and B pad scenes
        val inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left)
        inAnimation.setAnimationListener(flipperAnimationListener)
        padSceneFlipper.inAnimation = inAnimation
        val outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right)
        outAnimation.setAnimationListener(flipperAnimationListener)
        padSceneFlipper.outAnimation = outAnimation

        loopButton.setOnCheckedChangeListener(loopButtonClickListener)
        sequencerButton.setOnCheckedChangeListener(sequenceButtonClickListener)
        abSceneButton.setOnCheckedChangeListener(object : ImageButton.OnCheckedChangeListener {
            override fun onCheckedChanged(imageButton: ImageButton, checked: Boolean) {
                switchABScene(imageButton, checked)
            }
        })
        xyButton.setOnCheckedChangeListener(xyFragmentManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(sceneManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // Closes the XY fragment with now = false whenever the fragment pauses, so it is never
        // left open across a pause.
        closeXYFragment(false)
    }

    /**
     * Reload the main PadButtons, and re-link the pad, sound, and listener to each one in preparation for playback.
     */
    override fun resume() {
        songController.setSongMode(false)
        padButtons.forEachIndexed { index, padButton ->
            debug("GP_PADS_FRAGMENT -> pad index: $index")
            debug("GP_PADS_FRAGMENT -> padsController.pads.size: ${padsController.pads.size} (if 0 is BAD)")

            if (padsController.pads.isNotEmpty() && padsController.sounds.isNotEmpty()) {
                // Indexes pads and sounds by the button's position, so both lists must hold at
                // least as many entries as padButtons once either is non-empty, or this throws.
                // When either list is empty, binding is skipped but the touch and press listeners
                // below are still set.
                val pad = padsController.pads[index]
                // Assign the PadButton to the pad and sound
                padButton.bind(pad, padsController.sounds[index])
                // Sets up the ABScenes to our sceneManager
                sceneManager.updatePadButtonListener(padButton, pad.hasSequence())
                // Set the play listener (if applies)
                if (pad.isSequence && !pad.isPlaying) {
                    padButton.setSequencePlayListener(PadPlayCallback(this, padButton))
                }
            }

            // Our default touch listener for a standard pad
            padButton.setDefaultTouchListener()
            // add the press listener that starts a light show, in place of the one an earlier resume added
            padButton.pressListeners.removeAll { it is PadCallbackBase }
            padButton.pressListeners.add(PadCallbackBase(this))
            // Invalidate the view and apply changes
            padButton.invalidate()
        }
    }

    /**
     * switchABScene
     * <br></br>
     * Run when we switch between pad A and pad B scenes to reset the specialFunction listeners
     * in the pads and set both the loop and sequencer buttons to false.
     */
    private fun switchABScene(buttonView: ImageButton, isChecked: Boolean) {
        clearSpecialFunctions()
        // notify = false unchecks the button without calling its own listener, so the loop and
        // sequencer handlers do not run again while the scene is switching.
        loopButton.notifyListener(checked = false, notify = false)
        sequencerButton.notifyListener(checked = false, notify = false)
        // The value returned by sceneManager.switchABScene() is used as the flipper child index,
        // so it must match the order of the A and B scene layouts inside padSceneFlipper.
        padSceneFlipper.displayedChild = sceneManager.switchABScene()
    }

    /**
     * initLoopForPad
     * <br></br>
     * Turns the pad (assuming it is not null) into a looping sequence, or turns an existing
     * sequence off again unless a sequence is forced.
     * @param padButton *required* padButton
     */
    fun initLoopForPad(padButton: PadButton, forceSequence: Boolean) {
        padButton.pad?.let { pad ->
            debug("GP_PAD -> initLoopForPad -> forceSequence: $forceSequence")
            // if the pad is already a sequence (looping) do some stuff to disable it
            if (pad.isSequence && !forceSequence) {
                // Our pad is no longer looping
                pad.isPlaying = false
                // notifyChanged is called after each property change, so observers see isPlaying =
                // false before the loop is refreshed and isSequence is cleared.
                pad.notifyChanged()
                pad.refreshLoop()
                // our pad is no longer a sequence
                pad.isSequence = false
                pad.notifyChanged()
            } else {
                // our pad is now a sequence
                pad.isSequence = true
                pad.notifyChanged()
                // attach the listener so we can start the loop
                padButton.setSequencePlayListener(object : PadButton.SequencePlayListener {
                    override fun onSequencePlay(play: Boolean) {
                        debug("GP_GP_PAD_LIST ->  PAD -> ${padButton.pad?.index} -> play: $play")
                        // Re-registers the scene listener whenever playback toggles, with play
                        // deciding which listener the button gets.
                        sceneManager.updatePadButtonListener(padButton, play)
                    }
                })
                // pad is playing
                pad.isPlaying = true
                pad.notifyChanged()
                // isPlaying is set before refreshLoop, so the refreshed loop already sees the pad
                // as playing when playSequence runs.
                pad.refreshLoop()
                // Play the new sequence and set the proper background drawable
                padButton.playSequence()
                padButton.updateBackground()
                // mark the button as fully darkened
                padButton.setFullyDarkened(true)
                // setup a scene listener for our new baby pad
                sceneManager.updatePadButtonListener(padButton, true)
            }
            // Restore the default touch listener whether a sequence or not
            padButton.setDefaultTouchListener()
            // Redraw the button
            padButton.invalidate()
        }
    }

    /**
     * clearSpecialFunctions
     * Removes special functions from PadButtons that have been added (e.g. Loop Recording, Sequence Count).
     */
    fun clearSpecialFunctions() {
        // Only the buttons of the current A or B scene are affected; pads in the hidden scene keep
        // their special listeners.
        sceneManager.currentPadButtons.forEach { padButton ->
            padButton.clearSpecialListener()
            padButton.clearHighlight()
            padButton.invalidate()
        }
    }

    /**
     * A pad touched in loop mode turns its loop on or off; a pad picked in sequence-pick mode is
     * made a sequence (forceSequence).
     */
    fun onPadTouched(padButton: PadButton, forceSequence: Boolean) = initLoopForPad(padButton, forceSequence)

    /** Redraws the pads after the page's pads changed mode. */
    fun refresh() {
        padButtons.forEach { it.invalidate() }
    }

    /** A pad press starts the next light show from that pad, when the light show is on. */
    fun startLightShow(padButton: PadButton) = padsChoreographer.startNextRandomLightshow(padButton)

    /** The XY panel open over the pads, null while it is closed. */
    val xyFragment: XYFragment? get() = xyFragmentManager.xyFragment

    /** Hands a pad's sequence play state on to the scene's listeners. */
    val padPlayer: SceneManager get() = sceneManager

    /**
     * What the pad touch listeners of the pick and loop modes reach the fragment through.
     */
    interface SoundPickClickListener {
        val fragment: PadsFragment
        fun finishSelection()
    }

    /**
     * closeXYFragment
     *
     * Closes the nested XY fragment through the XY fragment manager.
     */
    fun closeXYFragment(now: Boolean = true) {
        xyFragmentManager.close(now)
    }

    /**
     * Handles activating and deactivating the Loop PadButtons
     */
    inner class LoopButtonClickListener : ImageButton.OnCheckedChangeListener {
        override fun onCheckedChanged(imageButton: ImageButton, checked: Boolean) {
            // Uncheck the sequence button
            sequencerButton.notifyListener(checked = false, notify = false)
            // Remove special functions from current scene from loop button and sequence button
            clearSpecialFunctions()
            if (checked) {
                sceneManager.currentPadButtons
                        .forEach { padButton: PadButton ->
                            padButton.setSpecialListener(PadTouchListener(padButton, sequenceButtonClickListener))
                        }
            }
        }
    }

    /**
     * Handles activating and deactivating the Sequencer buttons
     */
    inner class SequenceButtonClickListener : ImageButton.OnCheckedChangeListener, SoundPickClickListener {
        override fun onCheckedChanged(imageButton: ImageButton, checked: Boolean) {
            // Same exclusivity as in the loop listener: the loop button is unchecked silently,
            // then special listeners are cleared before any new ones are added.
            loopButton.notifyListener(checked = false, notify = false)
            // Always cleared first, so unchecking the button leaves the current scene's pads with
            // no special listener or highlight.
            clearSpecialFunctions()
            if (checked) {
                sceneManager.currentPadButtons
                        .forEach { padButton: PadButton ->
                            padButton.highlight()
                            padButton.invalidate()
                            // imageButton is passed on so the touch listener can act on the
                            // sequencer button that started this mode.
                            padButton.setSpecialListener(PadSoundTouchListener(this, padButton, imageButton))
                        }
            }
        }

        override val fragment: PadsFragment get() = this@PadsFragment

        /** Picking a pad ends the selection by opening the step sequencer for it. */
        override fun finishSelection() = launchSequencer()

        /**
         * launchSequencer
         *
         * Launch the SequencerActivity, without the transition animation unless the flag is set.
         */
        fun launchSequencer() {
            Intent(context, SequencerActivity::class.java)
                    .apply {
                        // Turns off the activity transition unless Flags.primaryEnabled is set.
                        if (!Flags.primaryEnabled) addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    }
                    .also {
                        startActivity(it)
                    }
        }
    }

    // The views the pads screen's constraint blocks (unnamed.PadsConstraintsBuilder and
    // PadsSideConstraintsBuilder) lay out against: the action bar's four chained buttons start to
    // end, the guidelines bounding the XY area, and the banner, null while the view is not built.
    val firstChainView: View get() = loopButton
    val secondChainView: View get() = sequencerButton
    val thirdChainView: View get() = xyButton
    val fourthChainView: View get() = abSceneButton
    val upperBoundView: View get() = xyMiddleGuideline
    val lowerBoundView: View get() = xyBottomGuideline
    val adsLayoutOrNull: AdsLayout? get() = if (::adsLayout.isInitialized) adsLayout else null
}
