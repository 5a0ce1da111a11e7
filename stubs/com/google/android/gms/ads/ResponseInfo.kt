// Stand-in for Google Mobile Ads' ResponseInfo (play-services-ads 19, not served here).
package com.google.android.gms.ads

class ResponseInfo internal constructor(val mediationAdapterClassName: String?)
