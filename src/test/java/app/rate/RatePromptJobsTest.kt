package app.rate

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import app.rating.RatingViewIds
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.activity.main.MainActivity
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

// The main screen's rate prompt: when it shows on coming back to the screen, and what its answers keep.
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RatePromptJobsTest {

    /** Where the prompt keeps its launch count, first launch and answer. */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("pirate", Context.MODE_PRIVATE)

    /** The prompt waits five days from the first launch; the app clock starts near zero, so the install is dated five days before it. */
    @Before fun installedFiveDaysAgo() {
        // The five days are counted back from zero, so this only holds while the test clock still
        // reads near zero at the first launch.
        prefs.edit().putLong("first_launch", -TimeUnit.DAYS.toMillis(5)).commit()
    }

    @After fun stop() = AppHost.stop()

    /** The launches the prompt has counted. */
    private fun launchCount() = prefs.getLong("launch_count_l", 0)

    /** The rate prompt on screen (the dialog with the never-ask box), if any. */
    private fun prompt() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && it.findViewById<CheckBox>(RatingViewIds.cb_never) != null }

    /** Leaves the main screen and comes back, until the launch count is [count]; the prompt shown on the last return, none before. */
    private fun returnUntil(main: MainActivity, count: Long): AlertDialog? {
        // Each pass is one leave-and-return, counting one launch, and the prompt must be absent at
        // every count below [count].
        while (launchCount() < count) {
            assertNull("no prompt at launch ${launchCount()}", prompt())
            AppHost.onMain { AppHost.controllerOf(main).pause().resume() }
        }
        return prompt()
    }

    /** Taps the dialog's [button]; the dialog hands the tap on by a message, so this waits till it has closed. */
    private fun click(dialog: AlertDialog, button: Int) {
        AppHost.onMain { dialog.getButton(button).performClick() }
        // Gives back the dialog itself once it has stopped showing. The `!!` fails the test if it
        // never closes.
        AppHost.waitFor { dialog.takeUnless { it.isShowing } }!!
    }

    @Test
    fun thePromptShowsOnTheReturnThatReachesTheSixthLaunch() {
        val main = AppHost.startToMainScreen()
        val dialog = returnUntil(main, 6)!!
        assertEquals(6L, launchCount())
        // Matching the text tells the rate prompt apart from any other dialog that has the box.
        assertEquals(main.getString(R.string.rating_please_rate), dialog.findViewById<TextView>(RatingViewIds.text).text.toString())
    }

    @Test
    fun laterHoldsThePromptBackUntilTheNextDueCount() {
        val main = AppHost.startToMainScreen()
        // Later at launch 6 keeps the prompt away through launch 15, and it comes back on the
        // return that reaches 16.
        click(returnUntil(main, 6)!!, DialogInterface.BUTTON_NEGATIVE)
        assertNotNull(returnUntil(main, 16))
    }

    @Test
    fun aTickedNeverBoxKeepsThePromptAway() {
        val main = AppHost.startToMainScreen()
        val dialog = returnUntil(main, 6)!!
        // Ticking the box does not close the dialog. The tick only counts once it is followed by a
        // button.
        AppHost.onMain { dialog.findViewById<CheckBox>(RatingViewIds.cb_never).performClick() }
        click(dialog, DialogInterface.BUTTON_NEGATIVE)
        assertNull(returnUntil(main, 16))
    }

    @Test
    fun rateOpensTheStoreAndEndsThePrompts() {
        val main = AppHost.startToMainScreen()
        click(returnUntil(main, 6)!!, DialogInterface.BUTTON_POSITIVE)
        // Rate leaves by a view intent, and that answer alone is enough to stop all later prompts.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
        assertNull(returnUntil(main, 16))
    }
}
