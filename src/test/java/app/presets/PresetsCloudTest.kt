/*
 * Exercises the presets' cloud side under Robolectric with real app objects. Each test gets a
 * fresh Koin graph of the database, controller, downloader, config and file objects, and a local
 * S3-style server over a temporary bucket directory. Most tests first import the bundled presets
 * list through PresetsListUpdateHandler. refreshFromCloud then runs the real transfer and pumps
 * the main looper until it ends. The tests read back the controller's presets, the stored list
 * version, the downloaded file and the Crashlytics reports. setUp and tearDown create and remove
 * the Koin graph, the server and the temporary directory around every test.
 */
package app.presets

import android.app.Application
import android.os.Looper
import android.util.Base64
import app.analytics.AnalyticsState
import app.cloud.PresetsListDownloader
import app.cloud.CloudStorageConfig
import app.cloud.PresetListDownloadListener
import app.cloud.S3Downloader
import app.config.RemoteConfig
import app.controller.PresetsController
import app.core.AppPreferences
import app.core.DatabaseManager
import app.core.PresetFileManager
import app.core.PresetImageLoader
import app.core.downloadedPresetsJsonFile
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanlanex.groovepads.domain.Preset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.local.LocalS3Server
import java.io.File
import java.nio.file.Files

// Jobs of the presets' cloud side, through the real AWS client against the local S3-style server: refreshing the
// presets list (presets.json) into the database, and finding the first downloaded preset by order.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PresetsCloudTest {
    private lateinit var app: Application
    private lateinit var server: LocalS3Server
    private lateinit var bucketDir: File

    /**
     * Resolves a singleton of the reified type from the running Koin context.
     */
    private inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    @Before fun setUp() {
        app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        // The local key and secret are stored Base64-encoded in system properties before the Koin
        // graph and the server are started.
        System.setProperty("groovepads.s3.key", Base64.encodeToString("local-key".toByteArray(), Base64.NO_WRAP))
        System.setProperty("groovepads.s3.secret", Base64.encodeToString("local-secret".toByteArray(), Base64.NO_WRAP))
        startKoin {
            modules(module {
                // The bindings of app/registry/ServiceRegistry.kt that the presets' cloud side uses
                single { DatabaseManager(app) }
                single { PresetsController(app) }
                single { PresetsListDownloader(get(), get()) }
                single { RemoteConfig() }
                single { CloudStorageConfig(get()) }
                single { S3Downloader(app, get()) }
                single { PresetImageLoader(get(), get()) }
                single { AppPreferences(app, get()) }
                single { PresetFileManager(app) }
            })
        }
        // Remote config is set up before CloudStorageConfig supplies the bucket name. The server
        // then serves the temporary directory under that name.
        get<RemoteConfig>().setup()
        bucketDir = Files.createTempDirectory("bucket").toFile()
        server = LocalS3Server(bucketDir, get<CloudStorageConfig>().getBucketName()).start()
    }

    /**
     * The server is stopped and Koin torn down before the bucket directory is deleted.
     */
    @After fun tearDown() {
        server.stop()
        stopKoin()
        bucketDir.deleteRecursively()
    }

    /**
     * JSON for one preset with a single sound whose gpID is ten times the preset's and whose
     * sample is s<gpID>.wav; for example, preset 3 gets sound 30 and s3.wav.
     */
    private fun preset(gpID: Long, name: String, order: Long, genre: String) =
        """{"gpID":$gpID,"name":"$name","path":"p$gpID","orderBy":$order,"genres":["$genre"],"description":{"text":"$name"},
           "sounds":[{"gpID":${gpID * 10},"sample":"s$gpID.wav","index12":0}]}"""

    /**
     * Wraps the given preset objects in a list object carrying the version number that decides
     * whether the list is imported.
     */
    private fun list(version: Long, vararg presets: String) = """{"version":$version,"presets":[${presets.joinToString(",")}]}"""

    /**
     * The false flag marks the bundled list. As the broken-list test shows, with that flag a
     * broken file throws IllegalStateException instead of returning false.
     */
    private fun importBundled() {
        val controller = get<PresetsController>()
        assertTrue(PresetsListUpdateHandler(controller.persistenceManager)
            .execute(controller.fileManager.getPresetsJsonFile(app), false))
    }

    /** Starts the presets list download as LoadResources does and waits for the transfer to end. */
    private fun refreshFromCloud(): File {
        // The target file comes from the downloader's own file manager, so the listener finds the
        // list where it expects it.
        val download = get<PresetsController>().presetsListDownloader
        val presetList = download.presetFileManager.downloadedPresetsJsonFile
        var ended = false
        // The anonymous listener forwards every event to the real PresetListDownloadListener. It
        // also flags the end of the transfer on a terminal state or an error.
        download.downloader.download(presetList, "presets", "presets.json", object : com.amazonaws.mobileconnectors.s3.transferutility.TransferListener {
            val inner = PresetListDownloadListener(download, presetList)
            override fun onStateChanged(id: Int, state: com.amazonaws.mobileconnectors.s3.transferutility.TransferState) {
                inner.onStateChanged(id, state)
                // The state is matched by name against the three terminal states.
                if (state.name in setOf("COMPLETED", "FAILED", "CANCELED")) ended = true
            }
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) = inner.onProgressChanged(id, bytesCurrent, bytesTotal)
            override fun onError(id: Int, ex: Exception?) { inner.onError(id, ex); ended = true }
        })
        // Polls for up to 20 seconds, idling the main looper on each 20 ms pass so callbacks
        // posted there can run. A transfer still running at the deadline fails the assertion
        // below.
        val until = System.currentTimeMillis() + 20_000
        while (!ended && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("transfer ended", ended)
        return presetList
    }

    /**
     * gpID and name pairs, in the order the controller returns its presets.
     */
    private fun names() = get<PresetsController>().presets().map { it.gpID to it.name }

    @Test fun refreshingThePresetsListImportsNewChangedAndRemovedPresets() {
        importBundled()
        assertEquals(listOf(1L to "Basic Kit", 2L to "Sine Keys"), names())

        // The cloud list renames preset 1, drops preset 2 and adds preset 3 ahead of it.
        File(bucketDir, "presets").mkdirs()
        // Version 2 makes this list count as newer. Trap Set has orderBy 1, so it is listed before
        // Basic Kit II, which has orderBy 2.
        File(bucketDir, "presets/presets.json").writeText(list(2, preset(1, "Basic Kit II", 2, "HOUSE"), preset(3, "Trap Set", 1, "TRAP")))

        val downloaded = refreshFromCloud()
        assertTrue(server.requests.any { it == "GET /${server.bucket}/presets/presets.json" })
        assertEquals(listOf(3L to "Trap Set", 1L to "Basic Kit II"), names())
        assertEquals(2L, get<AppPreferences>().presetsVersion)
        // The first preset is now Trap Set, whose single sound is s3.wav.
        assertEquals(listOf("s3.wav"), get<PresetsController>().presets()[0].sounds.map { it.sample })
        // The downloaded file is deleted once imported.
        assertFalse(downloaded.exists())
    }

    @Test fun aListThatIsNotNewerOrIsBrokenChangesNothing() {
        importBundled()
        File(bucketDir, "presets").mkdirs()
        // A version-1 list is not newer, so it is dropped: the downloaded file is deleted and the
        // stored presets stay as they were.
        File(bucketDir, "presets/presets.json").writeText(list(1, preset(9, "Same Version", 1, "HOUSE")))
        assertFalse(refreshFromCloud().exists())
        assertEquals(listOf(1L to "Basic Kit", 2L to "Sine Keys"), names())

        // A broken download is reported and kept; a broken bundled list stops the start.
        File(bucketDir, "presets/presets.json").writeText("{\"version\": 5, \"presets\": [")
        // Analytics is switched on so the failure reaches Crashlytics. It is switched off again in
        // the finally block, so later tests start with it off.
        AnalyticsState.enabled = true
        val broken = refreshFromCloud()
        assertTrue(broken.exists())
        // With the true flag the broken download makes execute return false instead of throwing.
        assertFalse(PresetsListUpdateHandler(get()).execute(broken, true))
        assertTrue(FirebaseCrashlytics.getInstance().exceptions.isNotEmpty())
        assertEquals(listOf(1L to "Basic Kit", 2L to "Sine Keys"), names())
        // The expected IllegalStateException is caught and ignored. Any other outcome fails the
        // test, either through the AssertionError or through an unexpected exception.
        try {
            PresetsListUpdateHandler(get()).execute(broken, false)
            throw AssertionError("a broken bundled list must throw")
        } catch (e: IllegalStateException) {
        } finally {
            AnalyticsState.enabled = false
        }
    }

    @Test fun aMissingListOnTheServerIsReportedAndLeavesTheDatabase() {
        importBundled()
        AnalyticsState.enabled = true
        try {
            // No presets.json exists in the bucket here, so the transfer fails and the listener's
            // error path runs.
            refreshFromCloud()
        } finally {
            AnalyticsState.enabled = false
        }
        assertTrue(FirebaseCrashlytics.getInstance().logs.any { it.startsWith("Download preset list error id:") })
        assertEquals(listOf(1L to "Basic Kit", 2L to "Sine Keys"), names())
    }

    @Test fun firstDownloadedPresetIsTheLowestOrderedOnDisk() {
        val controller = get<PresetsController>()
        // An empty preset box yields null.
        assertNull(controller.firstPresetDownloadedAndByOrder())
        listOf(Preset().apply { gpID = 5; name = "E"; orderBy = 3 },
               Preset().apply { gpID = 6; name = "F"; orderBy = 1 },
               Preset().apply { gpID = 7; name = "G"; orderBy = 2 }).forEach { controller.presetBox.put(it) }
        // Presets in the box without a downloaded marker still yield null.
        assertNull(controller.firstPresetDownloadedAndByOrder())

        // A preset counts as downloaded once its directory holds the marker file. E (order 3) is
        // found first; once G (order 2) is also marked it wins, while F (order 1) is never marked
        // and is skipped.
        controller.fileManager.ensurePresetIdDir(5)
        controller.fileManager.getDownloadedMarkerFile(5).createNewFile()
        assertEquals("E", controller.firstPresetDownloadedAndByOrder()?.name)
        controller.fileManager.ensurePresetIdDir(7)
        controller.fileManager.getDownloadedMarkerFile(7).createNewFile()
        assertEquals("G", controller.firstPresetDownloadedAndByOrder()?.name)
    }
}
