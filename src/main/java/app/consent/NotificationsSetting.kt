/*
 * Reads the notifications flag from the Koin-injected AppPreferences store, defaulting to enabled
 * when no value has been saved yet.
 */
package app.consent

import app.core.AppPreferences
import org.jetbrains.anko.AnkoLogger
import org.koin.core.KoinComponent
import org.koin.core.get

class NotificationsSetting: SettingMarker, KoinComponent, AnkoLogger {

    @JvmField
    val store: AppPreferences = get()

    fun isEnabled(): Boolean = store.preferences.getBoolean(store.notificationsKey, true)

}
