package app.presets

import com.lanlanex.groovepads.domain.PresetsList
import d.g.e.c0.a

/**
 * Carries the generic PresetsList type, which a plain class literal would lose to erasure.
 */
class PresetsListTypeToken : a<PresetsList>()
