package app.dimensions

/** The names the screens read theme colours by. */
internal val ThemeColors.blackColor: Int
    get() = black

internal fun ThemeColors.getErrorColor(): Int = errorColor

internal fun ThemeColors.getOnLightBackgroundHighEmphasisTextColor(): Int = onLightBackgroundHighEmphasisTextColor
