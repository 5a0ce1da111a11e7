package com.lanlanex.groovepads.domain

/**
 * A preset's description text, stored as JSON by DescriptionConverter.
 */
data class Description(
    var text: String = ""
)
