package com.lanlanex.groovepads.domain

/**
 * Preset genres; text is what the presets screen shows and what GenresConverter stores. ALL stands
 * for no genre filter, OTHER for any genre not listed.
 */
enum class Genre(val text: String) {
    ALL("All"),
    HIP_HOP("Hip Hop"),
    TRAP("Trap"),
    EDM("EDM"),
    HOUSE("House"),
    DUBSTEP("Dubstep"),
    DRUM_AND_BASS("Drum & Bass"),
    /**
     * Stored genres are matched by text, so changing a text changes what is saved and read.
     */
    OTHER("Other")
}
