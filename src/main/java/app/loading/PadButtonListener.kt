/*
 * Subscribes one pad button to two Pd message sources and turns their floats into pad visuals. Its
 * registry, preferences and choreographer come lazily from Koin. updateRegistration(true) stores
 * the symbols it subscribes to. updateRegistration(false) unsubscribes with those stored symbols,
 * so it undoes only what an earlier true call added. Positive floats on the sequence symbol start
 * a highlight and, when the preference is set, a lightshow. Metro ticks update the pad's progress.
 */
package app.loading

import app.core.AppPreferences
import app.pd.engine.ClassNameKeyedContext
import app.pd.engine.KeyedContext
import app.pd.engine.PdListenerRegistry
import com.lanlanex.groovepads.pads.PadsChoreographer
import com.lanlanex.groovepads.ui.pad.PadButton
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.error
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.puredata.core.PdListener
import s0.v.AppHelpers

class PadButtonListener(val padButton: PadButton) : KoinComponent, AnkoLogger, KeyedContext {

    /**
     * Holds the symbol passed to addListener so that removal, here or in the registry's clearAll,
     * uses the same one.
     */
    var registeredMetroValue: String? = null
    var registeredSequenceValue: String? = null

    private val eventContextIdDelegate = ClassNameKeyedContext(this::class.java::getSimpleName)
    private val eventContextId: String by eventContextIdDelegate
    private val eventControllerLazy = inject<PdListenerRegistry>()
    private val settingsManagerLazy = inject<AppPreferences>()
    private val padsChoreographerLazy = inject<PadsChoreographer>()

    fun updateRegistration(isRegistered: Boolean): PadButtonListener {
        if (isRegistered) {
            // Integer division, so a pattern length of 32 gives 2 and any length below 16 gives 0.
            registeredMetroValue = AppHelpers.metroOutSymbol(padButton.currentPatternLength / 16)

            if (padButton.gridX == 0 && padButton.gridY == 0) {
                error("GP_PROGRESS -> registeredMetroValue -> $registeredMetroValue -> $metroListener")
            }

            eventController.addListener(this, registeredMetroValue!!, metroListener)

            registeredSequenceValue = "sequence-value-${padButton.sound.index12}"
            eventController.addListener(this, registeredSequenceValue!!, sequenceListener)
        } else {
            // Each symbol is removed only if it was stored, so a button that was never registered
            // is skipped.
            if (registeredSequenceValue != null) {
                eventController.removeListener(this, registeredSequenceValue!!, sequenceListener)
            }

            if (registeredMetroValue != null) {
                eventController.removeListener(this, registeredMetroValue!!, metroListener)
            }

            if (padButton.gridX == 0 && padButton.gridY == 0) {
                error("GP_PROGRESS -> removeListener -> $metroListener")
            }
        }

        return this
    }

    val eventController: PdListenerRegistry
        get() = eventControllerLazy.value

    val sequenceListener = object : PdListener.Adapter() {
        override fun receiveFloat(source: String, x: Float) {
            // Only positive values count as a hit; zero or negative floats are ignored.
            if (x > 0) {
                if (settingsManagerLazy.value.startOnProgramPress) {
                    padsChoreographer.startNextRandomLightshow(padButton)
                }

                padsChoreographer.startHighlight(padButton)
            }
        }
    }

    val metroListener = object : PdListener.Adapter() {
        override fun receiveFloat(source: String, x: Float) {
            // Truncates toward zero, so 7.9 becomes 7 and 8.0 becomes 8.
            val xInt = x.toInt()

            // Acts on every fourth tick: 8 updates progress, 7 and 9 do nothing.
            if (xInt % 4 == 0) {
                if (padButton.gridX == 0 && padButton.gridY == 0) {
                    error("GP_PROGRESS -> metroListener -> x: $x")
                }

                padButton.updateProgress(xInt)
                padsChoreographer.validate(padButton)
            }
        }
    }

    override fun getKey(): String
        = eventContextId

    private val padsChoreographer: PadsChoreographer
        get() = padsChoreographerLazy.value
}
