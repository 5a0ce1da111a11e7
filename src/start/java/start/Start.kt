package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import app.cloud.CloudStorageConfig
import app.controller.PresetsController
import app.core.AppPreferences
import com.lanlanex.groovepads.BuildConfig
import host.AppHost
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import storage.local.LocalS3Server
import java.io.File
import java.net.URI

/**
 * The start: launches the app as Android would (the manifest's application, then its launcher
 * activity), follows the screens it opens through its own boot, prints each one and saves a PNG
 * of it under target/. Not a test: it asserts nothing. The presets bucket stand-in serves the
 * folder `bucket/` (or -Dgroovepads.bucket) while the app runs, if it holds presets/presets.json.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen
class Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Registered before the first activity launches, so the boot that screen starts already
        // has it.
        AppHost.registerEngineService(app)
        println("START -> application: ${app.javaClass.name}")
        // A relative path, so the default folder is `bucket` under the working directory.
        val list = File(System.getProperty("groovepads.bucket", "bucket"), "presets/presets.json")
        // Started before the launch so the boot's refresh can reach it. Null when there is no
        // list, and then nothing is served or checked afterwards.
        val server = serve(list)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if the manifest declares no launcher activity for this package.
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        // The launcher intent itself is reused, so the first screen gets ACTION_MAIN and
        // CATEGORY_LAUNCHER as it would from a home screen.
        var intent: Intent? = launcher.setClassName(app.packageName, info.name)
        var screen = 0
        // Ends when a screen opens nothing within the wait (intent null), or after 5 screens, so
        // screens that keep opening each other cannot loop forever.
        while (intent != null && screen < 5) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = AppHost.launch(type, intent)
            // The boot runs on its own threads; wait until the screen opens the next one.
            intent = AppHost.waitFor { shadowOf(activity).nextStartedActivity }
            // Captured only after the wait, so the image shows the screen once its boot step has
            // run. Screens are numbered from 1.
            show(activity, ++screen)
        }
        // The check runs only when a bucket was served, and the server is stopped after it.
        server?.let { refreshed(list); it.stop() }
    }

    /**
     * Serves the folder of the presets [list] at the bucket and address the app reads (its
     * CloudStorageConfig, BuildConfig), with the keys PdBase hands it.
     */
    private fun serve(list: File): LocalS3Server? {
        if (!list.isFile) {
            println("START -> no presets bucket (${list.path}): the presets list refresh fails")
            return null
        }
        // The list sits at <folder>/presets/presets.json, so two parents up is the folder served.
        val folder = list.parentFile.parentFile
        // NO_WRAP keeps a trailing line break out of the property value.
        System.setProperty("groovepads.s3.key", Base64.encodeToString("local-key".toByteArray(), Base64.NO_WRAP))
        System.setProperty("groovepads.s3.secret", Base64.encodeToString("local-secret".toByteArray(), Base64.NO_WRAP))
        val bucket = KoinJavaComponent.get(CloudStorageConfig::class.java).getBucketName()
        // The port comes from the endpoint the app is built with, so the app's requests reach this
        // server. URI.port is -1 when that endpoint names no port.
        return LocalS3Server(folder, bucket, URI(BuildConfig.PRESETS_ENDPOINT).port).start()
            .also { println("START -> presets bucket: ${folder.path} at ${it.bucketUrl}") }
    }

    /** Waits for the boot's refresh to import the bucket's list, then prints the presets the database holds. */
    private fun refreshed(list: File) {
        // The version is read from the same file the server hands out.
        val version = JSONObject(list.readText()).getLong("version")
        // Null when the stored version never reaches the list's version before the wait ends,
        // which prints "not refreshed to".
        val done = AppHost.waitFor { KoinJavaComponent.get(AppPreferences::class.java).presetsVersion.takeIf { it >= version } }
        val presets = KoinJavaComponent.get(PresetsController::class.java).presets().joinToString { it.name }
        println("START -> presets list ${if (done != null) "refreshed to" else "not refreshed to"} version $version: $presets")
    }

    private fun show(activity: Activity, index: Int) {
        val view = activity.window.decorView
        val png = File("target/start-$index-${activity.javaClass.simpleName}.png")
        // createBitmap rejects a zero width or height, so a screen that has not been laid out is
        // printed without a PNG.
        if (view.width > 0 && view.height > 0) AppHost.onMain {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // PNG is lossless, so the quality value 100 has no effect.
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("START -> screen $index: ${activity.javaClass.name} (${png.path})")
    }
}
