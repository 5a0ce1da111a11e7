// Stand-in for libpd's org.puredata.android.io.AudioParameters (pd-for-android, not served here):
// suggests audio settings from what the device's AudioManager and PackageManager report.
package org.puredata.android.io

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager

object AudioParameters {
    // What every Android device can play when the system reports no preferred rate.
    private const val FALLBACK_SAMPLE_RATE = 44100

    private var sampleRate = FALLBACK_SAMPLE_RATE
    private var lowLatency = false
    private var microphone = false

    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        sampleRate = audioManager?.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)?.toIntOrNull()
            ?: FALLBACK_SAMPLE_RATE
        val packageManager = context.packageManager
        lowLatency = packageManager.hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY)
        microphone = packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)
    }

    @JvmStatic
    @Synchronized
    fun supportsLowLatency(): Boolean = lowLatency

    @JvmStatic
    @Synchronized
    fun suggestSampleRate(): Int = sampleRate

    @JvmStatic
    fun suggestOutputChannels(): Int = 2

    @JvmStatic
    @Synchronized
    fun suggestInputChannels(): Int = if (microphone) 1 else 0
}
