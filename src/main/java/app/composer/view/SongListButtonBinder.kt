package app.composer.view

import android.view.View

/**
 * The views bounding the song list's stacked buttons (see unnamed.SpreadConstraintsBuilder): the
 * stack starts under [topAnchor] and each button hangs under or ends on [middleAnchor].
 */
class SongListButtonBinder(@JvmField val topAnchor: View, @JvmField val middleAnchor: View)
