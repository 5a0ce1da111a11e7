/*
 * Lists the loader's lifecycle states: idle, loaded, failed, foreground and background.
 */
package app.lifecycle

enum class LoaderState {
    IDLE,
    LOADED,
    FAILURE,
    FOREGROUND,
    BACKGROUND
}
