package d.j.a

import app.rate.RatePrompt

/**
 * The rating prompt's answer listener under the name RatePrompt gives it: a(flag) when the prompt
 * is dismissed (flag = "don't ask again" ticked), a() for feedback, b() for rating.
 */
interface a : RatePrompt.Callback {
    fun a(flag: Boolean)
    fun a()
    fun b()

    override fun onDismissed(checked: Boolean) = a(checked)
    override fun onFeedback() = a()
    override fun onRated() = b()
}
