package com.lanlanex.groovepads.activity

import android.content.Context
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.lanlanex.groovepads.framework.logging.CrashLogger

/**
 * The mobile client's initialisation in the request form the entry screen calls:
 * initialize(context).execute() starts it, and the client reports back on its own thread.
 */
class AWSInitializeRequest(private val client: AWSMobileClient, private val context: Context) {

    fun execute() {
        // Nothing starts until execute(). Both outcomes are only logged, and callers get no result
        // back.
        client.initialize(context, object : Callback<UserStateDetails> {
            override fun onResult(result: UserStateDetails) {
                CrashLogger.log("AWSMobileClient initialized: ${result.userState}")
            }

            // The failure is logged, not rethrown.
            override fun onError(e: Exception) {
                CrashLogger.log("AWSMobileClient initialization failed: ${e.message}")
            }
        })
    }
}

/**
 * This only builds the request; the client is not touched until execute().
 */
fun AWSMobileClient.initialize(context: Context) = AWSInitializeRequest(this, context)
