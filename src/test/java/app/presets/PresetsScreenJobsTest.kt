/*
 * Runs the whole app through AppHost and drives the presets screen through its views, the way a
 * user would. Before each test, a bucket directory is served by a local S3-style server. It holds
 * a version-2 list built from the bundled one plus a third preset, Cloud Keys, with its own
 * archive and preview path. openPresets waits for the boot refresh to import that list (three
 * presets) before opening the screen from the menu drawer header. Helpers read the carousel
 * through reflection on private fields and measure its child views. Swipes are synthesised touch
 * sequences, and each one is checked against the card order.
 */
package app.presets

import android.app.AlertDialog
import android.app.Dialog
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.controller.PresetsController
import app.core.PresetFileManager
import app.playback.PresetCardAdapter
import app.playback.StreamPlayer
import app.presets.genres.GenreAdapter
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.activity.main.MainActivity
import com.lanlanex.groovepads.activity.presets.PresetsActivity
import com.lanlanex.groovepads.app.GrooveApplication
import com.lanlanex.groovepads.domain.FavouritePreset
import com.lanlanex.groovepads.domain.Genre
import com.lanlanex.groovepads.domain.Preset
import com.lanlanex.groovepads.ui.component.common.ImageButton
import host.AppHost
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.puredata.core.PdBase
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.util.DataSource
import storage.local.LocalS3Server
import java.io.File
import java.nio.file.Files

// The presets screen opened from the main screen as the app opens it (menu drawer header), driven through its views,
// with the presets bucket served by the local S3-style server: its list adds "Cloud Keys", not downloaded yet.
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class PresetsScreenJobsTest {
    private lateinit var bucketDir: File
    private lateinit var server: LocalS3Server

    /**
     * Runs before each test, so every test starts from the same bucket contents.
     */
    @Before fun serveBucket() {
        System.setProperty("groovepads.s3.key", Base64.encodeToString("local-key".toByteArray(), Base64.NO_WRAP))
        System.setProperty("groovepads.s3.secret", Base64.encodeToString("local-secret".toByteArray(), Base64.NO_WRAP))
        bucketDir = Files.createTempDirectory("bucket").toFile()
        File(bucketDir, "presets").mkdirs()
        // The bundled list, one version on, with a third preset made from the bundled Sine Keys bank.
        val list = JSONObject(File("src/main/assets/presets/default_presets.json").readText()).put("version", 2)
        // Copying through toString gives a separate JSONObject, so the changes below leave the
        // Sine Keys entry already in the list untouched.
        val cloud = JSONObject(list.getJSONArray("presets").getJSONObject(1).toString())
            .put("gpID", 3).put("orderBy", 3).put("name", "Cloud Keys").put("path", "cloud_keys")
            .put("image", "cloud_keys.webp").put("genres", JSONArray(listOf("TRAP"))).put("audioPreview", PREVIEW)
        val sounds = cloud.getJSONArray("sounds")
        // New sound gpIDs 301, 302 and so on, one per sound by index, keep Cloud Keys' sounds
        // apart from the ones copied from Sine Keys.
        for (i in 0 until sounds.length()) sounds.getJSONObject(i).put("gpID", 301 + i)
        list.getJSONArray("presets").put(cloud)
        File(bucketDir, "presets/presets.json").writeText(list.toString())
        // The bundled Sine Keys archive is served as Cloud Keys' archive under the path the
        // preset's path field names.
        File("src/main/assets/presets/soundbanks/2/sine_keys.zip").copyTo(File(bucketDir, "presets/cloud_keys.zip"))
        server = LocalS3Server(bucketDir, "groovepads-presets").start() // the bucket remote_config_defaults.xml names
    }

    /**
     * The app host is stopped before the server and the bucket directory are removed.
     */
    @After fun stop() {
        AppHost.stop()
        server.stop()
        bucketDir.deleteRecursively()
    }

    private inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    /** Starts the app, waits for the boot's presets list refresh, and opens the presets screen as the menu does. */
    private fun openPresets(beforeOpening: () -> Unit = {}): PresetsActivity {
        val main = AppHost.startToMainScreen()
        AppHost.waitFor(60) { get<PresetsController>().presetBox.count().takeIf { it == 3L } }!!
        beforeOpening()
        AppHost.onMain { main.menuButton.performClick() }
        AppHost.onMain { main.mainMenuManager.drawer.header.performClick() }
        // The drawer header starts the presets screen through an intent. That intent is taken from
        // the shadow and launched through AppHost.
        val intent = AppHost.waitFor { shadowOf(main).nextStartedActivity }!!
        val screen = AppHost.launch(PresetsActivity::class.java, intent)
        // More than one child means the carousel has laid out its cards.
        AppHost.waitFor { screen.presetsView.childCount.takeIf { it > 1 } }!!
        return screen
    }

    private fun text(switcher: android.widget.TextSwitcher) = (switcher.currentView as TextView).text.toString()
    private fun shownName(screen: PresetsActivity) = text(screen.presetNameTextView)
    /**
     * Matches the screen's genre line: the genre texts joined by four spaces.
     */
    private fun genresOf(preset: Preset) = preset.genres.joinToString("    ") { it.text }

    /** The presets the carousel's cards stand for. */
    private fun cards(screen: PresetsActivity) = (PresetsActivity::class.java.getDeclaredField("presetCardAdapter")
        .apply { isAccessible = true }.get(screen) as PresetCardAdapter).presets.map { it.name }

    /** The preset of the card centred in the carousel. */
    private fun centredCard(screen: PresetsActivity): String {
        var position = 0
        AppHost.onMain {
            val view = screen.presetsView
            position = view.getChildAdapterPosition((0 until view.childCount).map { view.getChildAt(it) }.minBy { Math.abs(it.left + it.right - view.width) })
        }
        return cards(screen).let { it[position % it.size] }
    }

    /** A finger drags the carousel one card to the left, slowly (no fling), and lifts: the next card's name shows. */
    private fun swipe(screen: PresetsActivity) {
        val names = cards(screen)
        val before = shownName(screen)
        AppHost.onMain {
            val view = screen.presetsView
            // One card pitch: the gap between the two leftmost children's left edges.
            val step = (0 until view.childCount).map { view.getChildAt(it).left }.sorted().let { it[1] - it[0] }
            val y = view.height / 2f
            // The drag starts half a card right of the centre and moves one full pitch left, so it
            // ends half a card left of the centre.
            val from = view.width / 2f + step / 2f
            val t = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0))
            // Eight moves spread one second apart in event time keep the velocity low, so lifting
            // the finger settles on the next card instead of flinging further.
            for (i in 1..8) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 1000L, MotionEvent.ACTION_MOVE, from - step * i / 8f, y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 9000L, MotionEvent.ACTION_UP, from - step, y, 0))
        }
        AppHost.waitFor { shownName(screen).takeIf { it != before } }
        assertEquals(names[(names.indexOf(before) + 1) % names.size], shownName(screen))
    }

    private fun swipeTo(screen: PresetsActivity, name: String) {
        // At most one swipe per card, because each swipe moves exactly one card on, so every card
        // can be reached.
        repeat(cards(screen).size) { if (shownName(screen) != name) swipe(screen) }
        assertEquals(name, shownName(screen))
    }

    private fun tap(view: View) = AppHost.onMain { view.performClick() }

    /** Waits out the carousel's fade after a filter change: the centred card is then the selected preset. */
    private fun faded(screen: PresetsActivity) {
        // The carousel must be back at full alpha with no transient state before the centred card
        // is compared with the shown name.
        AppHost.waitFor { screen.presetsView.takeIf { it.alpha == 1f && !it.hasTransientState() } }
        AppHost.waitFor { shownName(screen).takeIf { it == centredCard(screen) } }
    }

    /**
     * Looks the preset up by name among the stored presets; first throws if none matches.
     */
    private fun preset(name: String) = get<PresetsController>().presets().first { it.name == name }

    @Test
    fun theMenuHeaderOpensThePresetsScreenOnItsPresetAndSwipingMovesNameAndGenres() {
        val main = AppHost.startToMainScreen()
        AppHost.onMain { main.menuButton.performClick() }
        AppHost.onMain { main.mainMenuManager.drawer.header.performClick() }
        val intent = AppHost.waitFor { shadowOf(main).nextStartedActivity }!!
        assertEquals(PresetsActivity::class.java.name, intent.component!!.className)
        val screen = AppHost.launch(PresetsActivity::class.java, intent)
        AppHost.waitFor { screen.presetsView.childCount.takeIf { it > 1 } }!!
        val presets = get<PresetsController>().presets()
        // The intent's presetID extra names the preset the screen opens on; -1 stands for a
        // missing extra and matches no preset.
        val opened = presets.first { it.gpID == intent.getLongExtra("presetID", -1) }
        assertEquals(opened.name, shownName(screen))
        assertEquals(genresOf(opened), text(screen.presetGenresTextView))

        // The next preset is taken in stored order, wrapping at the end, so the carousel's card
        // order is expected to match the stored order.
        val next = presets[(presets.indexOf(opened) + 1) % presets.size]
        swipe(screen)
        assertEquals(next.name, shownName(screen))
        assertEquals(genresOf(next), text(screen.presetGenresTextView))
    }

    @Test
    fun aGenreShowsOnlyItsPresetsUntilAllIsPicked() {
        val screen = openPresets()
        assertEquals(listOf("Basic Kit", "Sine Keys", "Cloud Keys"), cards(screen))
        // The strip is scrolled to the genre's button, which is tapped.
        fun pick(genre: Genre) {
            val strip = screen.genresRecyclerView
            val position = (strip.adapter as GenreAdapter).genres.indexOf(genre)
            AppHost.onMain { strip.scrollToPosition(position) }
            val button = AppHost.waitFor { strip.findViewHolderForAdapterPosition(position)?.itemView as ImageButton? }!!
            assertEquals(genre.text.uppercase(), button.text)
            tap(button)
        }
        // Of the three presets, only Sine Keys is expected under HOUSE.
        pick(Genre.HOUSE)
        AppHost.waitFor { cards(screen).takeIf { it.size == 1 } }
        assertEquals(listOf("Sine Keys"), cards(screen))
        AppHost.waitFor { shownName(screen).takeIf { it == "Sine Keys" } }
        assertEquals("Sine Keys", shownName(screen))
        pick(Genre.ALL)
        AppHost.waitFor { cards(screen).takeIf { it.size == 3 } }
        assertEquals(listOf("Basic Kit", "Sine Keys", "Cloud Keys"), cards(screen))
        AppHost.waitFor { shownName(screen).takeIf { it == centredCard(screen) } }
        assertEquals(centredCard(screen), shownName(screen))
    }

    @Test
    fun aMarkedFavouriteIsStoredAndFilteredUntilUnmarked() {
        val screen = openPresets()
        val shown = preset(shownName(screen))
        val favourites = get<PresetsController>().favouritePresetBox
        // The favourites filter button stays disabled while no favourite is stored.
        assertFalse(screen.favouritePresetsButton.isEnabled)

        // Marking the shown preset stores a single favourite with that preset's gpID and enables
        // the filter.
        tap(screen.favouriteButton)
        assertEquals(listOf(shown.gpID), favourites.all.map { it.gpID })
        assertTrue(screen.favouritePresetsButton.isEnabled)
        tap(screen.favouritePresetsButton)
        AppHost.waitFor { cards(screen).takeIf { it.size == 1 } }
        faded(screen)
        assertEquals(listOf(shown.name), cards(screen))
        // While only favourites are listed, the favourite toggle is hidden.
        assertEquals(View.INVISIBLE, screen.favouriteButton.visibility)
        tap(screen.allPresetsButton)
        AppHost.waitFor { cards(screen).takeIf { it.size == 3 } }
        faded(screen)
        assertEquals(3, cards(screen).size)
        assertEquals(View.VISIBLE, screen.favouriteButton.visibility)

        // After the filter is cleared, the carousel is moved back to the marked preset, whose
        // toggle shows as checked. Unmarking it empties the store and disables the filter again.
        swipeTo(screen, shown.name)
        assertTrue(screen.favouriteButton.isChecked)
        tap(screen.favouriteButton)
        assertEquals(listOf<FavouritePreset>(), favourites.all)
        assertFalse(screen.favouritePresetsButton.isEnabled)
    }

    @Test
    fun thePreviewButtonPlaysAPresetsPreviewAndATapStopsIt() {
        val screen = openPresets()
        // Robolectric's media player is told that the preview at the server's bucket URL exists,
        // with a 5000 ms duration and a 100 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.bucketUrl + PREVIEW), ShadowMediaPlayer.MediaInfo(5000, 100))
        swipeTo(screen, "Cloud Keys")
        // Reads the screen's private stream player through reflection to check its playback state.
        val player = PresetsActivity::class.java.getDeclaredField("streamPlayer").apply { isAccessible = true }.get(screen) as StreamPlayer
        assertEquals(View.VISIBLE, screen.previewButton.visibility)

        tap(screen.previewButton)
        // Playing starts only after preparation, so it is awaited. The button's paint then turns
        // to the primary colour.
        AppHost.waitFor { player.mediaPlayer.isPlaying.takeIf { it } }
        assertTrue(player.mediaPlayer.isPlaying)
        assertEquals(app.dimensions.ThemeColors.primaryColor, screen.previewButton.normalPaintColor)

        // A second tap stops playback at once, and the paint returns to the high-emphasis text
        // colour.
        tap(screen.previewButton)
        assertFalse(player.mediaPlayer.isPlaying)
        assertEquals(app.dimensions.ThemeColors.onSurfaceHighEmphasisTextColor, screen.previewButton.normalPaintColor)
    }

    @Test
    fun downloadingAPresetShowsItsProgressAndLoadsIt() {
        val screen = openPresets()
        swipeTo(screen, "Cloud Keys")
        // A preset without a downloaded marker offers DOWNLOAD.
        assertEquals("DOWNLOAD", screen.downloadOrLoadButton.text)
        tap(screen.downloadOrLoadButton)
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.findViewById<TextView>(R.id.preset_dialog_text).text.startsWith("Downloading"))

        // Once the download ends, the screen finishes and its dialog is gone. The preset is marked
        // downloaded and becomes the current preset.
        AppHost.waitFor(20) { screen.isFinishing.takeIf { it } }
        assertTrue(screen.isFinishing)
        assertFalse(dialog.isShowing)
        val cloudKeys = preset("Cloud Keys")
        assertTrue(get<PresetFileManager>().isPresetDownloaded(3))
        assertEquals(3L, (RuntimeEnvironment.getApplication() as GrooveApplication).currentPreset!!.gpID)
        val dir = get<PresetFileManager>().getPresetDir(cloudKeys)
        assertTrue(File(dir, "c.wav").isFile)
        // The archive's c.wav is extracted into the preset directory and sent to Pd as the first
        // sample loader's file name.
        assertTrue(PdBase.messages.contains(PdBase.Message("sample-loader-0-file-name", "$dir/c.wav")))
    }

    @Test
    fun aCancelledOrFailedDownloadLeavesNoPreset() {
        val screen = openPresets()
        swipeTo(screen, "Cloud Keys")
        val files = get<PresetFileManager>()
        val dir = File(files.getPresetDir(preset("Cloud Keys")))
        lateinit var dialog: Dialog
        // The click and the close run in one main-thread block, so the dialog is closed before the
        // transfer can report progress.
        AppHost.onMain {
            screen.downloadOrLoadButton.performClick()
            dialog = ShadowDialog.getLatestDialog()!!
            dialog.findViewById<View>(R.id.preset_dialog_close_button).performClick()
        }
        assertFalse(dialog.isShowing)
        // A block that only yields null makes waitFor run out its whole limit. That gives a
        // cancelled transfer time to finish anything it still would.
        AppHost.waitFor(3) { null }
        assertFalse(files.isPresetDownloaded(3))
        assertFalse(screen.isFinishing)

        // The archive is gone from the bucket: the download fails, says so and leaves nothing behind.
        File(bucketDir, "presets/cloud_keys.zip").delete()
        tap(screen.downloadOrLoadButton)
        val progress = ShadowDialog.getLatestDialog()!!
        // The failure shows an alert with the connection message, and the progress dialog is
        // dismissed.
        val error = AppHost.waitFor { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull {
            it.isShowing && shadowOf(it).message.toString() == "Something went wrong. Please check your connection and try again." } }
        assertNotNull(error)
        AppHost.waitFor { progress.isShowing.takeIf { !it } }
        assertFalse(progress.isShowing)
        assertFalse(files.isPresetDownloaded(3))
        // The preset directory is expected to be empty or absent.
        assertEquals(listOf<String>(), dir.list()?.toList() ?: listOf<String>())
        assertEquals("DOWNLOAD", screen.downloadOrLoadButton.text)
    }

    @Test
    fun loadingADownloadedPresetReturnsToTheMainScreenWithItsSounds() {
        val screen = openPresets()
        val app = RuntimeEnvironment.getApplication() as GrooveApplication
        val files = get<PresetFileManager>()
        // Picks a preset that is already downloaded but not current, so the button offers LOAD
        // instead of DOWNLOAD.
        val other = get<PresetsController>().presets().first { it.gpID != app.currentPreset!!.gpID && files.isPresetDownloaded(it.gpID) }
        swipeTo(screen, other.name)
        assertEquals("LOAD", screen.downloadOrLoadButton.text)

        // Loading needs no transfer, so the screen is finishing as soon as the tap returns.
        tap(screen.downloadOrLoadButton)
        assertTrue(screen.isFinishing)
        assertEquals(other.gpID, app.currentPreset!!.gpID)
        // The last loader messages, one per sound, must name each sound's sample in the preset
        // directory, in sound order.
        val loaded = PdBase.messages.filter { it.receiver.startsWith("sample-loader-") }.takeLast(other.sounds.size)
        assertEquals(other.sounds.mapIndexed { i, s -> PdBase.Message("sample-loader-$i-file-name", files.getPresetDir(other) + "/" + s.sample) }, loaded)
    }

    @Test
    fun withoutANetworkTheScreenSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        // The network is cut only after the boot refresh has imported Cloud Keys, so the screen
        // opens offline with all three presets.
        val screen = openPresets {
            shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        }
        // Collects the text of every TextView under a view by walking its children recursively.
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> listOf()
        }
        val notice = AppHost.waitFor { texts(screen.window.decorView).firstOrNull { it.startsWith("No network connection") } }
        assertNotNull(notice)
        swipeTo(screen, "Cloud Keys")
        // Offline, the button reads NO NETWORK and is disabled, and so is the preview button.
        assertEquals("NO NETWORK", screen.downloadOrLoadButton.text)
        assertFalse(screen.downloadOrLoadButton.isEnabled)
        assertFalse(screen.previewButton.isEnabled)
    }

    @Test
    fun aPaidPresetDownloadsOnceItsRewardedAdIsWatched() {
        // Cloud Keys costs, and the remote config asks for a rewarded ad before such a download.
        val listFile = File(bucketDir, "presets/presets.json")
        val list = JSONObject(listFile.readText())
        // Index 2 is Cloud Keys, the preset appended to the list; setting its price makes it a
        // paid preset.
        list.getJSONArray("presets").getJSONObject(2).put("price", 1)
        listFile.writeText(list.toString())
        val screen = openPresets {
            val config = FirebaseRemoteConfig.getInstance()
            // The current config values are kept as string defaults, with the rewarded-ad flag
            // added as true, before the screen opens.
            config.setDefaultsAsync(config.all.mapValues { it.value.asString() } + ("rewarded_ads_for_preset_required" to "true"))
        }
        swipeTo(screen, "Cloud Keys")
        // The screen loads a rewarded ad as it resumes.
        val rewarded = screen.adsManager.rewarded.ads
        // The screen loads a rewarded ad as it resumes; the download tap waits for it to be
        // loaded.
        val watched = AppHost.waitFor { rewarded.rewardedAd?.takeIf { it.isLoaded } }!!
        tap(screen.downloadOrLoadButton)

        // After the ad has been shown, the download runs to the end and loads Cloud Keys as the
        // current preset.
        AppHost.waitFor(20) { screen.isFinishing.takeIf { it } }
        assertTrue(screen.isFinishing)
        assertFalse(watched.isLoaded) // shown, to its reward
        assertTrue(get<PresetFileManager>().isPresetDownloaded(3))
        assertEquals(3L, (RuntimeEnvironment.getApplication() as GrooveApplication).currentPreset!!.gpID)
    }

    @Test
    fun aRewardedAdThatFailsToShowClosesAndTheNextOneLoads() {
        val screen = openPresets()
        val rewarded = screen.adsManager.rewarded.ads
        val spent = AppHost.waitFor { rewarded.rewardedAd?.takeIf { it.isLoaded } }!!
        // The loaded ad is shown directly first, so it is already spent when showWithCallback
        // tries it.
        AppHost.onMain { spent.show(screen, object : RewardedAdCallback() { override fun onUserEarnedReward(reward: RewardItem) {} }) }
        var closed = false
        AppHost.onMain { rewarded.showWithCallback({}, { closed = true }) } // an ad shows once: this one fails
        assertNotNull(AppHost.waitFor { closed.takeIf { it } })
        // A new ad instance, not the spent one, must be loaded afterwards.
        assertNotNull(AppHost.waitFor { rewarded.rewardedAd?.takeIf { it !== spent && it.isLoaded } })
    }

    companion object {
        /**
         * The preview's key in the bucket. It is written into Cloud Keys' list entry and, prefixed
         * with the bucket URL, registered with the media player shadow.
         */
        const val PREVIEW = "previews/cloud_keys.mp3"
    }
}
