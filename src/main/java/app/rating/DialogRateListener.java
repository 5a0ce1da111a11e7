/*
 * Positive-button handler: opens the store page, sets the asked flag regardless of the checkbox so
 * the prompt is never due again, closes the dialog and reports onRated.
 */
package app.rating;

import android.content.DialogInterface;

import app.rate.RatePrompt;

public class DialogRateListener implements DialogInterface.OnClickListener {

    public final Rater rater;

    public DialogRateListener(Rater rater) {
        this.rater = rater;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Rater.openStore(rater);
        Rater.markAsked(rater);
        dialog.dismiss();
        if (rater.listener != null) {
            ((RatePrompt.Callback) rater.listener).onRated();
        }
    }
}
