package app.pd.engine

/**
 * The engine callback object is cast to PdEngineListener in prepareEngine, so an implementation
 * must also implement that.
 */
interface PdOnEngineLoaded
