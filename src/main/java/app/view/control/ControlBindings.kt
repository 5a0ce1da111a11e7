package app.view.control

import android.view.View
import com.lanlanex.groovepads.fragment.songcontrol.SongControlFragment
import org.jetbrains.anko.AnkoContext

/**
 * The song control's UI context and the views bounding its rows (see
 * unnamed.SongControlConstraintsLambda): the record row between [topGap] and
 * [bottomGap], the BPM row down to [verticalMargin], the transport row down to
 * [endGap]; [startGap] sits beside the BPM value.
 */
class ControlBindings(
    @JvmField val activityHolder: AnkoContext<SongControlFragment>,
    @JvmField val topGap: View,
    @JvmField val bottomGap: View,
    @JvmField val startGap: View,
    @JvmField val verticalMargin: View,
    @JvmField val endGap: View
)
