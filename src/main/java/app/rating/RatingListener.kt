package app.rating

/**
 * Hears the user's answer to the rating prompt; the prompt's listeners hand it on as
 * app.rate.RatePrompt.Callback.
 */
interface RatingListener
