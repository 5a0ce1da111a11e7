package app.panel.config

import android.view.ViewGroup
import app.activity.config.dsl.AdmobConfigBuilder
import app.activity.config.dsl.AdsConfigBuilder

/**
 * The recordings screen's configurators (app.recording.list) hand the ads block untyped providers;
 * these setters cast each answer when it is read.
 */

/** The layout the banner goes into, read when the banner loads. */
fun AdsConfigBuilder.setBannerLayout(provider: () -> Any?) {
    // The cast runs on each read, so a non-ViewGroup answer throws then, not here.
    bannerLayoutProvider = { provider() as ViewGroup }
}

fun AdmobConfigBuilder.setBannerUnitID(provider: () -> Any?) {
    // A null or non-String answer throws when the id is read.
    bannerUnitIDProvider = { provider() as String }
}
