package app.ui.dimens

/**
 * The XY pad area: as wide as two pad rows with their margins.
 */
typealias XYViewDimensions = TrackDimensions
