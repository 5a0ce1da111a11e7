// Stand-in for Google's Mediation Test Suite (mediation-test-suite, not served here): shows nothing;
// launches are counted in a plain field.
package com.google.android.ads.mediationtestsuite

import android.content.Context

object MediationTestSuite {

    var launchCount: Int = 0
        private set

    @JvmStatic
    fun launch(context: Context) {
        launchCount++
    }
}
