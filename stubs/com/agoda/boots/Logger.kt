// Stand-in for Agoda Boots' com.agoda.boots.Logger (not served here): where Boots writes what it
// does.
package com.agoda.boots

interface Logger {
    enum class Level { DEBUG, INFO, WARNING, ERROR }

    fun log(level: Level, message: String, throwable: Throwable? = null)
}
