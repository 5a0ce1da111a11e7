// Stand-in for libpd's org.puredata.android.service.PdPreferences (pd-for-android, not served here):
// fills the default shared preferences with the audio settings AudioParameters suggests, keeping any
// value already set.
package org.puredata.android.service

import android.content.Context
import android.preference.PreferenceManager
import org.puredata.android.io.AudioParameters

object PdPreferences {
    private const val SAMPLE_RATE = "pd_sample_rate"
    private const val INPUT_CHANNELS = "pd_input_channels"
    private const val OUTPUT_CHANNELS = "pd_output_channels"

    @JvmStatic
    fun initPreferences(context: Context) {
        AudioParameters.init(context)
        @Suppress("DEPRECATION")
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        if (!preferences.contains(SAMPLE_RATE)) editor.putString(SAMPLE_RATE, AudioParameters.suggestSampleRate().toString())
        if (!preferences.contains(INPUT_CHANNELS)) editor.putString(INPUT_CHANNELS, AudioParameters.suggestInputChannels().toString())
        if (!preferences.contains(OUTPUT_CHANNELS)) editor.putString(OUTPUT_CHANNELS, AudioParameters.suggestOutputChannels().toString())
        editor.apply()
    }
}
