/*
 * Manages on-device preset storage under the app's files directory: one folder per preset id, the
 * presets JSON files, and extraction of bundled soundbank assets. extractAssetPresets walks asset
 * folders named by numeric preset id, copies each file into the matching preset folder and unzips
 * zip archives there. A marker file in a preset folder records a successful extraction, so
 * isPresetDownloaded skips that preset on later runs. The directory helpers create folders on
 * demand and throw IOException when creation fails.
 */
package app.core

import android.app.Application
import com.lanlanex.groovepads.domain.Preset
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.Context
import app.analytics.AnalyticsState
import net.lingala.zip4j.core.ZipFile
import timber.log.Timber
import java.io.File
import java.io.IOException

class PresetFileManager(
    application: Application
) {
    private val presetsDirName = "presets"
    private val soundbanksDirPath = "$presetsDirName/soundbanks"
    private val defaultPresetsAssetPath = "$presetsDirName/default_presets.json"
    private val downloadedMarkerName = "presetId.downloaded"
    // Filesystem paths
    var presetsDirPath: String = "${application.filesDir.absolutePath}/$presetsDirName"
    var presetsJsonPath: String = "$presetsDirPath/presets.json"
    var downloadedPresetsJsonPath: String = "$presetsDirPath/presets_download.json"

    /**
     * Creates the presets folder with its parents if missing; mkdirs returning false raises
     * IOException instead of returning a folder that does not exist.
     */
    fun ensurePresetsDir(): File {
        val dir = File(presetsDirPath)
        if (!dir.exists()) {
            val didCreate = dir.mkdirs()
            if (!didCreate) {
                throw IOException("Cannot create presets dir")
            }
        }
        return dir
    }

    /**
     * Only appends .zip to the preset's own path; presetsDirPath plays no part here.
     */
    fun getPresetZipPath(preset: Preset): String {
        return "${preset.path}.zip"
    }

    fun getPresetDir(preset: Preset): String {
        return "$presetsDirPath/${preset.gpID}"
    }

    /**
     * Bundled image expected as image.webp in the preset's gpID folder; PresetImageLoader checks
     * that it exists before falling back to the cloud.
     */
    fun getPresetImageFile(preset: Preset): File {
        return File("${getPresetDir(preset)}/image.webp")
    }

    /**
     * Goes through ensurePresetsDir, so it may create the presets folder or throw, but it never
     * creates the per-id folder; for id 42 the result is <presets>/42/presetId.downloaded.
     */
    fun getDownloadedMarkerFile(presetId: Long): File {
        return File("${ensurePresetsDir().absolutePath}/$presetId/$downloadedMarkerName")
    }

    fun isPresetDownloaded(presetId: Long): Boolean {
        return getDownloadedMarkerFile(presetId).exists()
    }

    fun ensurePresetIdDir(presetId: Long): File {
        val presetIdDir = File("${ensurePresetsDir().absolutePath}/${presetId.toString()}")
        if (!presetIdDir.exists()) {
            val didCreate = presetIdDir.mkdirs()
            if (!didCreate) {
                throw IOException("Cannot create presetId dir")
            }
        }
        return presetIdDir
    }

    fun getDownloadedPresetsJsonFile(): File {
        return File(downloadedPresetsJsonPath)
    }

    /**
     * Seeds presets.json from the bundled default asset on first use and then returns it; an
     * existing file is never overwritten.
     */
    fun getPresetsJsonFile(context: Context): File {
        val presetsJson = File(presetsJsonPath)
        if (!presetsJson.exists()) {
            copyAssetToFile(context, defaultPresetsAssetPath, presetsJson)
        }
        return presetsJson
    }

    fun extractAssetPresets(context: Context) {
        // Each entry under soundbanks must be a numeric folder name; toLong throws
        // NumberFormatException for any other name, which ends the whole extraction.
        context.assets.list(soundbanksDirPath)?.forEach { presetInAssetDir ->
            val converted = presetInAssetDir.toLong()
            // Presets whose marker already exists are skipped entirely.
            if (!isPresetDownloaded(converted)) {
                val presetIdDir = ensurePresetIdDir(converted)
                context.assets.list("$soundbanksDirPath/$converted")?.forEach { file ->
                    val presetDeviceFile = File("${presetIdDir.absolutePath}/$file")
                    // An existing copy is reused, such as a zip left behind after an earlier
                    // failed unzip.
                    if (!presetDeviceFile.exists()) {
                        copyAssetToFile(context, "$soundbanksDirPath/$converted/$file", presetDeviceFile)
                    }
                    // Called for every copied file; unzipPreset does nothing for files without a
                    // zip extension, so they stay as copied.
                    unzipPreset(converted, presetDeviceFile, presetIdDir)
                }
            }
        }
        // The Crashlytics breadcrumb is sent only when analytics is enabled, while the Timber line
        // below is logged either way.
        if (AnalyticsState.enabled) {
            FirebaseCrashlytics.getInstance().log("Presets assets extracted.")
        }
        Timber.d("CRASH_LOG -> Presets assets extracted.")
    }

    /**
     * Unzip preset file (ONLY ZIP SUPPORT CURRENTLY)
     */
    fun unzipPreset(presetId: Long, presetDeviceFile: File, presetDirectory: File) {
        // The extension test is exact and case sensitive: a.zip matches, but a.ZIP or a name
        // without a dot does not.
        if (presetDeviceFile.name.substringAfterLast('.', "") == "zip") {
            val source = presetDeviceFile.absolutePath
            val destination = presetDirectory.absolutePath
            try {
                val zip = ZipFile(source)
                if (zip.isEncrypted) {
                    zip.setPassword("")
                }
                // Extracts into the preset folder; only after this succeeds is the zip deleted and
                // the marker written, which is what makes isPresetDownloaded true.
                zip.extractAll(destination)
            } catch (e: Exception) {
                e.printStackTrace()
                // The archive stays and no marker is made, so the preset is extracted again later.
                return
            }
            // Delete zip
            presetDeviceFile.delete()
            // Create downloaded marker file
            getDownloadedMarkerFile(presetId).createNewFile()
        }
    }

    /**
     * Streams an asset into a file in 8 KB chunks after creating the parent folders; an existing
     * target file is overwritten.
     */
    fun copyAssetToFile(context: Context, assetPath: String, targetDeviceFile: File) {
        val targetDirectory = File(targetDeviceFile.parentFile?.absolutePath!!)
        if (!targetDirectory.exists()) {
            targetDirectory.mkdirs()
        }
        context.assets.open(assetPath).use { inStream ->
            targetDeviceFile.outputStream().use { outputStream ->
                val buffer = ByteArray(8192)
                var read: Int
                // read returns -1 at end of stream, which ends the loop; any other count,
                // including 0, is written as is.
                while (inStream.read(buffer).also { read = it } >= 0) {
                    outputStream.write(buffer, 0, read)
                }
            }
        }
    }

}
