/*
 * Event kinds for analytics; each carries the name string logged with the event.
 */
package app.analytics

enum class AnalyticsEvent(val label: String) {
    LOAD_PRESET("preset_load"),
    DOWNLOAD_PRESET("preset_download"),
    AD_LOAD_ERROR("ad_load_error")
}
