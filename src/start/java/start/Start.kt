package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import host.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * The start: launches the app as Android would (the manifest's application, then its launcher
 * activity), follows the screens it opens through its own boot, prints each one and saves a PNG
 * of it under target/. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        AppHost.registerEngineService(app)
        println("START -> application: ${app.javaClass.name}")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        var intent: Intent? = launcher.setClassName(app.packageName, info.name)
        var screen = 0
        while (intent != null && screen < 5) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = AppHost.launch(type, intent)
            // The boot runs on its own threads; wait until the screen opens the next one.
            intent = AppHost.waitFor { shadowOf(activity).nextStartedActivity }
            show(activity, ++screen)
        }
    }

    private fun show(activity: Activity, index: Int) {
        val view = activity.window.decorView
        val png = File("target/start-$index-${activity.javaClass.simpleName}.png")
        if (view.width > 0 && view.height > 0) AppHost.onMain {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("START -> screen $index: ${activity.javaClass.name} (${png.path})")
    }
}
