/*
 * Implements PresetChangeCallback with no overrides, holding only its owning
 * PresetsViewController.
 */
package app.presets.controller

class EmptyCallback (val owner: PresetsViewController): PresetChangeCallback {

}
