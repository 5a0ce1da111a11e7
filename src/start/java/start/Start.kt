package start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import org.puredata.android.service.PdService
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.RuntimeEnvironment
import host.runFrames
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: launches the app as Android would (the manifest's application, then its launcher
 * activity), follows the screens it opens through its own boot, prints each one and saves a PNG
 * of it under target/. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric binds services only to what is registered: the Pd engine's service, as Android
        // would start it from the manifest.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PdService::class.java),
            Robolectric.setupService(PdService::class.java).onBind(Intent()))
        println("START -> application: ${app.javaClass.name}")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        var intent: Intent? = launcher.setClassName(app.packageName, info.name)
        var screen = 0
        while (intent != null && screen < 5) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            intent = null
            // The boot runs on its own threads; wait until the screen opens the next one.
            for (i in 0 until 100) {
                runFrames()
                intent = shadowOf(activity).nextStartedActivity
                if (intent != null) break
                Thread.sleep(100)
            }
            show(activity, ++screen)
        }
    }

    private fun show(activity: Activity, index: Int) {
        val view = activity.window.decorView
        val png = File("target/start-$index-${activity.javaClass.simpleName}.png")
        if (view.width > 0 && view.height > 0) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("START -> screen $index: ${activity.javaClass.name} (${png.path})")
    }
}
