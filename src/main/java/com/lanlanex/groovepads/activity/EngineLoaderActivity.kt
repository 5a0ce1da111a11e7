/*
 * Boots the app from its entry screen. On create it starts the AWS mobile client and Firebase
 * Remote Config, and it builds an activity config with empty ads, audio and ui blocks. After
 * creation it registers a finish listener with AppLoader. When loading reports that it has
 * finished, the listener opens MainActivity and finishes this activity, so the entry screen leaves
 * the back stack.
 */
package com.lanlanex.groovepads.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.amazonaws.mobile.client.AWSMobileClient
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.framework.activity.GrooveActivity
import com.lanlanex.groovepads.activity.main.MainActivity
import app.lifecycle.AppLoader
import app.lifecycle.LoadingFinishListener
import app.activity.config.ActivityConfig
import com.lanlanex.groovepads.framework.activity.config.dsl.activityConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

open class EngineLoaderActivity : GrooveActivity() {

    companion object {

        /**
         * Runs once, when the companion is first loaded, so vector drawables from resources
         * already work on compat views before any instance inflates its layout.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    override fun resume() = Unit

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        AWSMobileClient.getInstance().initialize(this).execute()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaults(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
    }

    override fun createConfig(): ActivityConfig = activityConfig {
        ads { }
        audio { }
        ui { }
    }

    override fun createView() = setContentView(R.layout.activity_entry)

    /**
     * The entry screen boots the app: its first resume starts the INIT boot, and when that has
     * finished the main screen opens in its place.
     */
    override fun isEntry() = true

    override fun onCreateFinish() {
        super.onCreateFinish()
        AppLoader.setFinishListener(object : LoadingFinishListener {
            override fun finishEntry() {
                startActivity(Intent(this@EngineLoaderActivity, MainActivity::class.java))
                finish()
            }
        })
    }
}
