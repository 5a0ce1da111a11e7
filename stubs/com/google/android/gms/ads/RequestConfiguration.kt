// Stand-in for Google Mobile Ads' RequestConfiguration (play-services-ads 19, not served here).
package com.google.android.gms.ads

class RequestConfiguration private constructor(val testDeviceIds: List<String>) {

    class Builder {
        private var testDeviceIds: List<String> = emptyList()

        fun setTestDeviceIds(ids: List<String>?): Builder = apply { testDeviceIds = ids.orEmpty().toList() }

        fun build() = RequestConfiguration(testDeviceIds)
    }
}
