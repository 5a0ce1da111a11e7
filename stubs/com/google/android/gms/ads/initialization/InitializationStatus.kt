// Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads 19, not served here).
package com.google.android.gms.ads.initialization

interface InitializationStatus
