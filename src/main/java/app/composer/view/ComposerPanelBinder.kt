package app.composer.view

import com.lanlanex.groovepads.fragment.composer.ComposerFragment
import org.jetbrains.anko.AnkoContext

/**
 * The composer's UI context, whose owner holds the button bar's five buttons (see
 * unnamed.ComposerPanelConstraintsLambda).
 */
class ComposerPanelBinder(@JvmField val ankoContext: AnkoContext<ComposerFragment>)
