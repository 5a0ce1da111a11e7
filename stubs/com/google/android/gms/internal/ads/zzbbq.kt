// Stand-in for an internal logger of Google Mobile Ads (play-services-ads, not served here):
// zzc(message, cause) writes an error to the Android log.
package com.google.android.gms.internal.ads

import android.util.Log

object zzbbq {
    @JvmStatic
    fun zzc(message: String?, cause: Throwable?) {
        Log.e("Ads", message, cause)
    }
}
