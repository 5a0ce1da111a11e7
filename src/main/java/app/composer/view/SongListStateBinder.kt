package app.composer.view

import com.lanlanex.groovepads.fragment.composer.list.SongListFragment
import org.jetbrains.anko.AnkoContext

/**
 * The song list's UI context, whose owner gives the ids of the button bar's six chained views (see
 * unnamed.SongListConstraintsLambda).
 */
class SongListStateBinder(@JvmField val ankoContext: AnkoContext<SongListFragment>)
