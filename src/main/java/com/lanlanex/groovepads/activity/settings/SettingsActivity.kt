package com.lanlanex.groovepads.activity.settings

import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.settings.ads.AdsSettingsConfigurator
import app.settings.ads.SettingsUIConfigurator
import app.settings.ads.StopPlaybackConfigurator
import com.lanlanex.groovepads.ads.AdsLayout
import com.lanlanex.groovepads.framework.activity.GrooveActivity
import com.lanlanex.groovepads.ui.component.common.ImageButton
import d.b.a.p.settings.SettingsComponent
import org.jetbrains.anko.setContentView
import s0.v.AppHelpers

/**
 * The settings screen: a top bar with the back button and its title, and the banner at the
 * bottom. Playback stops while it is open.
 */
class SettingsActivity : GrooveActivity() {

    /**
     * These stay unset until the view is built; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainLayout: ConstraintLayout
    lateinit var backButton: ImageButton
    lateinit var bannerContainer: AdsLayout

    /** The banner goes into the bottom container. */
    val bannerLayout: ViewGroup
        get() = bannerContainer

    /** The root layout the screen registers as its container. */
    val containerView: ViewGroup
        get() = mainLayout

    override fun createView() {
        SettingsComponent().setContentView(this)
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        // Back only finishes the screen; nothing is saved or returned.
        backButton.setOnClickListener { finish() }
    }

    /**
     * The banner, the top bar and stopping playback each come from their own configurator, and the
     * first two receive this screen.
     */
    override fun createConfig() = AppHelpers.activityConfig {
        ads(AdsSettingsConfigurator(this@SettingsActivity))
        ui(SettingsUIConfigurator(this@SettingsActivity))
        // StopPlaybackConfigurator is passed as it is, not built for this screen.
        audio(StopPlaybackConfigurator)
    }

    companion object {
        /** The given banner unit, or the test unit outside production ads mode. */
        fun debugBannerAdUnit(host: SettingsActivity, bannerAdUnitId: String) =
            host.getOrDebugBannerAdUnit(bannerAdUnitId)
    }

    // The id of the view the settings title starts after (unnamed.SettingsConstraintsBuilder): the
    // back button at the start of the header.
    val backButtonId: Int get() = backButton.id
}
