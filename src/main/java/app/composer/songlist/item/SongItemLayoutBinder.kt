package app.composer.songlist.item

import android.view.View

/**
 * The two views of a song list item that the item's other views are constrained to (see
 * unnamed.EdgeConstraintLambda).
 */
class SongItemLayoutBinder(@JvmField val buttonsGuideline: View, @JvmField val textsGuideline: View)
