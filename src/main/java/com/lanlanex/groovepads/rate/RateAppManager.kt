package com.lanlanex.groovepads.rate

import app.rate.RatePrompt
import app.rating.Rater
import com.lanlanex.groovepads.framework.activity.GrooveActivity

/** The rating prompt of the main screen: app/rate's RatePrompt (bound in the service registry). */
typealias RateAppManager = RatePrompt

/** Builds the screen's rating request. */
fun RatePrompt.init(activity: GrooveActivity) = show(activity)

/** The rating request built by init; null before. */
val RatePrompt.appRate: Rater? get() = rateDialog

/**
 * Counts this launch towards the prompt; while a prompt is due the count stays put. Then shows the
 * prompt when it is due (Rater.showRatingDialog).
 */
fun Rater.showRequest() {
    countLaunch(false)
    if (isPromptDue()) {
        showRatingDialog()
    }
}
