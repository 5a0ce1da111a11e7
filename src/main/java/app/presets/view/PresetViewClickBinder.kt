package app.presets.view

import android.view.View
import com.lanlanex.groovepads.activity.presets.PresetsActivity
import org.jetbrains.anko.AnkoContext

/**
 * What the presets screen's button row is laid out against (see unnamed.PresetsConstraintsLambda):
 * [`val$a`] is the view the row hangs under, [`val$b`] the screen's UI context, whose owner holds the
 * download/load, preview and favourite buttons.
 */
class PresetViewClickBinder(@JvmField val `val$a`: View, @JvmField val `val$b`: AnkoContext<PresetsActivity>)
