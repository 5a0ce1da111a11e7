// Stand-in for Firebase Instance ID's InstanceIdResult (firebase-iid, not served here).
package com.google.firebase.iid

interface InstanceIdResult {
    val id: String
}
