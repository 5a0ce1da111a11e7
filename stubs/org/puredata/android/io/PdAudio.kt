// Stand-in for libpd's org.puredata.android.io.PdAudio (pd-for-android, not served here): the Pd
// audio device without a sound card. It checks the parameters it is set up with and keeps whether
// it is running; no samples are computed.
package org.puredata.android.io

import android.content.Context
import java.io.IOException

object PdAudio {
    private var initialized = false
    private var running = false

    @JvmStatic
    @Synchronized
    @Throws(IOException::class)
    fun initAudio(sampleRate: Int, inChannels: Int, outChannels: Int, ticksPerBuffer: Int, restart: Boolean) {
        if (sampleRate <= 0 || inChannels < 0 || outChannels < 0 || inChannels + outChannels == 0) {
            throw IOException("Unsupported audio parameters: $sampleRate Hz, $inChannels in, $outChannels out")
        }
        if (running && !restart) running = false
        initialized = true
    }

    @JvmStatic
    @Synchronized
    fun startAudio(context: Context) {
        check(initialized) { "Audio not initialized" }
        running = true
    }

    @JvmStatic
    @Synchronized
    fun stopAudio() {
        running = false
    }

    @JvmStatic
    @Synchronized
    fun isRunning(): Boolean = running

    @JvmStatic
    @Synchronized
    fun release() {
        running = false
        initialized = false
    }
}
