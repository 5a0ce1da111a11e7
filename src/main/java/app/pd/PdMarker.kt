package app.pd

/**
 * Marker interface.
 */
interface PdMarker
