/*
 * Exposes the rating prompt's message and four button labels as string resource ids, readable from
 * Java as constants.
 */
package app.rating;

import com.lanlanex.groovepads.R;

/**
 * The rating prompt's default texts.
 */
public final class RatingStrings {
    public static final int please_rate = R.string.rating_please_rate;
    public static final int button_yes = R.string.rating_button_yes;
    public static final int button_feedback = R.string.rating_button_feedback;
    public static final int button_no = R.string.rating_button_no;
    public static final int button_dont_ask = R.string.rating_button_dont_ask;

    /**
     * Private so this holder of constants is never instantiated.
     */
    private RatingStrings() {
    }
}
