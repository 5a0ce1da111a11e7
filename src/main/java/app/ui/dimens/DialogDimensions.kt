package app.ui.dimens

/**
 * Dialog sizes, built from [DimensionsResources].
 */
typealias DialogDimensions = MenuDimensions
