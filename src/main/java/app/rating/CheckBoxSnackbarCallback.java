/*
 * Handles the rating snackbar closing: a swipe-away with the never-ask box ticked marks the user
 * as asked, and the listener, if set, always hears the box state.
 */
package app.rating;

import android.widget.CheckBox;

import com.google.android.material.snackbar.Snackbar;

import app.rate.RatePrompt;

public class CheckBoxSnackbarCallback extends Snackbar.Callback {

    public final CheckBox checkBox;
    public final Rater rater;

    public CheckBoxSnackbarCallback(Rater rater, CheckBox cb) {
        this.rater = rater;
        this.checkBox = cb;
    }

    @Override
    public void onDismissed(Snackbar snackbar, int event) {
        // event 0: the snackbar was swiped away
        if (event == 0 && checkBox.isChecked()) {
            Rater.markAsked(rater);
        }
        // The listener must also be a RatePrompt.Callback, or this cast throws.
        if (rater.listener != null) {
            ((RatePrompt.Callback) rater.listener).onDismissed(checkBox.isChecked());
        }
    }
}
