/*
 * Picks the preset bucket's name and URL from remote config. The production keys are used when the
 * build flag PRESETS_PRODUCTION is set, and the staging keys otherwise. Each value is logged
 * before it is returned.
 */
package app.cloud

import com.lanlanex.groovepads.BuildConfig
import app.config.ConfigKey
import app.config.RemoteConfig
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

class CloudStorageConfig (private val remoteConfig: RemoteConfig) : AnkoLogger {

    /**
     * The name is read from remote config on every call and never cached, so a new remote value
     * shows up on the next call.
     */
    fun getBucketName(): String {
        val bucket = if (BuildConfig.PRESETS_PRODUCTION) {
            remoteConfig.getString(ConfigKey.PRESETS_BUCKET_NAME_PRODUCTION)
        } else {
            remoteConfig.getString(ConfigKey.PRESETS_BUCKET_NAME_STAGING)
        }
        info("GP_CLOUD_STORAGE -> name -> $bucket")
        return bucket
    }
    fun getBucketUrl(): String {
        val url = if (BuildConfig.PRESETS_PRODUCTION) {
            remoteConfig.getString(ConfigKey.PRESETS_BUCKET_URL_PRODUCTION)
        } else {
            remoteConfig.getString(ConfigKey.PRESETS_BUCKET_URL_STAGING)
        }
        info("GP_CLOUD_STORAGE -> url -> $url")
        return url
    }

}
