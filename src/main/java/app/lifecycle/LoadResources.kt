/*
 * Prepares graphics and preset data as a critical, non-concurrent boot step. It validates the
 * startup config and initializes the Dimensions singleton. It then combines Dimensions pad and
 * button sizes with the display density to build bitmaps for every registered style in the pad and
 * step factories. After it sets the timeline edit drawable, it runs the update handler on the
 * stored presets list and extracts bundled asset presets. Finally it starts a download of the
 * presets JSON file, with a listener tied to the downloader.
 */
package app.lifecycle

import android.content.res.Configuration
import android.os.Build
import com.agoda.boots.Bootable
import com.agoda.boots.Key
import com.lanlanex.groovepads.BuildConfig
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.app.GrooveApplication
import app.controller.PresetsController
import com.lanlanex.groovepads.app.manager.FileManager
import app.bitmap.factory.LargePadBitmapsFactory
import app.bitmap.factory.StepBitmapFactory
import app.bitmap.factory.TimelinePatternBitmapsFactory
import app.cloud.PresetListDownloadListener
import app.dimensions.Dimensions
import app.dimensions.pad.StyleRegistry
import app.presets.PresetsListUpdateHandler
import app.startup.StartupConfigChecker
import app.startup.StartupStage
import org.jetbrains.anko.AnkoLogger
import org.koin.core.KoinComponent
import org.koin.core.inject
import app.core.downloadedPresetsJsonFile
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * This [Bootable] loads resources, such as bitmaps and
 * other class level things from the [GrooveApplication].
 */
open class LoadResources(private val application: GrooveApplication) : Bootable(), KoinComponent, AnkoLogger {

    override val key: Key.Single = BootKeys.RESOURCES
    override val isCritical = true
    override var isConcurrent = false
    /**
     * Both dependencies are resolved lazily from Koin on first use inside boot.
     */
    private val presetsController by inject<PresetsController>()
    private val fileManager by inject<FileManager>()

    @Suppress("ComplexMethod")
    override fun boot() {
        StartupConfigChecker.validateConfig(StartupStage.LOAD_RESOURCES_BOOT)

        // initialize Dimensions class
        Dimensions.instance.initResources(application)

        val metrics = application.resources.displayMetrics
        // Only when this build flag is set does the step estimate the screen diagonal and assemble
        // a summary of the display metrics.
        if (BuildConfig.SHOW_DISPLAY_METRICS) {
            // Pixels divided by dpi give inches per side, and the diagonal follows by Pythagoras;
            // for example, 1080/400 = 2.7 and 1920/400 = 4.8 give sqrt(7.29 + 23.04) ≈ 5.5 inches.
            val x = (metrics.widthPixels / metrics.xdpi).toDouble().pow(2.0)
            val y = (metrics.heightPixels / metrics.ydpi).toDouble().pow(2.0)
            val screenInches = sqrt(x + y)

            // Masking screenLayout keeps only the size bits; any value outside the four known
            // sizes is labelled undefined.
            val screenSize = when (application.resources.configuration.screenLayout and
                    Configuration.SCREENLAYOUT_SIZE_MASK) {
                Configuration.SCREENLAYOUT_SIZE_SMALL -> "small"
                Configuration.SCREENLAYOUT_SIZE_NORMAL -> "normal"
                Configuration.SCREENLAYOUT_SIZE_LARGE -> "large"
                Configuration.SCREENLAYOUT_SIZE_XLARGE -> "xlarge"
                else -> "undefined"
            }

            buildString {
                append("DISPLAY_METRICS -> model: -> ${Build.MODEL}")
                append("DISPLAY_METRICS -> abi: -> ${Build.SUPPORTED_ABIS[0]}")
                append("DISPLAY_METRICS -> scaled density: -> ${metrics.scaledDensity}")
                append("DISPLAY_METRICS -> density: -> ${metrics.density}")
                append("DISPLAY_METRICS -> densityDpi: -> ${metrics.densityDpi}")
                append("DISPLAY_METRICS -> height in px: -> ${metrics.heightPixels}")
                append("DISPLAY_METRICS -> width in px: -> ${metrics.widthPixels}")
                append("DISPLAY_METRICS -> xdpi: -> ${metrics.xdpi}")
                append("DISPLAY_METRICS -> ydpi: -> ${metrics.ydpi}")
                append("DISPLAY_METRICS -> screen size type: -> $screenSize")
                append("DISPLAY_METRICS -> screen inches: -> $screenInches")
            }
        }
        val density = metrics.density

        // Pad and button sizes are read from Dimensions only after initResources has run at the
        // top of boot.
        val padWidth = Dimensions.instance.pad12size.width
        val padHeight = Dimensions.instance.pad12size.height
        // load bitmaps
        LargePadBitmapsFactory.checkContext(application)
        // Inside apply, the unqualified getOrCreate call and the dirty field belong to
        // LargePadBitmapsFactory, while StepBitmapFactory is named explicitly.
        LargePadBitmapsFactory.apply {
            // initialize bitmap caches
            for (style in StyleRegistry.styles.all().values) {
                // One pad bitmap entry is requested per registered style, sized by pad12size and
                // the display density.
                getOrCreate(style, padWidth, padHeight, density)
            }
            // available bitmaps
            LargePadBitmapsFactory.init()

            val buttonWidth = Dimensions.instance.control.buttonSize.width
            val buttonHeight = Dimensions.instance.control.buttonSize.height
            for (item in StyleRegistry.styles.all().values) {
                // Step bitmaps are created per style id and sized to the control button size.
                StepBitmapFactory.createBitmaps(item.getId(), buttonWidth, buttonHeight)
            }
            StepBitmapFactory.enableLogging()

            // The flag is set only after the bitmaps for every style have been requested.
            dirty = true
        }

        TimelinePatternBitmapsFactory.setEditDrawable(application.getDrawable(R.drawable.ic_pencil_3))

        log("Bitmaps initialized.")

        // The presets list file is looked up by name through the controller's file manager and
        // passed to the update handler with false; the handler's result is only logged.
        val presetsFile = presetsController.fileManager.getFile(presetsController.presetsListName)
        PresetsListUpdateHandler(presetsController.persistenceManager).execute(presetsFile, false).let {
            log("Preset list extracted: $it")
        }

        // Bundled asset presets are extracted before the presets JSON download is started.
        fileManager.extractAssetPresets(application)
        // The downloaded presets JSON location from the preset file manager goes to the downloader
        // along with the folder and file names. The PresetListDownloadListener it receives holds
        // both the downloader and that file.
        presetsController.presetsListDownloader.let { download ->
            download.presetFileManager.let { it.downloadedPresetsJsonFile }.let { presetList ->
                download.downloader.download(presetList, "presets", "presets.json", PresetListDownloadListener(download, presetList))
            }
        }

        log("All resources loaded.")
    }
}
