// Stand-in for Firebase Cloud Messaging (firebase-messaging, not served here): no messages; the
// auto-init flag is kept in a plain field.
package com.google.firebase.messaging

import com.google.firebase.FirebaseApp

class FirebaseMessaging private constructor() {

    var isAutoInitEnabled: Boolean = true

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseMessaging =
            FirebaseApp.getInstance().component(FirebaseMessaging::class.java) { FirebaseMessaging() }
    }
}
