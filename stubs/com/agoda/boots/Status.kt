// Stand-in for Agoda Boots' com.agoda.boots.Status (not served here): where a bootable, or a boot
// request, stands.
package com.agoda.boots

sealed class Status {
    object Idle : Status() {
        override fun toString() = "Idle"
    }

    object Booting : Status() {
        override fun toString() = "Booting"
    }

    object Booted : Status() {
        override fun toString() = "Booted"
    }

    class Failed(val reason: Throwable) : Status() {
        override fun toString() = "Failed($reason)"
    }
}
