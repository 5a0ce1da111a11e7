package app.consent

/* Marker for the setting classes. */
interface SettingMarker
