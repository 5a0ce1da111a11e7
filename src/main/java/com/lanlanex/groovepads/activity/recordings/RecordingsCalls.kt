package com.lanlanex.groovepads.activity.recordings

import app.recording.list.RecordingViewHolder
import com.lanlanex.groovepads.ui.component.common.ImageButton

/** The selected row of the recordings list: the list's own holder. */
typealias RecordingHolder = RecordingViewHolder

/** Sets the toggle state; notify says whether the checked-change listener hears of it. */
fun ImageButton.setToggled(checked: Boolean, notify: Boolean) = notifyListener(checked, notify)
