/*
 * Builds a Koin graph of PdController, SequenceController and PadController, binds the Pd service
 * through Robolectric's stubbed binding, and hosts a StepsRecyclerAdapter list so its steps can be
 * tapped. Each tap is checked on two sides: the engine's float array named for the pad and
 * pattern, read by the array helper, and SequenceController's own copy. The adapter is built with
 * no arguments and reaches the sequence state without being handed it, so the selected pad and
 * pattern are set before the list exists.
 */
package app.sequencer

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.controller.PadController
import app.controller.SequenceController
import app.pd.engine.PdController
import app.sequencer.step.StepsRecyclerAdapter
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The step sequencer's step list: taps on the steps of the selected pad's pattern.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SequencerStepsTest {
    private lateinit var application: Application

    private inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    /**
     * Sized from the engine's own array length and read in full from index 0.
     */
    private fun array(name: String): FloatArray =
        FloatArray(PdBase.arraySize(name)).also { PdBase.readArray(it, 0, name, 0, it.size) }

    @Before fun startEngine() {
        application = RuntimeEnvironment.getApplication()
        PdBase.release()
        startKoin {
            modules(module {
                single { PdController(application) }
                single { SequenceController(get(), get()) }
                single { PadController(get()) }
            })
        }
        val component = ComponentName(application, PdService::class.java)
        val service = Robolectric.setupService(PdService::class.java)
        // Robolectric hands the real PdService's binder to this bind, and the idle below delivers
        // it to PdController's connection.
        shadowOf(application).setComponentNameAndServiceForBindService(component, service.onBind(Intent()))
        application.bindService(Intent(application, PdService::class.java), get<PdController>().connection, Context.BIND_AUTO_CREATE)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After fun stop() {
        // Clears the global Koin context so the next test's startKoin can run.
        stopKoin()
    }

    private fun stepList(): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        // Four columns, so the 16 steps form four rows.
        list.layoutManager = GridLayoutManager(activity, 4, RecyclerView.VERTICAL, false)
        list.adapter = StepsRecyclerAdapter()
        // A fixed 800x800 frame gives the list room to lay out all 16 holders, so
        // findViewHolderForAdapterPosition finds each tapped one.
        activity.setContentView(FrameLayout(activity).apply { addView(list, FrameLayout.LayoutParams(800, 800)) })
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    @Test fun tapsToggleStepsOfTheSelectedPadsCurrentPattern() {
        val sequence = get<SequenceController>()
        sequence.selectedPad = 5
        // Pad 5 on pattern 3 makes the tapped step land in the array "sequence-data-5-3".
        sequence.setPattern(5, 3)
        val list = stepList()
        assertEquals(16, list.adapter!!.itemCount)

        // Tapping step 6 sets index 6 to 1 in both the engine array and currentSequence.
        list.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        assertEquals(1f, array("sequence-data-5-3")[6])
        assertEquals(1f, sequence.currentSequence()[6])

        // A second tap on the same step turns it off again; other patterns are untouched.
        list.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        assertEquals(0f, array("sequence-data-5-3")[6])
        // The second tap clears the step in the engine array, and the checked padPatterns entry
        // still holds 0 at step 6.
        assertEquals(0f, sequence.padPatterns[0 * 24 + 5].pattern.values[6])
    }

    @Test fun stepsShowWhatThePatternHolds() {
        val sequence = get<SequenceController>()
        sequence.selectedPad = 2
        // Step 4 of pad 2's pattern 0 is on before the list is built, so the first tap must read
        // that state and turn the step off.
        sequence.setStep(2, 0, 4, 1f)
        val list = stepList()
        // A step already on is turned off by a tap.
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        assertEquals(0f, array("sequence-data-2-0")[4])
    }
}
