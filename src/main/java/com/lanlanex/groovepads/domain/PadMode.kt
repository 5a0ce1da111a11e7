package com.lanlanex.groovepads.domain

/**
 * How a pad plays its sound, stored by PadModeConverter under its name.
 */
enum class PadMode {
    /**
     * Constants are stored by name, so renaming one changes what is saved.
     */
    ONE_SHOT,
    LOOP
}
