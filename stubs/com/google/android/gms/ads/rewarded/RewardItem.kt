// Stand-in for Google Mobile Ads' RewardItem (play-services-ads 19, not served here).
package com.google.android.gms.ads.rewarded

interface RewardItem {
    val type: String
    val amount: Int
}
