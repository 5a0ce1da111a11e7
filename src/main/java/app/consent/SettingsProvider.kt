/*
 * Resolves the AppPreferences instance from Koin once, during construction, and holds it as a
 * plain field.
 */
package app.consent

import app.core.AppPreferences
import org.jetbrains.anko.AnkoLogger
import org.koin.core.KoinComponent
import org.koin.core.get

/* Exposes the app preferences instance. */
class SettingsProvider: SettingMarker, KoinComponent, AnkoLogger {

    @JvmField
    val store: AppPreferences = get()

}
