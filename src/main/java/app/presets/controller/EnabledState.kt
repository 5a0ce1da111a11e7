/*
 * Two-state enabled flag; DISABLED comes first, so it has ordinal 0.
 */
package app.presets.controller

enum class EnabledState {
    DISABLED, ENABLED
}
