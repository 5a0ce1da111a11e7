/*
 * Click handler for the feedback button in the rating dialog's own layout: it saves a ticked
 * never-ask choice, closes the dialog, then tells the listener feedback was chosen.
 */
package app.rating;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import app.rate.RatePrompt;

public class DialogFeedbackListener implements View.OnClickListener {

    public final CheckBox checkBox;
    public final AlertDialog dialog;
    public final Rater rater;

    public DialogFeedbackListener(Rater rater, CheckBox cb, AlertDialog dialog) {
        this.rater = rater;
        this.checkBox = cb;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (checkBox.isChecked()) {
            Rater.markAsked(rater);
        }
        // This button is part of the layout, not a dialog button, so the dialog would stay open
        // without this call.
        dialog.dismiss();
        if (rater.listener != null) {
            ((RatePrompt.Callback) rater.listener).onFeedback();
        }
    }
}
