/*
 * A callback told once when app loading finishes successfully.
 */
package app.lifecycle

interface LoadingFinishListener {
    fun finishEntry()
}
