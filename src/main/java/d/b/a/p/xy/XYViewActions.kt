package d.b.a.p.xy

import android.view.View
import com.lanlanex.groovepads.fragment.xy.XYFragment
import org.jetbrains.anko.AnkoContext

/**
 * What the XY screen's buttons are laid out against (see unnamed.PadConstraintLambda): the screen's UI
 * context, whose owner holds the buttons, and the three guideline views of its columns: the
 * start and end of the button column and the end of the pad.
 */
class XYViewActions(
    @JvmField val activityHolder: AnkoContext<XYFragment>,
    @JvmField val buttonColumnStart: View,
    @JvmField val buttonColumnEnd: View,
    @JvmField val padEnd: View
)
