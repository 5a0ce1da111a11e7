package app.ui.dimens

/**
 * Dimensions read from the app's resources.
 */
typealias DimensionsResources = DialogDimens
