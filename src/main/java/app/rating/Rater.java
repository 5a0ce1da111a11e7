package app.rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanlanex.groovepads.R;

import java.util.concurrent.TimeUnit;

/**
 * Tracks app launches for rating prompts and opens the app's store page.
 */
public final class Rater {
    /**
     * The default remind interval: five days in milliseconds.
     */
    public static final long PROMPT_INTERVAL = TimeUnit.DAYS.toMillis(5);

    public final SharedPreferences prefs;
    public final Context context;
    public final String packageName;
    public ViewGroup parentView;
    public CharSequence ratingMessage;
    public CharSequence feedbackText;
    public CharSequence yesText;
    public CharSequence noText;
    public CharSequence neverText;
    public CharSequence feedbackTextAlt;
    public String customUrl;
    public int minLaunches = 6;
    public long remindInterval = PROMPT_INTERVAL;
    public int remindEveryLaunches = 30;
    public RatingListener listener;
    public boolean showPrompt = true;
    public int timesLaunched = 0;

    /**
     * Create a new Rater instance for the current context.
     *
     * @param ctx the context to use
     */
    public Rater(Context ctx, CheckBoxSnackbarCallback cb) {
        context = ctx;
        prefs = ctx.getSharedPreferences("pirate", Context.MODE_PRIVATE);

        packageName = ctx.getPackageName();
        ratingMessage = ctx.getString(RatingStrings.please_rate);
        yesText = ctx.getString(RatingStrings.button_yes);
        feedbackText = ctx.getString(RatingStrings.button_feedback);
        noText = ctx.getString(RatingStrings.button_no);
        neverText = ctx.getString(RatingStrings.button_dont_ask);
        feedbackTextAlt = ctx.getString(RatingStrings.button_feedback);
    }

    /**
     * Count a launch; while a prompt is due the count only grows when {@code success} is set.
     *
     * @param success true to count the launch even when a prompt is due
     * @return this Rater instance
     */
    public final Rater countLaunch(boolean success) {
        SharedPreferences.Editor editor = prefs.edit();
        long launchCount = getLaunchCount();
        // While a prompt is due (0 launches left), the count stays put unless success is true.
        // This keeps the prompt due until it is handled.
        launchCount = (success || getLaunchesUntilPrompt() != 0) ? launchCount + 1 : launchCount;
        editor.putLong("launch_count_l", launchCount).apply();
        // -1 means unset, so first_launch is written only once.
        if (prefs.getLong("first_launch", -1) == -1) {
            editor.putLong("first_launch", System.currentTimeMillis());
        }
        editor.apply();
        return this;
    }

    /**
     * The amount of launches needed before prompting.
     */
    public long getLaunchesUntilPrompt() {
        long launchCount = getLaunchCount();
        // With minLaunches 6 and remindEveryLaunches 30, a count of 4 gives 2, 6 gives 0, 7 gives
        // 29 and 36 gives 0 again. Once the count reaches minLaunches, a remindEveryLaunches of 0
        // throws ArithmeticException.
        return launchCount < minLaunches ? minLaunches - launchCount : (remindEveryLaunches - (launchCount - minLaunches) % remindEveryLaunches) % remindEveryLaunches;
    }

    /**
     * Creates an intent for rating the application.
     */
    public final Intent createRateIntent() {
        // A non-null customUrl replaces the market URI entirely.
        String url = customUrl != null ? customUrl : "market://details?id=" + packageName;
        Uri marketUri = Uri.parse(url);
        return new Intent(Intent.ACTION_VIEW, marketUri);
    }

    /**
     * Open the app's rating page.
     *
     * @param rater the rater whose context starts the activity
     */
    public static void openStore(Rater rater) {
        Intent intent = rater.createRateIntent();
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(rater.context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        rater.context.startActivity(intent);
    }

    public final long getLaunchCount() {
        long launchCount = prefs.getLong("launch_count_l", 0);
        // A long value of 0 falls back to the int key launch_count.
        if (launchCount == 0) {
            launchCount = prefs.getInt("launch_count", 0);
        }
        return launchCount;
    }

    public static void markAsked(Rater rater) {
        rater.prefs.edit().putBoolean("asked", true).apply();
    }

    /**
     * Whether the prompt is due: it is shown at all, "asked" is not set (a rating or a ticked
     * never-ask box sets it), no launches are left and remindInterval has passed since the first
     * launch.
     */
    public boolean isPromptDue() {
        return showPrompt && !prefs.getBoolean("asked", false) && getLaunchesUntilPrompt() == 0
                && System.currentTimeMillis() >= prefs.getLong("first_launch", 0) + remindInterval;
    }

    /**
     * Shows the prompt in its plain form, an AlertDialog (parentView is null here): the rating
     * message, the never-ask box and the feedback button, with yesText to rate and noText for later.
     * However it closes, the launch it was due on is counted, so the next prompt comes
     * remindEveryLaunches later.
     */
    public AlertDialog showRatingDialog() {
        View layout = LayoutInflater.from(context).inflate(R.layout.rating_dialog, null);
        ((TextView) layout.findViewById(RatingViewIds.text)).setText(ratingMessage);
        CheckBox checkBox = layout.findViewById(RatingViewIds.cb_never);
        checkBox.setText(neverText);
        checkBox.setOnCheckedChangeListener(new AskedCheckChangeListener(this));
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(yesText, new DialogRateListener(this))
                .setNegativeButton(noText, new DialogLaterListener(this, checkBox))
                .create();
        Button feedback = layout.findViewById(RatingViewIds.bt_negative);
        feedback.setText(feedbackText);
        feedback.setOnClickListener(new DialogFeedbackListener(this, checkBox, dialog));
        DialogDismissListener dismissListener = new DialogDismissListener(this, checkBox);
        dialog.setOnDismissListener(d -> {
            countLaunch(true);
            dismissListener.onDismiss(d);
        });
        dialog.show();
        return dialog;
    }
}
