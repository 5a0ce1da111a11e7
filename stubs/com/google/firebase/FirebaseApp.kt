// Stand-in for Firebase's FirebaseApp (firebase-common, not served here): the default app bound to
// the application context; it holds the other Firebase stand-ins, one of each per app.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    private val components = HashMap<Class<*>, Any>()

    /** The app's one instance of a Firebase service, made on first use. */
    internal fun <T : Any> component(type: Class<T>, create: () -> T): T = synchronized(components) {
        type.cast(components.getOrPut(type, create))
    }

    companion object {
        private var defaultApp: FirebaseApp? = null

        /**
         * Binds the default app to the context's application. Called again for the same
         * application it keeps the app (and its services' state); a new application (a process
         * started again, as in each Robolectric test) gets a new app.
         */
        @JvmStatic
        @Synchronized
        fun initializeApp(context: Context): FirebaseApp {
            val appContext = context.applicationContext ?: context
            // The library keeps the first default app whatever context comes later; this stub
            // replaces it for a new application.
            defaultApp?.let { if (it.applicationContext === appContext) return it }
            return FirebaseApp(appContext).also { defaultApp = it }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseApp = defaultApp ?: throw IllegalStateException(
            "Default FirebaseApp is not initialized in this process. Call FirebaseApp.initializeApp(Context) first."
        )
    }
}
