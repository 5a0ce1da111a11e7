package app.pattern.clone

/** The configurator object in its Java form. */
val StartAlignmentConfigurator.INSTANCE: StartAlignmentConfigurator
	get() = this
