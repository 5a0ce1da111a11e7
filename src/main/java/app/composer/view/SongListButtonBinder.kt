package app.composer.view

import android.view.View

/**
 * The views bounding the song list's stacked buttons (see unnamed.SpreadConstraintsBuilder): the
 * stack starts under [marginA] and each button hangs under or ends on [marginB].
 */
class SongListButtonBinder(@JvmField val marginA: View, @JvmField val marginB: View)
