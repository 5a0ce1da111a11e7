/*
 * Maps an AdMob load error code to an AdsError that keeps the raw code beside a broad category.
 * Any code not listed falls into OTHER_ISSUE.
 */
package ads.admob

import com.lanlanex.groovepads.ads.AdsError
import app.ads.ErrorCategory
import com.google.android.gms.ads.AdRequest

class AdMobErrorConverter {

    fun convertError(errorCode: Int): AdsError {
        return AdsError(
                when (errorCode) {
                    AdRequest.ERROR_CODE_INTERNAL_ERROR -> ErrorCategory.IMPLEMENTATION_ISSUE
                    AdRequest.ERROR_CODE_INVALID_REQUEST -> ErrorCategory.IMPLEMENTATION_ISSUE
                    AdRequest.ERROR_CODE_NETWORK_ERROR -> ErrorCategory.NETWORK_ISSUE
                    // No fill is counted as an implementation issue, the same as internal and
                    // invalid-request errors.
                    AdRequest.ERROR_CODE_NO_FILL -> ErrorCategory.IMPLEMENTATION_ISSUE
                    else -> ErrorCategory.OTHER_ISSUE
                },
                errorCode
        )
    }

}
