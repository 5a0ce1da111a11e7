package app.composer.view

import com.lanlanex.groovepads.fragment.composer.ComposerFragment
import org.jetbrains.anko.AnkoContext

/**
 * What the composer's stacked areas are laid out against (see unnamed.ComposerBarConstraintsLambda): the
 * composer's UI context, whose owner gives the composer area's and the banner's ids, and the ids of
 * the views above the button bar ([topAnchorId]) and under it ([middleAnchorId]).
 */
class ComposerBarBinder(
    @JvmField val ankoContext: AnkoContext<ComposerFragment>,
    @JvmField val topAnchorId: Int,
    @JvmField val middleAnchorId: Int
)
