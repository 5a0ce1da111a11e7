// Stand-in for Agoda Boots' com.agoda.boots.Bootable (not served here): one step of the boot, run
// once its dependencies have booted. A critical step's failure fails the whole boot; a concurrent
// one runs on the executor's background side.
package com.agoda.boots

abstract class Bootable {
    abstract val key: Key.Single
    open val dependencies: Key.Multiple = Key.multiple()
    open val isCritical: Boolean = false
    open val isConcurrent: Boolean = false

    /** Does the step's work; throwing marks it failed. */
    abstract fun boot()
}
