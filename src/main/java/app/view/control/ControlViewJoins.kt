package app.view.control

import android.widget.Space
import android.widget.TextView
import app.dimensions.TextSizes
import com.lanlanex.groovepads.fragment.songcontrol.SongControlFragment
import com.lanlanex.groovepads.ui.component.common.ImageButton

// ControlView hands the views it builds to the fragment under these names; the fragment keeps
// them under its own.

var SongControlFragment.upSpace: Space
    get() = songControlUpSpace
    set(value) { songControlUpSpace = value }

/**
 * These only forward to the fragment's own fields, so either name reaches the same view.
 */
var SongControlFragment.recordButton: ImageButton
    get() = recButton
    set(value) { recButton = value }

var SongControlFragment.bpmValue: TextView
    get() = bpmValueTextView
    set(value) { bpmValueTextView = value }

/** The small caption beside a value, such as "BPM". */
fun TextSizes.getLabelTextSize(): Float = secondaryTextSize()

/** A value the user reads at a glance, such as the BPM number. */
fun TextSizes.getValueTextSize(): Float = primaryTextSize()
