/*
 * Negative-button handler of the rating dialog: a ticked never-ask box marks the user as asked,
 * the dialog closes, and the listener hears a dismissal with the box state.
 */
package app.rating;

import android.content.DialogInterface;
import android.widget.CheckBox;

import app.rate.RatePrompt;

public class DialogLaterListener implements DialogInterface.OnClickListener {
    public final CheckBox checkBox;
    public final Rater rater;

    public DialogLaterListener(Rater rater, CheckBox cb) {
        this.checkBox = cb;
        this.rater = rater;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (checkBox.isChecked()) {
            Rater.markAsked(rater);
        }
        // Closing also fires the dialog's dismiss listener, which in Rater's setup counts the
        // launch.
        dialog.dismiss();
        if (rater.listener != null) {
            ((RatePrompt.Callback) rater.listener).onDismissed(checkBox.isChecked());
        }
    }
}
