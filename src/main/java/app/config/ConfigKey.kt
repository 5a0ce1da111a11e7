/*
 * Remote Config parameter names, each entry holding the string key passed to the typed getters.
 */
package app.config

/**
 * value is a var, so reassigning it changes the key that every later lookup for that entry uses,
 * across the whole process.
 */
enum class ConfigKey(var value: String) {

    PRIVACY_POLICY_LINK("privacy_policy_link"),
    PRIVACY_POLICY_VERSION("privacy_policy_version"),
    TERMS_OF_SERVICE_LINK("terms_of_service_link"),
    TERMS_OF_SERVICE_VERSION("terms_of_service_version"),
    AMAZON_STORE_LINK("amazon_store_link"),
    GOOGLE_STORE_LINK("google_store_link"),
    FEEDBACK_EMAIL_ADDRESS("feedback_email_address"),
    REWARDED_ADS_FOR_PRESET_REQUIRED("rewarded_ads_for_preset_required"),


    CRASH_REPORT_TRY_TO_SEND_TIMEOUT("crash_report_try_to_send_timeout"),
    /**
     * Bucket name and URL each come as separate staging and production keys.
     */
    PRESETS_BUCKET_NAME_STAGING("presets_bucket_name_staging"),
    PRESETS_BUCKET_NAME_PRODUCTION("presets_bucket_name_production"),
    PRESETS_BUCKET_URL_STAGING("presets_bucket_url_staging"),
    PRESETS_BUCKET_URL_PRODUCTION("presets_bucket_url_production")
}
