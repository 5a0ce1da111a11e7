// Stand-in for Google Mobile Ads' AdListener (play-services-ads 19, not served here): int error codes.
package com.google.android.gms.ads

/**
 * This has fewer callbacks than the real class, which also has onAdClicked.
 */
abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(errorCode: Int) {}
    open fun onAdOpened() {}
    open fun onAdClosed() {}
}
