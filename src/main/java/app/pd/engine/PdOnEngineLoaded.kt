package app.pd.engine

/**
 * prepareEngine calls onLoaded once the engine is loaded; an implementation overrides only what
 * it needs.
 */
interface PdOnEngineLoaded {
	fun onLoaded() {}
}
