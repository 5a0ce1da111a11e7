/*
 * Settings builder step, used as the block for remoteConfigSettings, that sets a 3600-second (one
 * hour) minimum fetch interval.
 */
package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal object ConfigInitializer : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(3600)
    }

}
