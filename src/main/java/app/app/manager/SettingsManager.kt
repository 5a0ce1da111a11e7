/*
 * Lets code refer to app.core.AppPreferences by the name SettingsManager.
 */
package app.app.manager

typealias SettingsManager = app.core.AppPreferences
