package com.lanlanex.groovepads.activity.main

import android.app.Activity
import androidx.fragment.app.Fragment
import app.ads.AdsManager
import app.analytics.AnalyticsTracker
import app.controller.RecordController

// The main screen calls the ads, analytics and recorder under these names.

/** Logs the fragment a page shows as the screen's analytics page. */
fun AnalyticsTracker.logFragment(activity: Activity, fragment: Class<out Fragment>) = logScreen(activity, fragment)

/** Starts the ads SDK for the screen. */
fun AdsManager.setup() = initAds()

/** The banner follows the page now shown: it is created in that page's layout and loaded. */
fun AdsManager.onPageChanged(animate: Boolean) {
    // Order matters: the banner is created in the shown page's layout before it is loaded.
    showBanner()
    loadBanner()
}

/** Reloads the banner of the page shown. */
fun AdsManager.refresh() = loadBanner()

/** A recording still running when the main screen is (re)created is stopped. */
fun RecordController.pauseRecord() {
    // Only the flag is cleared; nothing happens when no recording is running.
    if (recordingStarted) recordingStarted = false
}
