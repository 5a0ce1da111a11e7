/*
 * Lists the two screen modes the UI can show: pads and composer.
 */
package app.lifecycle

enum class ViewMode {
    PADS,
    COMPOSER
}
