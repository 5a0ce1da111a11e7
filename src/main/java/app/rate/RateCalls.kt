package app.rate

import app.rating.Rater

/**
 * RatePrompt sets the in-tree Rater through these names.
 */

/** Launches before the first prompt. */
var Rater.j: Int
    get() = minLaunches
    set(value) { minLaunches = value }

/** Launches between later prompts. */
var Rater.l: Int
    get() = remindEveryLaunches
    set(value) { remindEveryLaunches = value }

/** Milliseconds between prompts. */
var Rater.k: Int
    get() = remindInterval.toInt()
    set(value) { remindInterval = value.toLong() }

var Rater.n: d.j.a.OnFeedbackListener?
    get() = listener as? d.j.a.OnFeedbackListener
    set(value) { listener = value }

/** The "yes" button's text. */
var Rater.e: CharSequence
    get() = yesText
    set(value) { yesText = value }

/** The "later" button's text. */
var Rater.g: CharSequence
    get() = noText
    set(value) { noText = value }

/** The "never" button's text. */
var Rater.f: CharSequence
    get() = neverText
    set(value) { neverText = value }

/** Whether the prompt is shown at all. */
var Rater.o: Boolean
    get() = showPrompt
    set(value) { showPrompt = value }
