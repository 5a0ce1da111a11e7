package app.presets.controller

import com.lanlanex.groovepads.ui.component.common.ImageButton

/** ImageButton.notifyListener as the filter buttons call it: check or uncheck, telling the listener. */
fun ImageButton.notifyListener(notify: Boolean, setChecked: Boolean) = notifyListener(checked = setChecked, notify = notify)
