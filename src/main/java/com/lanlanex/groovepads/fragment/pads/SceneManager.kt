/*
 * Splits one list of large pad buttons into an A and a B scene and keeps the listener registry and
 * pads choreographer bound to whichever scene is active. switchABScene and the pause hook clear
 * the registry first. resume then picks the scene's buttons, resets and redraws them, and hands
 * them to the registry and the choreographer. Because scene persists across pause, a lifecycle
 * resume restores the same scene.
 */
package com.lanlanex.groovepads.fragment.pads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.loading.PadListenerRegistry
import app.loading.PadScene
import com.lanlanex.groovepads.pads.PadsChoreographer
import com.lanlanex.groovepads.ui.pad.PadButton

class SceneManager(
  largePadButtons: List<PadButton>,
  private val padsChoreographer: PadsChoreographer
) : LifecycleObserver {

  /**
   * subList excludes end and is a view backed by largePadButtons, not a copy.
   */
  private val aScenePadButtons = largePadButtons.subList(
      PadScene.PADS_A_SCENE.start,
      PadScene.PADS_A_SCENE.end
  )

  private val bScenePadButtons = largePadButtons.subList(
      PadScene.PADS_B_SCENE.start,
      PadScene.PADS_B_SCENE.end
  )

  /**
   * Matches the initial scene; only resume reassigns it.
   */
  var currentPadButtons: List<PadButton> = aScenePadButtons
    private set

  var scene: PadScene = PadScene.PADS_A_SCENE
    private set

  private val padSequenceListenersController = PadListenerRegistry()

  // Returns the index of the new scene
  fun switchABScene(): Int {
    // Clearing before the swap keeps listeners from staying on the old scene's buttons.
    padSequenceListenersController.clearAll()
    val newScene = when (scene) {
      PadScene.PADS_A_SCENE -> PadScene.PADS_B_SCENE
      PadScene.PADS_B_SCENE -> PadScene.PADS_A_SCENE
    }
    scene = newScene

    // resume performs the actual switch: from A, scene becomes B, bScenePadButtons are reset and
    // registered, and PADS_B_SCENE.index is returned.
    resume()

    return scene.index
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun pause() {
    // Only listeners and choreographer pads are cleared; scene is kept so the next resume rebuilds
    // the same one.
    padSequenceListenersController.clearAll()
    padsChoreographer.clearPreviousPads()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun resume() {
    currentPadButtons = when (scene) {
      PadScene.PADS_A_SCENE -> aScenePadButtons
      PadScene.PADS_B_SCENE -> bScenePadButtons
    }

    currentPadButtons.indices.forEach {
      // State is reset before invalidate so the redraw shows the reset state.
      currentPadButtons[it].resetState()
      currentPadButtons[it].invalidate()
    }

    padSequenceListenersController.onPadButtonsChanged(currentPadButtons)
    padsChoreographer.initPadsScene(scene, currentPadButtons)
  }

  fun updatePadButtonListener(padButton: PadButton, play: Boolean) {
    padSequenceListenersController.setPadPressed(padButton, play)
  }
}
