// Stand-in for Unity Ads' MetaData (unity-ads, not served here): values set on one MetaData reach
// the process-wide committed map when it is committed.
package com.unity3d.ads.metadata

import android.content.Context

class MetaData(context: Context) {

    private val values = LinkedHashMap<String, Any?>()

    fun set(key: String, value: Any?): Boolean {
        values[key] = value
        return true
    }

    fun commit() {
        synchronized(committed) { committed.putAll(values) }
    }

    companion object {
        /** Every value committed so far, by key. */
        @JvmField
        val committed = LinkedHashMap<String, Any?>()
    }
}
