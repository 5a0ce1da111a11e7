/*
 * Mirrors the never-ask checkbox into the shared "asked" preference, so ticking it stops later
 * prompts from being due and unticking it clears the flag again.
 */
package app.rating;

import android.widget.CompoundButton;

public class AskedCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final Rater rater;

    public AskedCheckChangeListener(Rater rater) {
        this.rater = rater;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        rater.prefs.edit().putBoolean("asked", isChecked).apply();
    }
}
