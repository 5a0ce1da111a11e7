/*
 * Drives the presets carousel under Robolectric without the app's own screens. A bare activity
 * hosts a DiscreteScrollView whose adapter is the card adapter wrapped in an endless one. A scroll
 * controller reports each selection to a callback that records it and feeds the name and genre
 * switchers, and a setter function hands the controller its lists. Koin is started before each
 * test with the singletons it binds and stopped after it.
 */
package app.presets

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import app.cloud.CloudStorageConfig
import app.config.RemoteConfig
import app.core.PresetFileManager
import app.core.PresetImageLoader
import app.playback.PresetCardAdapter
import app.presets.controller.PresetChangeCallback
import app.presets.controller.PresetChangeFunction
import app.presets.controller.TextsController
import com.lanlanex.groovepads.domain.Genre
import com.lanlanex.groovepads.ui.component.common.TextSwitcher
import app.presets.controller.PresetsScrollController
import app.presets.controller.PresetsSetterFunction
import app.presets.controller.ScrollDirection
import com.google.firebase.FirebaseApp
import com.lanlanex.groovepads.domain.Preset
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The presets carousel: swiping the cards selects presets in turn, telling the direction of each change (also
// across the wrap-around of the endless list), and a new list swaps the cards.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PresetsCarouselTest {
    private lateinit var app: Application

    /**
     * Firebase is initialised on the test application before Koin builds the four singletons. Koin
     * allows one started context at a time, so tearDown's stopKoin must run before the next setUp
     * starts a new one.
     */
    @Before fun setUp() {
        app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        startKoin {
            modules(module {
                single { RemoteConfig() }
                single { CloudStorageConfig(get()) }
                single { PresetFileManager(app) }
                single { PresetImageLoader(get(), get()) }
            })
        }
    }

    @After fun tearDown() {
        stopKoin()
    }

    /**
     * Runs everything queued on the main looper, so scrolls, layout passes and posted callbacks
     * have finished before the next assertion reads their effects.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test fun swipingTheCarouselSelectsPresetsWithTheirDirection() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = DiscreteScrollView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val cards = PresetCardAdapter()
        val infinite = InfiniteScrollAdapter.wrap(cards)
        val scroller = PresetsScrollController(view, cards, infinite)
        // Each reported change as preset name and direction, kept in call order so the whole
        // sequence can be compared at once.
        val changes = mutableListOf<Pair<String, ScrollDirection>>()
        val nameView = TextSwitcher(activity)
        val genresView = TextSwitcher(activity)
        val texts = PresetChangeFunction(TextsController(activity, nameView, genresView))
        scroller.selectionListener = object : PresetChangeCallback {
            override fun onPresetChanged(preset: Preset, direction: ScrollDirection) {
                changes += preset.name to direction
                texts(preset, direction)
            }
        }
        // Three presets with gpIDs 1 to 3, each in HOUSE plus the genre one index further on in
        // Genre.values(); for example, B (i = 1) gets HOUSE and values()[2].
        val presets = listOf("A", "B", "C").mapIndexed { i, n ->
            Preset().apply { gpID = i + 1L; name = n; genres = listOf(Genre.HOUSE, Genre.values()[i + 1]) } }
        // The list is handed over before the adapter is attached, so the first layout already
        // holds the three cards.
        PresetsSetterFunction(scroller)(presets)
        view.adapter = infinite
        idle()
        // The first card is selected quietly.
        assertEquals("A", scroller.currentPreset?.name)
        assertEquals(listOf<Pair<String, ScrollDirection>>(), changes)

        // Notifications are switched on only now, so the quiet first selection of A stays out of
        // the recorded changes.
        scroller.notificationsEnabled = true
        // Takes the adapter position of the middle child and rounds it down to a multiple of
        // three, the preset count, so the walk starts on a card the test expects to be A. For
        // example, a middle position of 7 gives 7 - 7 % 3 = 6.
        val start = view.getChildAdapterPosition(view.getChildAt(view.childCount / 2)).let { it - it % 3 }
        // The steps go to B and C, wrap around to A, go back to C, then jump two positions back to
        // start; the asserted list shows that last jump reported as NEXT.
        for (position in listOf(start + 1, start + 2, start + 3, start + 2, start)) {
            view.scrollToPosition(position)
            idle()
        }
        assertEquals(listOf("B" to ScrollDirection.NEXT, "C" to ScrollDirection.NEXT, "A" to ScrollDirection.NEXT,
            "C" to ScrollDirection.PREVIOUS, "A" to ScrollDirection.NEXT), changes)
        // The name and genres follow the selection.
        assertEquals("A", (nameView.currentView as android.widget.TextView).text.toString())
        // Genres are shown as their texts joined by four spaces.
        assertEquals(presets[0].genres.joinToString("    ") { it.text }, (genresView.currentView as android.widget.TextView).text.toString())
        view.scrollToPosition(start + 1)
        idle()
        assertEquals("B" to ScrollDirection.NEXT, changes.last())

        // A new list fades the carousel out, swaps its cards and fades it back in.
        PresetsSetterFunction(scroller)(presets.take(2))
        idle()
        assertEquals(1f, view.alpha)
        assertEquals(2, cards.itemCount)
    }
}
