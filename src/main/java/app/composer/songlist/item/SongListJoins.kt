package app.composer.songlist.item

import android.widget.TextView
import app.controller.PresetsController
import com.lanlanex.groovepads.domain.Preset

/** The song item holder under the name the list adapter uses. */
typealias SongHolder = SongViewHolder

/**
 * The holder's name and preset text views, under the names the adapter binds.
 */
val SongViewHolder.nameView: TextView get() = name

val SongViewHolder.presetView: TextView get() = preset

/** Every stored preset, to name each song's preset in the list. */
fun PresetsController.extractPresetsList(): List<Preset> = presets()
