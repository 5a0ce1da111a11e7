/*
 * Holds the activity, saved state and header builder for the main menu header. On construction it
 * pulls the consent, settings and dialog services from the Koin root scope. It also loads
 * drawables tinted with the theme's light background color.
 */
package app.ui.menu

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.app.ComponentActivity
import app.analytics.AnalyticsState
import app.consent.AdsConsentManager
import app.consent.SettingsProvider
import app.consent.NotificationsSetting
import app.consent.AnalyticsSetting
import app.dimensions.dialog.DialogFactory
import app.dimensions.ThemeColors as Theme
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.KoinComponent
import timber.log.Timber
import app.dimensions.getLightBackgroundColor

class MainMenuHeaderController(
        @JvmField
        val activity: ComponentActivity,
        val savedState: Bundle?,
        val mainMenuHeader: HeaderLayoutBuilder
) : KoinComponent {

    /**
     * Each service is resolved eagerly from the root scope with no qualifier or parameters, so
     * constructing this controller needs Koin started with these types defined.
     */
    @JvmField
    val adsConsentManager: AdsConsentManager = getKoin()._scopeRegistry.rootScope.get(AdsConsentManager::class, null, null)
    @JvmField
    val settingsProvider: SettingsProvider = getKoin()._scopeRegistry.rootScope.get(SettingsProvider::class, null, null)
    @JvmField
    val analyticsSetting: AnalyticsSetting = getKoin()._scopeRegistry.rootScope.get(AnalyticsSetting::class, null, null)
    @JvmField
    val notificationsSetting: NotificationsSetting = getKoin()._scopeRegistry.rootScope.get(NotificationsSetting::class, null, null)
    @JvmField
    val dialogFactory: DialogFactory = getKoin()._scopeRegistry.rootScope.get(DialogFactory::class, null, null)

    fun loadTintedDrawable(imageId: Int): Drawable? {
        return try {
            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            activity.resources
                    .getDrawable(imageId)
                    .mutate()
                    .apply { setTint(Theme.getLightBackgroundColor()) }
        } catch (nfe: Resources.NotFoundException) {
            // A missing resource is reported to Crashlytics only when analytics is enabled. It is
            // always logged and turned into a null result for the caller to handle.
            if(AnalyticsState.enabled) {
                FirebaseCrashlytics.getInstance().recordException(nfe)
            }
            Timber.e(nfe, "CRASH_EXCEPTION")
            null
        }
    }

}
