/*
 * The two list filters: every preset, or favourites only.
 */
package app.presets.controller

enum class PresetFilterMode {
    ALL,
    FAVOURITE
}
