package app.ui.dimens

/**
 * A row of the saved songs list: name and preset texts on the left, buttons on the right.
 */
class SongsDimensions {
    val songItemHeight = 60.dp
    val nameMargin = 16.dp
    /**
     * The texts take the left 60% of the row; the buttons sit 60 dp from the end.
     */
    val textsGuidePercent = 0.6f
    val buttonsGuideEnd = 60.dp
}
