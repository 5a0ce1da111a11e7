package com.lanlanex.groovepads.domain

import java.io.File

class Recording(var file: File) {
    fun name(): String {
        var name = file.name
        // dotIndex > 0 keeps a name starting with a dot, such as ".wav", whole. "take.01.wav" becomes
        // "take.01".
        val dotIndex = name.lastIndexOf(".")
        if (dotIndex > 0) {
            name = name.substring(0, dotIndex)
        }
        return name
    }
}
