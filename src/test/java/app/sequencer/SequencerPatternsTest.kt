/*
 * Builds a Koin graph of single PdController, PdListenerRegistry, SequenceController and
 * PadController instances, binds the Pd service through Robolectric's stubbed binding, and then
 * exercises SequencerViewController's pattern switching. controller() wires its updaters to record
 * what the screen would be told: texts gets each label prefixed by the updater that fired, and
 * listed gets each pattern number. The tests read the results back from SequenceController and
 * from the messages PdBase recorded.
 */
package app.sequencer

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.controller.PadController
import app.controller.SequenceController
import app.pd.engine.PdController
import app.pd.engine.PdListenerRegistry
import com.lanlanex.groovepads.activity.sequencer.controller.SequencerViewController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.puredata.android.service.PdService
import org.puredata.core.PdBase
import org.puredata.core.PdListener
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The step sequencer's pattern switching: previous/next wrap at 16, a chosen pattern is set
// directly, and the screen's text, steps and pattern list are told each time.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SequencerPatternsTest {
    private lateinit var application: Application
    /**
     * The prefix is "=" for the first text updater, ">" for the second and "<" for the third: next
     * pattern fires ">", previous fires "<", and a chosen pattern fires "=".
     */
    private val texts = mutableListOf<String>()
    private val listed = mutableListOf<Int>()

    /**
     * Resolves from the global Koin context, so it works only between startKoin and stopKoin.
     */
    private inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    @Before fun startEngine() {
        application = RuntimeEnvironment.getApplication()
        // Releases the Pd engine before a fresh graph is built for this test.
        PdBase.release()
        startKoin {
            modules(module {
                single { PdController(application) }
                single { PdListenerRegistry(pd = get()) }
                single { SequenceController(get(), get()) }
                single { PadController(get()) }
            })
        }
        val component = ComponentName(application, PdService::class.java)
        val service = Robolectric.setupService(PdService::class.java)
        // Robolectric hands the real PdService's binder to any bindService call for this
        // component; idling the main looper then delivers it to PdController's connection.
        shadowOf(application).setComponentNameAndServiceForBindService(component, service.onBind(Intent()))
        application.bindService(Intent(application, PdService::class.java), get<PdController>().connection, Context.BIND_AUTO_CREATE)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After fun stop() {
        // Clears the global Koin context; without this, the next test's startKoin would fail
        // because Koin is already started.
        stopKoin()
    }

    private fun controller(): SequencerViewController =
        SequencerViewController(get(), get(), object : PdListener.Adapter() {}).apply {
            setTextViewUpdaters({ texts += "=$it" }, { texts += ">$it" }, { texts += "<$it" })
            // The step and sequence view updaters are no-ops here.
            setStepAdapterUpdater {}
            setSequenceViewAdapterUpdater {}
            setPatternsUpdater { listed += it }
        }

    @Test fun nextAndPreviousWrapAtSixteen() {
        val sequence = get<SequenceController>()
        sequence.selectedPad = 7
        // Pad 7 starts on pattern 15: next wraps to 0, previous from 0 wraps back to 15, and
        // previous again gives 14.
        sequence.setPattern(7, 15)
        val controller = controller()
        controller.setNextPattern()
        assertEquals(0, sequence.patternOf(7))
        controller.setPreviousPattern()
        assertEquals(15, sequence.patternOf(7))
        controller.setPreviousPattern()
        assertEquals(14, sequence.patternOf(7))
        assertEquals(listOf(">PATTERN 0", "<PATTERN 15", "<PATTERN 14"), texts)
        assertEquals(listOf(0, 15, 14), listed)
        // The last float sent to pad 7's choose receiver matches the final pattern, 14.
        assertEquals(14f, PdBase.messages.last { it.receiver == "sequence-data-choose-7" }.value)
    }

    @Test fun chosenPatternIsSetDirectly() {
        val sequence = get<SequenceController>()
        sequence.selectedPad = 3
        // setNeutralNewPattern(9) sets pad 3's pattern outright and reports it once through the
        // "=" updater.
        controller().setNeutralNewPattern(9)
        assertEquals(9, sequence.patternOf(3))
        assertEquals(listOf("=PATTERN 9"), texts)
        assertEquals(listOf(9), listed)
    }
}
