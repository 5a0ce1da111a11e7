/*
 * Handles the rating dialog closing by any route: a ticked never-ask box marks the user as asked,
 * and the listener, if set, receives the box state.
 */
package app.rating;

import android.content.DialogInterface;
import android.widget.CheckBox;

import app.rate.RatePrompt;

public class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final CheckBox checkBox;
    public final Rater rater;

    public DialogDismissListener(Rater rater, CheckBox cb) {
        this.rater = rater;
        this.checkBox = cb;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Button handlers that call dismiss() also lead here, so the listener hears onDismissed
        // after their own callback.
        if (checkBox.isChecked()) {
            Rater.markAsked(rater);
        }
        if (rater.listener != null) {
            ((RatePrompt.Callback) rater.listener).onDismissed(checkBox.isChecked());
        }
    }
}
