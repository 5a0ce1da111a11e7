package app.ui.menu

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.app.ComponentActivity
import app.analytics.AnalyticsState
import app.consent.AdsConsentManager
import app.consent.SettingsProvider
import app.consent.TooltipSetting
import app.consent.TutorialSetting
import app.dimensions.dialog.DialogFactory
import app.dimensions.Theme
import com.google.firebase.crashlytics.FirebaseCrashlytics
import e1.d.b.e
import f1.a.a.c

class MainMenuHeaderController(
        val activity: ComponentActivity,
        val savedState: Bundle?,
        val mainMenuHeader: HeaderLayoutBuilder
) : e {

    /**
     * Dependencies are resolved from Koin when the controller is constructed, so they must be
     * registered before then.
     */
    private val presetStore: AdsConsentManager = getKoin().b.a(AdsConsentManager::class, null, null) as AdsConsentManager
    private val soundStore: SettingsProvider = getKoin().b.a(SettingsProvider::class, null, null) as SettingsProvider
    private val settingsStore: TutorialSetting = getKoin().b.a(TutorialSetting::class, null, null) as TutorialSetting
    private val analytics: TooltipSetting = getKoin().b.a(TooltipSetting::class, null, null) as TooltipSetting
    private val themeStore: DialogFactory = getKoin().b.a(DialogFactory::class, null, null) as DialogFactory

    /**
     * Returns null instead of throwing when the resource id is missing, so callers must handle a
     * missing icon.
     */
    fun loadTintedDrawable(imageId: Int): Drawable? {
        return try {
            activity.resources
                    .getDrawable(imageId)
                    .mutate()
                    .apply { setTint(Theme.getLightBackgroundColor()) }
        } catch (nfe: Resources.NotFoundException) {
            // Crash reports are sent only when analytics is enabled; the local log is always
            // written.
            if(AnalyticsState.enabled) {
                FirebaseCrashlytics.getInstance().recordException(nfe)
            }
            c.a(nfe, "CRASH_EXCEPTION")
            null
        }
    }

}
