package drawer.ui.selector;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * StateListDrawable implementation that tint all drawable with respect due to drawable state
 */
@SuppressLint("InlinedApi")
public class TintedStateDrawable extends StateListDrawable {

    /**
     * Always reports stateful so onStateChange runs and the tint follows selection.
     */
    @Override
    public boolean isStateful() {
        return true;
    }

    //colors
    public int normalColor;
    public int selectedColor;

    /**
     * Create Drawable
     *
     * @param d             item
     * @param normalColor   color when unselected
     * @param selectedColor color when selected
     */
    public TintedStateDrawable(Drawable d, int normalColor, int selectedColor) {
        // mutate() keeps the color filter from spreading to other drawables that share this one's
        // state.
        d = d.mutate();
        // The selected entry must come before the empty set, because an empty set matches every
        // state and would win if listed first.
        this.addState(new int[]{android.R.attr.state_selected}, d);
        this.addState(new int[]{}, d);

        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    /**
     * Create Drawable
     *
     * @param normal        item unselected
     * @param selected      item selected
     * @param normalColor   color when unselected
     * @param selectedColor color when selected
     */
    public TintedStateDrawable(Drawable normal, Drawable selected, int normalColor, int selectedColor) {
        normal = normal.mutate();
        selected = selected.mutate();
        this.addState(new int[]{android.R.attr.state_selected}, selected);
        this.addState(new int[]{}, normal);

        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    @Override
    public boolean onStateChange(int[] states) {
        // Any occurrence of state_selected counts, wherever it sits in the array.
        boolean selected = false;
        for (int state : states) {
            if (state == android.R.attr.state_selected) {
                selected = true;
            }
        }

        if (selected) {
            // SRC_IN keeps the drawable's alpha and replaces its colors with the tint.
            super.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
        } else {
            super.setColorFilter(normalColor, PorterDuff.Mode.SRC_IN);
        }

        return super.onStateChange(states);
    }
}
