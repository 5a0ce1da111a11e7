/*
 * Declares the app's dependency-injection wiring as one Koin module that maps each service type to
 * a constructor call. Most entries are `single`, meaning one shared instance per Koin container,
 * while `factory` entries build a new object on every request. Arguments come either from the
 * captured application or from `get()`, which Koin resolves by the parameter's type against the
 * other definitions here. Because lookups happen at resolution time, the order of entries does not
 * matter.
 */
package app.registry

import app.config.RemoteConfig
import app.consent.AdsConsentManager
import app.consent.SettingsProvider
import app.controller.FxChannelRoutingController
import app.controller.MixerController
import app.controller.PadController
import app.controller.PresetsController
import app.controller.RecordController
import app.controller.SequenceController
import app.controller.SongController
import app.core.ActivityStateChecker
import app.core.AppInitializer
import app.core.AppPreferences
import app.core.DatabaseManager
import app.core.PdServiceChecker
import app.core.PlayServicesChecker
import app.core.PresetFileManager
import app.core.PresetImageLoader
import app.core.PadsConfigHolder
import app.cloud.PresetsListDownloader
import app.cloud.CloudStorageConfig
import app.cloud.PresetDownloader
import app.cloud.S3Downloader
import app.crash.ExceptionHandlerHolder
import app.consent.AnalyticsSetting
import app.consent.NotificationsSetting
import app.loading.PressedPads
import app.pads.lightshow.LightShowChoreographer
import app.pads.lightshow.LightShowStore
import app.pads.queue.PadQueue
import app.pads.selection.PadSelection
import app.pd.engine.PdController
import app.pd.engine.PdListenerRegistry
import app.rate.RatePrompt
import app.store.StoreInfo
import app.lifecycle.AppControllers
import com.lanlanex.groovepads.activity.pattern.MetroChoreographer
import com.lanlanex.groovepads.app.GrooveApplication
import com.lanlanex.groovepads.app.manager.SongManager
import com.lanlanex.groovepads.fragment.composer.progress.TimelineProgressChoreographer
import com.lanlanex.groovepads.pads.PadsChoreographer
import com.lanlanex.groovepads.pads.highlight.HighlightChoreographer
import com.lanlanex.groovepads.pads.invalidate.InvalidateChoreographer
import org.koin.core.module.Module
import org.koin.dsl.module

open class ServiceRegistry {

    /**
     * Each call returns a new Module. The lambdas only capture `application` and run when Koin
     * first resolves their type, so nothing is constructed here. The module must be loaded into a
     * started Koin container before any `get()` can succeed.
     */
    fun createModules(application: GrooveApplication): Module {
        return module {

            // App Initialization
            single { AppInitializer(application) }

            // Database
            single { DatabaseManager(application) }

            // Controllers
            single { RecordController(application) }
            single { PresetsController(application) }
            single { PdController(application) }
            // The named argument only fixes which parameter is filled. Koin still picks the
            // instance by that parameter's declared type and fails at resolution if no definition
            // here provides it.
            single { PdListenerRegistry(pd = get()) }
            single { SongController(get()) }
            single { FxChannelRoutingController(get()) }
            single { MixerController(get()) }
            // The two arguments are looked up separately by type. If both parameters share a type,
            // they receive the same singleton.
            single { SequenceController(get(), get()) }
            single { PadController(get()) }

            // Business Logic
            single { SongManager(application) }
            // Resolving this entry first builds whatever definition matches its parameter, so the
            // first request can construct a chain of singletons.
            single { PresetDownloader(get()) }

            // Presets List Downloader
            single { PresetsListDownloader(get(), get()) }

            // Controllers Bundle
            single { AppControllers(get(), get(), get(), get(), get(), get()) }

            // Common - Config
            single { RemoteConfig() }
            single { CloudStorageConfig(get()) }
            
            // Common - Loading
            single { S3Downloader(application, get()) }
            single { PresetImageLoader(get(), get()) }
            
            // Common - Preferences
            single { AppPreferences(application, get()) }
            
            // Common - Preset
            single { PresetFileManager(application) }
            
            // Common - Privacy
            single { AdsConsentManager() }
            single { SettingsProvider() }
            single { AnalyticsSetting() }
            single { NotificationsSetting() }

            // Common - Purchase
            single { StoreInfo(application) }
            
            // Common - User Feedback
            factory { RatePrompt() }
            
            // Common - Utils
            single { PdServiceChecker(application) }
            // As a `factory`, each request builds a new checker, so callers never share any state
            // it keeps.
            factory { PlayServicesChecker() }
            single { ActivityStateChecker(application, get()) }

            // ============ UI ============
            single { app.dimensions.dialog.DialogFactory() }
            single { app.dimensions.snackbar.SnackbarFactory() }
            single { LightShowStore() }
            single { PressedPads() }
            // These two choreographers are factories, so every requester gets its own instance.
            // The pad choreographers further down are singletons shared by all requesters.
            factory { MetroChoreographer() }
            factory { TimelineProgressChoreographer() }
            single { LightShowChoreographer() }
            single { PadQueue() }
            single { PadSelection() }
            // Each `single` is built once on first request; PadsChoreographer below holds its three
            // dependencies for the rest of the module's life.
            single { HighlightChoreographer() }
            single { InvalidateChoreographer() }
            single { PadsChoreographer(get(), get(), get()) }
            // These holders are singletons, so any state stored in them is shared by every
            // component that injects them for as long as the container lives.
            single { PadsConfigHolder() }
            single { ExceptionHandlerHolder() }
        }
    }
}
