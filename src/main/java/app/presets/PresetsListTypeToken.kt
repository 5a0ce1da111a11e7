/*
 * Captures the PresetsList type so Gson can deserialize it generically.
 */
package app.presets

import com.lanlanex.groovepads.domain.PresetsList
import com.google.gson.reflect.TypeToken

class PresetsListTypeToken : TypeToken<PresetsList>()
