// Stand-in for Once's jonathanfinerty.once.Once (com.jonathanfinerty.once, not served here): keeps
// the app's "done once" records in SharedPreferences. Only initialise is called by the app; it notes
// in that store when this install of the app was last updated.
package jonathanfinerty.once

import android.content.Context

object Once {
    private const val STORE = "once_shared_preferences"
    private const val LAST_UPDATE = "once_last_app_update"

    @JvmStatic
    fun initialise(context: Context) {
        val store = context.getSharedPreferences(STORE, Context.MODE_PRIVATE)
        val lastUpdate = context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
        store.edit().putLong(LAST_UPDATE, lastUpdate).apply()
    }
}
