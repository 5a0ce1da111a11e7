/*
 * Menu width is the smaller of dialog maxWidth and screenWidth less two 24.dp margins.
 */
package app.ui.dimens

import app.dimensions.Dimensions

class MenuDimensions(dimensionsResources: DialogDimens) {
    val menuItemHeight = 60.dp
    val menuWidth = minOf(dimensionsResources.maxWidth, Dimensions.instance.screenWidth - 24.dp * 2)
}
