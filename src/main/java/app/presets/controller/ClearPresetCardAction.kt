/*
 * A no-argument function object that empties the card list of the scroll controller's adapter.
 */
package app.presets.controller

class ClearPresetCardAction(private val scrollController: PresetsScrollController) : () -> Unit {
    override fun invoke() {
        scrollController.presetCardAdapter.cards.clear()
    }
}
