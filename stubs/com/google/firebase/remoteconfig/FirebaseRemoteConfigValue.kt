// Stand-in for Firebase Remote Config's value (firebase-config, not served here): one string value,
// read as the type asked for.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue internal constructor(private val value: String) {

    fun asString(): String = value

    fun asLong(): Long = value.trim().let { text ->
        if (text.isEmpty()) 0L
        else text.toLongOrNull() ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a long.")
    }

    fun asBoolean(): Boolean = when (value.trim().lowercase()) {
        "true", "1" -> true
        "false", "0", "" -> false
        else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
    }
}
