package com.lanlanex.groovepads.core.callback

/**
 * Receives the text a dialog's text field held when the user confirmed it.
 */
abstract class TextLayoutCallback<T> {
    /**
     * Implement this with what to do with the confirmed value.
     */
    abstract fun onResult(parameter: T)
}
