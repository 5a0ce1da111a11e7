// Stand-in for Agoda Boots' com.agoda.boots.Key (com.agoda.boots, not served here): names one
// bootable, a set of them, or all that were added.
package com.agoda.boots

sealed class Key {
    /** Two keys with the same id name the same bootable. */
    data class Single(val id: String) : Key() {
        override fun toString() = id
    }

    data class Multiple(val keys: Set<Single>) : Key() {
        override fun toString() = keys.joinToString(prefix = "[", postfix = "]")
    }

    object All : Key() {
        override fun toString() = "all"
    }

    companion object {
        @JvmStatic
        fun single(id: String): Single = Single(id)

        @JvmStatic
        fun multiple(vararg keys: Single): Multiple = Multiple(keys.toSet())

        @JvmStatic
        fun all(): Key = All
    }
}
