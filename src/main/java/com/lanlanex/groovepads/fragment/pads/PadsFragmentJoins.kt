package com.lanlanex.groovepads.fragment.pads

import app.scene.view.XYFragmentManager
import com.lanlanex.groovepads.framework.animation.Choreographer
import com.lanlanex.groovepads.framework.lifecycle.LifecycleWithPDOwner
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.lanlanex.groovepads.ui.pad.PadButton
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.debug

fun AnkoLogger.d(message: Any?) = debug(message)

fun ImageButton.setOnCheckedChangeListener(listener: ImageButton.OnCheckedChangeListener) {
    onCheckedChangeListener = listener
}

fun SceneManager.getCurrentPadButtons(): List<PadButton> = currentPadButtons

fun SceneManager.currentScene() = scene

// XYFragmentManager places the panel against middleViewId/bottomViewId.
var XYFragmentManager.middleGuidelineId: Int
    get() = middleViewId
    set(value) { middleViewId = value }

var XYFragmentManager.bottomGuidelineId: Int
    get() = bottomViewId
    set(value) { bottomViewId = value }

/** Ties the choreographer's frames to the owner's lifecycle. */
fun Choreographer.attach(owner: LifecycleWithPDOwner) = create(owner)
