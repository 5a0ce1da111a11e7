package com.lanlanex.groovepads.activity.pattern

import androidx.constraintlayout.widget.ConstraintLayout
import app.activity.config.dsl.ActivityConfigBuilder
import app.activity.config.dsl.AdsConfigBuilder
import app.activity.config.dsl.AudioConfigBuilder
import app.activity.config.dsl.UIConfigBuilder
import app.pattern.clone.SoundAdapter
import app.pd.engine.KeyedContext
import app.pd.engine.PdController
import app.pd.engine.PdListenerRegistry
import com.lanlanex.groovepads.common.dialog.DialogFactory
import com.lanlanex.groovepads.framework.animation.Choreographer
import com.lanlanex.groovepads.framework.lifecycle.LifecycleWithPDOwner
import org.koin.core.context.KoinContextHandler
import org.puredata.core.PdListener

// The pattern editor reaches its views, lists and helpers under the names below.

/** The sound labels beside the step grid: one row per pad of the scene shown. */
typealias LabelsRecyclerViewAdapter = SoundAdapter

/** The scene whose pads the labels show. */
var SoundAdapter.scene: PatternActivity.Scene
    get() = pageType
    set(value) {
        // The scene is stored as the adapter's pageType; the two names hold one value.
        pageType = value
    }

/** The screen's root layout, as the view builder stores it. */
var PatternActivity.mainLayout: ConstraintLayout
    get() = layout
    set(value) {
        // This is the same field as layout, so setting either name replaces the root the other
        // returns.
        layout = value
    }

/** Closes the song control shown over the editor and recolours its start button. */
fun PatternActivity.hideSongControl() = onSongControlFragmentClose()

/** The editor's dialogs come from the app's dialog factory. */
val PatternActivity.dialogController: DialogFactory
    get() = dialogFactory

/** Binds the choreographer's frames to the owner's lifecycle. */
fun Choreographer.register(owner: LifecycleWithPDOwner) = create(owner)

/** Moves the metronome marker to the given step. */
fun MetroChoreographer.setPosition(position: Int) = metroPosition(position)

/**
 * This is the same as ads(block); the block configures the screen's ads section.
 */
fun ActivityConfigBuilder.withAds(block: AdsConfigBuilder.() -> Unit) = ads(block)

/**
 * This is the same as ui(block), for the screen's UI section.
 */
fun ActivityConfigBuilder.withUi(block: UIConfigBuilder.() -> Unit) = ui(block)

/**
 * This is the same as audio(block), for the screen's audio section.
 */
fun ActivityConfigBuilder.withAudio(block: AudioConfigBuilder.() -> Unit) = audio(block)

/**
 * Listens to [newSymbol] for [context] in place of [symbolToRemove], through the app's one
 * listener registry over this engine's dispatcher.
 */
fun PdController.replaceListener(context: KeyedContext, symbolToRemove: String?, newSymbol: String, listener: PdListener) =
    KoinContextHandler.get().get<PdListenerRegistry>().replaceListener(context, symbolToRemove, newSymbol, listener)
