/*
 * Holds one fixed, ordered list of XY effect units. Each unit pairs a display name with two
 * parameter identifier strings, a colour built with Color.rgb and an integer.
 */
package app.dimensions

import android.graphics.Color
import com.lanlanex.groovepads.domain.XYEffectUnit

object EffectUnits {

    val instance get() = this

    /**
     * The trailing integers run 1, 3, 4, 5, 6, 7, 8, so they do not match list indexes. HPF and
     * BPF share a colour, as do LPF and Bitcrusher.
     */
    val effectUnits = listOf(

        XYEffectUnit("Reverb", "reverb-damping-param", "reverb-mix-param", Color.rgb(84, 153, 199), 1),
        XYEffectUnit("Flanger", "flanger-width-param", "flanger-lfo-param", Color.rgb(72, 201, 176), 3),
        XYEffectUnit("Phaser", "phaser-rate-param", "phaser-power-param", Color.rgb(69, 179, 157), 4),
        XYEffectUnit("HPF", "filter-highpass-frequency-param", "filter-highpass-resonance-param", Color.rgb(175, 122, 197), 5),
        XYEffectUnit("BPF", "filter-bandpass-frequency-param", "filter-bandpass-resonance-param", Color.rgb(175, 122, 197), 6),
        XYEffectUnit("LPF", "filter-lowpass-frequency-param", "filter-lowpass-resonance-param", Color.rgb(236, 112, 99), 7),
        XYEffectUnit("Bitcrusher", "bitcrusher-bitdepth-param", "bitcrusher-samplerate-param", Color.rgb(236, 112, 99), 8)

    )


}
