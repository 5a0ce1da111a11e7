package com.lanlanex.groovepads.domain

import java.io.File

class Recording(var file: File) {
    fun name(): String {
        var name = file.name
        // b > 0 keeps a name starting with a dot, such as ".wav", whole. "take.01.wav" becomes
        // "take.01".
        val b = name.lastIndexOf(".")
        if (b > 0) {
            name = name.substring(0, b)
        }
        return name
    }
}
