package app.dimensions

// The screens read the theme's colours and the dimensions in Java getter form.

internal val ThemeColors.blackColor: Int
    get() = black

/**
 * internal, so only this module sees the colour getters; the Dimensions and Spacing getters below
 * are public.
 */
internal fun ThemeColors.getErrorColor(): Int = errorColor
internal fun ThemeColors.getSurfaceColor(): Int = surfaceColor
internal fun ThemeColors.getPrimaryColor(): Int = primaryColor
internal fun ThemeColors.getShadowColor(): Int = shadowColor
internal fun ThemeColors.getLightBackgroundColor(): Int = lightBackgroundColor
internal fun ThemeColors.getOnLightBackgroundHighEmphasisTextColor(): Int = onLightBackgroundHighEmphasisTextColor
internal fun ThemeColors.getOnLightBackgroundMediumTextColor(): Int = onLightBackgroundMediumTextColor
internal fun ThemeColors.getOnLightBackgroundDisabledTextColor(): Int = onLightBackgroundDisabledTextColor

fun Dimensions.getSecondBarCornerRadius(): Float = secondBarCornerRadius
fun Dimensions.getBottomBannerLayoutHeight(): Int = bottomBannerLayoutHeight

/** As a text size in pixels (the sequencer's pattern label). */
fun Spacing.getLargeSpacing(): Float = largeSpacing.toFloat()
