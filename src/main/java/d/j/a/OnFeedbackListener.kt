package d.j.a

import app.rate.RatePrompt

/**
 * The rating prompt's answer listener under the name RatePrompt gives it: onRequestDismissed(flag)
 * when the prompt is dismissed (flag = "don't ask again" ticked), onFeedbackTapped() for feedback,
 * onRateTapped() for rating.
 */
interface OnFeedbackListener : RatePrompt.Callback {
    fun onRequestDismissed(flag: Boolean)
    fun onFeedbackTapped()
    fun onRateTapped()

    override fun onDismissed(checked: Boolean) = onRequestDismissed(checked)
    override fun onFeedback() = onFeedbackTapped()
    override fun onRated() = onRateTapped()
}
