package app.ui.menu

import app.dimensions.ThemeColors

/** The menu header reads the theme's colours in getter form. */
internal fun ThemeColors.getLightBackgroundColor(): Int = lightBackgroundColor
