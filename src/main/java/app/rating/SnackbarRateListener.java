/*
 * Rate action of the snackbar: closes it, opens the store page, sets the asked flag so no further
 * prompt is due, and reports onRated.
 */
package app.rating;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.rate.RatePrompt;

public class SnackbarRateListener implements View.OnClickListener {

    public final Snackbar snackbar;
    public final Rater rater;

    public SnackbarRateListener(Rater rater, Snackbar bar) {
        this.rater = rater;
        this.snackbar = bar;
    }

    @Override
    public void onClick(View v) {
        snackbar.dismiss();
        // openStore adds FLAG_ACTIVITY_NEW_TASK when the Rater's context is not an Activity.
        Rater.openStore(rater);
        Rater.markAsked(rater);
        if (rater.listener != null) {
            ((RatePrompt.Callback) rater.listener).onRated();
        }
    }
}
