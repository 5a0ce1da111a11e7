/*
 * Replaces the stored presets with those from a JSON file when the file's version is newer than
 * the one kept in AppPreferences. The file is parsed with ParserFactory's Gson. On success, all
 * sounds and presets in ObjectBox are removed, the new presets are put, and the version is saved.
 * A file flagged as a cloud download is deleted whenever it turns out empty, stale or applied. For
 * such a file a parse failure is reported and false is returned. For any other file the failure is
 * raised as an IllegalStateException.
 */
package app.presets

import app.analytics.AnalyticsState
import app.core.DatabaseManager
import app.core.AppPreferences
import app.json.ParserFactory
import com.lanlanex.groovepads.domain.Preset
import com.lanlanex.groovepads.domain.PresetsList
import com.lanlanex.groovepads.domain.Sound
import com.lanlanex.groovepads.presets.PresetListLoadException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.jetbrains.anko.AnkoLogger
import org.koin.core.Koin
import org.koin.core.KoinComponent
import java.io.File
import org.koin.core.context.KoinContextHandler

class PresetsListUpdateHandler(
    persistenceManager: DatabaseManager
) : KoinComponent, AnkoLogger {

    override fun getKoin(): Koin = KoinContextHandler.get()

    private val scope = KoinContextHandler.get()._scopeRegistry.rootScope

    /**
     * Resolved from the Koin root scope on first access inside execute.
     */
    private val settingsManager: AppPreferences by lazy {
        scope.get(AppPreferences::class, null, null) as AppPreferences
    }
    private val soundBox: io.objectbox.Box<Sound> = persistenceManager.boxStore.boxFor(Sound::class.java)
    private val presetBox: io.objectbox.Box<Preset> = persistenceManager.presetBox

    /**
     * Returns true only when the presets were replaced. A missing or unreadable file is logged and
     * returns false.
     */
    fun execute(presetList: File, downloadedForCloud: Boolean): Boolean {
        val exists = presetList.exists()
        val canRead = presetList.canRead()
        if (exists && canRead) {
            val jsonString = presetList.bufferedReader().use { it.readText() }

            if (jsonString.isEmpty()) {
                if (downloadedForCloud) {
                    presetList.delete()
                }
                return false
            }
            val parsedList: PresetsList = try {
                ParserFactory.parser().fromJson(
                    jsonString,
                    PresetsListTypeToken().type
                )
            } catch (e: Exception) {
                val crashException = PresetListLoadException(e)
                // A parse failure leaves a cloud file in place, because no delete happens on this
                // path.
                if (!downloadedForCloud) {
                    throw IllegalStateException(crashException.toString())
                }
                if (AnalyticsState.enabled) {
                    FirebaseCrashlytics.getInstance().recordException(crashException)
                }
                timber.log.Timber.e(crashException, "CRASH_EXCEPTION")
                return false
            }

            val newVersion = parsedList.version
            val currentVersion = settingsManager.presetsVersion

            // Equal versions are skipped too. A file with version 5 against a stored 5 changes
            // nothing.
            if (newVersion <= currentVersion) {
                if (downloadedForCloud) {
                    presetList.delete()
                }
                return false
            }

            // Sounds are cleared before presets.
            soundBox.removeAll()
            presetBox.removeAll()
            parsedList.presets.forEach { preset ->
                preset.initRelations()
                presetBox.put(preset)
            }
            // The version is saved only after every put finishes. If storing throws, the old
            // version stays, and a later run with the same file will try again.
            settingsManager.presetsVersion = parsedList.version

            if (downloadedForCloud) {
                presetList.delete()
            }

            return true
        } else {
            val errorMsg =
                "Preset list file: ${presetList.absolutePath} exists: $exists, can read: $canRead, " +
                        "downloadedForCloud: $downloadedForCloud"
            if (AnalyticsState.enabled) {
                FirebaseCrashlytics.getInstance().log(errorMsg)
            }
            timber.log.Timber.d("CRASH_LOG -> $errorMsg")
            return false
        }
    }
}
