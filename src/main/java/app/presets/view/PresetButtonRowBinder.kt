package app.presets.view

import android.view.View
import com.lanlanex.groovepads.activity.presets.PresetsActivity
import org.jetbrains.anko.AnkoContext

/**
 * What the presets screen's button row is laid out against (see unnamed.PresetsConstraintsLambda):
 * [anchorView] is the view the row hangs under, [uiContext] the screen's UI context, whose owner
 * holds the download/load, preview and favourite buttons.
 */
class PresetButtonRowBinder(@JvmField val anchorView: View, @JvmField val uiContext: AnkoContext<PresetsActivity>)
