/*
 * Checks Google Play Services availability for an activity and returns false whenever the status
 * is not SUCCESS. A user-fixable problem shows the library's error dialog; any other failure
 * finishes the activity and removes its task.
 */
package app.core

import androidx.core.app.ComponentActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class PlayServicesChecker: org.jetbrains.anko.AnkoLogger {

    /**
     * Request code given to the error dialog, so the activity receives the dialog's result under
     * this value.
     */
    private val requestCode = 9000

    /**
     * Check if Google Play Services is available
     */
    fun checkPlayServices(activity: ComponentActivity): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(activity)
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog(activity, status, requestCode).show()
            } else {
                activity.finishAndRemoveTask()
            }
            return false
        }
        return true
    }
}
