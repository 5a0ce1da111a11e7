// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (play-services-ads 19, not served here).
package com.google.android.gms.ads.initialization

interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus?)
}
