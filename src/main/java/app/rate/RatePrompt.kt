/*
 * Builds and keeps a rating prompt dialog for the given activity, using injected store detection
 * and remote config. Each show call makes a new dialog, sets its launch and reminder thresholds
 * and button labels, and attaches a listener. The listener's feedback action opens an email
 * chooser addressed from remote config. Its rate action finds which store installed the app and
 * opens that store's link from remote config. Callback declares the events the prompt reports.
 */
package app.rate

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.analytics.AnalyticsState
import app.config.ConfigKey
import app.config.RemoteConfig
import app.store.StoreInfo
import app.store.StoreType
import com.lanlanex.groovepads.framework.activity.GrooveActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.rating.Rater as Rate
import org.jetbrains.anko.AnkoLogger
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.concurrent.TimeUnit

class RatePrompt : KoinComponent, AnkoLogger {
    /**
     * Both dependencies are resolved through Koin's lazy inject delegate, so they are fetched on
     * first use rather than at construction.
     */
    private val appStoreDetector: StoreInfo by inject()
    private val remoteConfig: RemoteConfig by inject()

    /**
     * Null until show runs; each show call replaces it with a newly built dialog.
     */
    var rateDialog: Rate? = null

    fun show(activity: GrooveActivity) {
        rateDialog = Rate(activity, null).apply {

            // Prompt thresholds; the last one is five days in milliseconds
            minLaunches = 6
            remindEveryLaunches = 10
            remindInterval = TimeUnit.DAYS.toMillis(5L)
            listener = object : d.j.a.OnFeedbackListener {
                override fun onRequestDismissed(flag: Boolean) {}
                override fun onFeedbackTapped() {
                    // ACTION_SENDTO with a mailto URI limits handlers to email apps; the address
                    // comes from remote config at tap time.
                    val intent = Intent(
                        Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", remoteConfig.getString(ConfigKey.FEEDBACK_EMAIL_ADDRESS), null)
                    ).apply { putExtra(Intent.EXTRA_SUBJECT, "Groove Pads Feedback") }
                    // Wrapping in a chooser lets the user pick the email app each time.
                    activity.startActivity(Intent.createChooser(intent, "Send feedback..."))
                }

                override fun onRateTapped() {
                    // The installer package name decides the store: the Play Store and Amazon
                    // Appstore packages map to their types, and anything else, including a null
                    // installer, maps to UNKNOWN.
                    val storeType = try {
                        val pm = appStoreDetector.application.getPackageManager()
                        val ai = pm.getApplicationInfo(appStoreDetector.application.getPackageName(), 0)
                        val targetPackage = pm.getInstallerPackageName(ai.packageName)
                        when {
                            "com.android.vending" == targetPackage -> StoreType.GOOGLE
                            "com.amazon.venezia" == targetPackage -> StoreType.AMAZON
                            else -> StoreType.UNKNOWN
                        }
                    } catch (t: PackageManager.NameNotFoundException) {
                        // The lookup failure goes to Crashlytics only when analytics is enabled,
                        // but it is always logged; the result becomes UNKNOWN so the rate tap
                        // still opens a link.
                        if (AnalyticsState.enabled) {
                            FirebaseCrashlytics.getInstance().recordException(t)
                        }
                        timber.log.Timber.e(t, "CRASH_EXCEPTION")
                        StoreType.UNKNOWN
                    }

                    val uri = when (storeType) {
                        StoreType.GOOGLE -> remoteConfig.getString(ConfigKey.GOOGLE_STORE_LINK)
                        StoreType.AMAZON -> remoteConfig.getString(ConfigKey.AMAZON_STORE_LINK)
                        // For example, an app installed by some other installer opens the Google
                        // store link.
                        StoreType.UNKNOWN -> remoteConfig.getString(ConfigKey.GOOGLE_STORE_LINK)
                    }
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    activity.startActivity(intent)
                }
            }

            // Button labels
            yesText = "Sure!"
            noText = "Maybe later"
            neverText = "Nope!"
            showPrompt = true
        }
    }

    /**
     * The user's answer to the prompt, as the rating dialog and snackbar listeners report it.
     */
    interface Callback : app.rating.RatingListener {
        fun onDismissed(checked: Boolean)
        fun onFeedback()
        fun onRated()
    }
}
