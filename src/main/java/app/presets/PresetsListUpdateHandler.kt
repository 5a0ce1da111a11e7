package app.presets

import app.analytics.AnalyticsState
import app.core.PersistenceManager
import app.core.SettingsManager
import app.json.ParserFactory
import com.lanlanex.groovepads.domain.Preset
import com.lanlanex.groovepads.domain.PresetsList
import com.lanlanex.groovepads.domain.Sound
import com.lanlanex.groovepads.presets.PresetListLoadException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.jetbrains.anko.AnkoLogger
import e1.d.b.e
import java.io.File
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt

/**
 * Replaces all stored sounds and presets with the file's contents when its version is newer than
 * the saved one.
 */
class PresetsListUpdateHandler(
    persistenceManager: PersistenceManager
) : e, AnkoLogger {

    override fun getKoin(): e1.d.b.a = TypeSubstitutionKt.a()

    private val scope = TypeSubstitutionKt.a().b

    private val settingsManager: SettingsManager by lazy {
        scope.a(SettingsManager::class, null, null) as SettingsManager
    }
    private val soundBox: w0.a.a<Sound> = persistenceManager.objectBox.a(Sound::class.java)
    private val presetBox: w0.a.a<Preset> = persistenceManager.presetBox

    fun execute(presetList: File, downloadedForCloud: Boolean): Boolean {
        val exists = presetList.exists()
        val canRead = presetList.canRead()
        if (exists && canRead) {
            // The whole file is read into memory before parsing.
            val jsonString = presetList.bufferedReader().use { it.readText() }

            // An empty file is a no-op; a cloud download is still deleted so it is not retried.
            if (jsonString.isEmpty()) {
                if (downloadedForCloud) {
                    presetList.delete()
                }
                return false
            }
            val newGameMeta: PresetsList = try {
                ParserFactory.parser().a(
                    jsonString,
                    PresetsListTypeToken().type
                )
            } catch (e: Exception) {
                val crashException = PresetListLoadException(e)
                // A bundled list that fails to parse throws, while a failed cloud download is only
                // reported and returns false, leaving the file in place.
                if (!downloadedForCloud) {
                    throw IllegalStateException(crashException.toString())
                }
                if (AnalyticsState.crashlyticsEnabled) {
                    FirebaseCrashlytics.getInstance().recordException(crashException)
                }
                f1.a.a.c.a(crashException, "CRASH_EXCEPTION")
                return false
            }

            val newVersion = newGameMeta.version
            val currentVersion = settingsManager.presetsVersion

            // An equal or older version changes nothing, so the same list is never imported twice.
            if (newVersion <= currentVersion) {
                if (downloadedForCloud) {
                    presetList.delete()
                }
                return false
            }

            // Sounds are cleared before presets; each box handle is released in finally even if
            // deletion throws.
            val soundBoxBox = soundBox.e()
            try {
                soundBoxBox.deleteAll()
                soundBox.a(soundBoxBox)
            } finally {
                soundBox.c(soundBoxBox)
            }

            val presetBoxBox = presetBox.e()
            try {
                presetBoxBox.deleteAll()
                presetBox.a(presetBoxBox)
            } finally {
                presetBox.c(presetBoxBox)
            }
            // Relations are set up before each preset is stored so its linked data is saved along
            // with it.
            newGameMeta.presets.forEach { preset ->
                preset.initRelations()
                presetBox.a(preset)
            }
            // The version is saved only after every preset is stored; a failure before this point
            // lets a later run import again.
            settingsManager.presetsVersion = newGameMeta.version

            if (downloadedForCloud) {
                presetList.delete()
            }

            return true
        } else {
            // A missing or unreadable file is logged with its path and flags, and the method
            // returns false.
            val errorMsg =
                "Preset list file: ${presetList.absolutePath} exists: $exists, can read: $canRead, " +
                        "downloadedForCloud: $downloadedForCloud"
            if (AnalyticsState.crashlyticsEnabled) {
                FirebaseCrashlytics.getInstance().log(errorMsg)
            }
            f1.a.a.c.a("CRASH_LOG -> $errorMsg")
            return false
        }
    }
}
