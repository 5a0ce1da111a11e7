/*
 * Click handler on a snackbar view: it records a ticked never-ask box, dismisses the snackbar and
 * reports onFeedback to the listener.
 */
package app.rating;

import android.view.View;
import android.widget.CheckBox;

import com.google.android.material.snackbar.Snackbar;

import app.rate.RatePrompt;

public class SnackbarLaterListener implements View.OnClickListener {

    public final CheckBox checkBox;
    public final Snackbar snackbar;
    public final Rater rater;

    public SnackbarLaterListener(Rater rater, CheckBox cb, Snackbar bar) {
        this.rater = rater;
        this.checkBox = cb;
        this.snackbar = bar;
    }

    @Override
    public void onClick(View v) {
        if (checkBox.isChecked()) {
            Rater.markAsked(rater);
        }
        // A programmatic dismissal is not a swipe, so a CheckBoxSnackbarCallback on this bar would
        // not mark asked again but would still report onDismissed.
        snackbar.dismiss();
        if (rater.listener != null) {
            ((RatePrompt.Callback) rater.listener).onFeedback();
        }
    }
}
