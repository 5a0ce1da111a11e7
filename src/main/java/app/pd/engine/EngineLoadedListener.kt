package app.pd.engine

/**
 * The engine-loaded callback under the name the boot uses.
 */
typealias EngineLoadedListener = PdOnEngineLoaded
