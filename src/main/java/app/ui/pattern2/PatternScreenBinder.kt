package app.ui.pattern2

import android.view.View
import com.lanlanex.groovepads.activity.pattern.PatternActivity
import org.jetbrains.anko.AnkoContext

/**
 * What the pattern screen's constraint blocks (unnamed.PatternConstraintsLambda) lay out against: the
 * screen's UI context, whose owner holds the top-row buttons, the bottom-row lists and the banner,
 * and the two guidelines under the top row ([firstGuideline]) and above the lists
 * ([secondGuideline]).
 */
class PatternScreenBinder(
    @JvmField val ankoContext: AnkoContext<PatternActivity>,
    @JvmField val firstGuideline: View,
    @JvmField val secondGuideline: View
)
