package com.lanlanex.groovepads.activity.sequencer.controller

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.controller.SequenceController
import com.lanlanex.groovepads.app.pd.EventContext
import com.lanlanex.groovepads.app.pd.EventContextBase
import com.lanlanex.groovepads.app.pd.EventController
import app.sequencer.currentPad
import app.sequencer.getPattern
import app.sequencer.refreshSequence
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.debug
import org.puredata.core.PdListener
import s0.v.AppHelpers

class SequencerViewController(private val sequenceController : SequenceController,
                              private val eventController : EventController,
                              private val metroListener : PdListener) :
  LifecycleObserver, EventContext,
AnkoLogger {
  
  override val eventContextId : String by EventContextBase(SequencerViewController::class.java::getSimpleName)
  
  // The pad to associate with this view
  private val pad = sequenceController.currentPad
  
  // symbol the metro listener is currently registered on
  private var metroSym : String? = null
  
  /**
   * All updaters are lateinit, so every setter must run before onResume() or any pattern change,
   * otherwise Kotlin throws UninitializedPropertyAccessException.
   */
  private lateinit var patternsUpdater : (Int) -> Unit
  private lateinit var neutralTextUpdater : (CharSequence) -> Unit
  private lateinit var nextTextUpdater : (CharSequence) -> Unit
  private lateinit var prevTextUpdater : (CharSequence) -> Unit
  private lateinit var adapterUpdater : () -> Unit
  private lateinit var sequenceViewUpdater : () -> Unit
  
  
  // set a listener for current pattern and current neighbor patterns text views
  fun setTextViewUpdaters(neutral: (CharSequence) -> Unit,
                          next: (CharSequence) -> Unit, prev: (CharSequence) -> Unit) {
    neutralTextUpdater = neutral
    nextTextUpdater = next
    prevTextUpdater = prev
  }
  
  /**
   * updater invoked to refresh the step adapter after a pattern change
   */
  fun setStepAdapterUpdater(adapterUpdater : () -> Unit) {
    this.adapterUpdater = adapterUpdater
  }
  
  
  
  // int parameter is the new pattern index
  fun setPatternsUpdater(patternsUpdater : (Int) -> Unit) {
    this.patternsUpdater = patternsUpdater
  }
  
  fun setSequenceViewAdapterUpdater(sequenceViewUpdater: () -> Unit) {
    this.sequenceViewUpdater = sequenceViewUpdater
  }
  
  
  fun currentPatternIndex() : Int {
    return sequenceController.getPattern(pad)
  }
  
  private fun getTextForCurrentPattern() : String {
    return "PATTERN ${currentPatternIndex()}"
  }
  
  fun setNextPattern() {
    // 16 patterns, wrapping around
    val next = (currentPatternIndex() + 1) % 16
    setNewPatternInternal(next)
    // The text is built after setPattern, so it shows the new index, e.g. "PATTERN 0" after moving
    // on from 15.
    nextTextUpdater(getTextForCurrentPattern())
    adapterUpdater()
    patternsUpdater(next)
  }
  
  fun setPreviousPattern() {
    var prev = currentPatternIndex() - 1
    // Stepping back from 0 wraps to the last pattern, 15.
    if (prev < 0) {
      prev = 15
    }
    setNewPatternInternal(prev)
    prevTextUpdater(getTextForCurrentPattern())
    adapterUpdater()
    patternsUpdater(prev)
  }
  
  
  /**
   * The pattern must be set before updateMetroListener(), because the sequence refresh follows
   * whichever pattern the controller currently holds.
   */
  private fun setNewPatternInternal(patternIndex : Int) {
    sequenceController.setPattern(pad, patternIndex)
    updateMetroListener()
  }
  
  /**
   * Sets the pattern directly; only the neutral text view is updated,
   * not the nearby text views
   */
  fun setNeutralNewPattern(index: Int) {
    sequenceController.setPattern(pad, index)
    updateMetroListener()
    neutralTextUpdater(getTextForCurrentPattern())
    adapterUpdater()
    patternsUpdater(index)
    
  }
  
  
  private fun updateMetroListener() {
    // need to figure out which pattern sequencerController using
    val patternIdx = currentPatternIndex()
    sequenceController.refreshSequence()
    val newMetroSymbol = AppHelpers.metroOutSymbol(1)
    // Drop the previous registration first so the metro listener is never left on an old symbol;
    // on the first call metroSym is null and nothing is removed.
    metroSym?.apply { eventController.removeListener(this@SequencerViewController, this, metroListener) }
    eventController.replaceListener(this, newMetroSymbol, newMetroSymbol, metroListener)
    // Remember the symbol so the next update or removeListeners() can unregister exactly this one.
    metroSym = newMetroSymbol
  }
  
  /**
   * Views and the metro registration are rebuilt on every resume, since the pattern may have
   * changed while paused.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    neutralTextUpdater(getTextForCurrentPattern())
    adapterUpdater()
    sequenceViewUpdater()
    updateMetroListener()
  }
  
  fun removeListeners() {
    // Does nothing if no symbol was ever registered.
    metroSym?.apply { eventController.removeListener(this@SequencerViewController, this, metroListener) }
  }
  
  /**
   * A pattern picked in the patterns list is set directly, like setNeutralNewPattern: the text
   * changes without sliding.
   */
  fun setPattern(index: Int) = setNeutralNewPattern(index)
  
  /**
   * The steps adapter has switched a step of the current pattern and stored it; the patterns list
   * is updated so the current pattern's preview shows the change.
   */
  fun switchStep(step: Int) {
    debug { "step $step switched in pattern ${currentPatternIndex()}" }
    patternsUpdater(currentPatternIndex())
  }
  
}
