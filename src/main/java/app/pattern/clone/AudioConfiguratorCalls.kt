package app.pattern.clone

/** The configurator object in its Java form. */
val AudioConfigurator.INSTANCE: AudioConfigurator
	get() = this
