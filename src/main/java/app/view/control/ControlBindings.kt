package app.view.control

import android.view.View
import com.lanlanex.groovepads.fragment.songcontrol.SongControlFragment
import org.jetbrains.anko.AnkoContext

/**
 * The song control's UI context and the views bounding its rows (see
 * unnamed.SongControlConstraintsLambda): the record row between [`val$topGap`] and
 * [`val$bottomGap`], the BPM row down to [`val$verticalMargin`], the transport row down to
 * [`val$endGap`]; [`val$startGap`] sits beside the BPM value.
 */
class ControlBindings(
    @JvmField val `val$activityHolder`: AnkoContext<SongControlFragment>,
    @JvmField val `val$topGap`: View,
    @JvmField val `val$bottomGap`: View,
    @JvmField val `val$startGap`: View,
    @JvmField val `val$verticalMargin`: View,
    @JvmField val `val$endGap`: View
)
