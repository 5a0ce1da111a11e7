package app.dimensions.pad;

/**
 * The look of one pad style: its colour, the colour of its icons, its radial gradient and the
 * colour of its label text.
 */
public class PadItem {
    private final String key;
    private final int color;
    private final int strokeColor;
    /**
     * Colours and positions pair up by index, so the two arrays must be the same length for a
     * gradient shader.
     */
    private final int[] gradientColors;
    private final float[] gradientPositions;
    private final int textColor;

    public PadItem(String key, int color, int strokeColor, int[] gradientColors, float[] gradientPositions, int textColor) {
        this.key = key;
        this.color = color;
        this.strokeColor = strokeColor;
        // The arrays are stored as given, so changing them afterwards changes this style.
        this.gradientColors = gradientColors;
        this.gradientPositions = gradientPositions;
        this.textColor = textColor;
    }

    public String getKey() {
        return key;
    }

    public int getColor() {
        return color;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    /**
     * Returns the stored array itself; writing into it alters the style for every user.
     */
    public int[] getGradientColors() {
        return gradientColors;
    }

    public float[] getGradientPositions() {
        return gradientPositions;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * The key, so a cache can find every entry made for this style by its text.
     */
    @Override
    public String toString() {
        return key;
    }
}
