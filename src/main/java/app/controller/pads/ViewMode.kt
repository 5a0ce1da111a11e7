/*
 * Names the screen a pad player is under; in COMPOSER, updateMode leaves the play mode alone.
 */
package app.controller.pads

enum class ViewMode {
	PADS, COMPOSER
}
