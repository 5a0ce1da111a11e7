// Stand-in for Google Mobile Ads' AdSize (play-services-ads 19, not served here): width and height in dp.
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {

    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}
