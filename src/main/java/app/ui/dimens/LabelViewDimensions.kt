package app.ui.dimens

/**
 * The sound labels of the pattern editor: pills whose corner radius is the inner height divided
 * by cornerDivisor (2 makes the ends fully round).
 */
class LabelViewDimensions {
    /**
     * An inner height of 40 px gives a 20 px radius: a full pill.
     */
    val cornerDivisor = 2f
}
