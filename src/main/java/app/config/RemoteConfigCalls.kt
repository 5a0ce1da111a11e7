package app.config

/** A remote config switch: true when the flag [key] is on. */
fun RemoteConfig.isEnabled(key: ConfigKey): Boolean = getBoolean(key)
