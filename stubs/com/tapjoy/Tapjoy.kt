// Stand-in for the Tapjoy SDK's Tapjoy (tapjoy-android-sdk, not served here): the GDPR subject flag
// and the consent value given are kept in plain fields (null until set).
package com.tapjoy

object Tapjoy {

    var gdprSubject: Boolean? = null
        private set
    var consent: String? = null
        private set

    @JvmStatic
    fun subjectToGDPR(gdprApplicable: Boolean) {
        gdprSubject = gdprApplicable
    }

    @JvmStatic
    fun setUserConsent(consent: String) {
        this.consent = consent
    }
}
