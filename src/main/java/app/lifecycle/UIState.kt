/*
 * Holds the current view mode in a mutable field so it can be switched in place.
 */
package app.lifecycle

data class UIState(var viewMode: ViewMode)
