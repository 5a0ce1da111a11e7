// Stand-in for Firebase Instance ID (firebase-iid, not served here): the instance id is a random
// UUID made once per app, handed back in an already completed Task.
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseInstanceId private constructor() {

    private val result = object : InstanceIdResult {
        override val id: String = UUID.randomUUID().toString()
    }

    val instanceId: Task<InstanceIdResult>
        get() = Tasks.forResult(result)

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseInstanceId =
            FirebaseApp.getInstance().component(FirebaseInstanceId::class.java) { FirebaseInstanceId() }
    }
}
