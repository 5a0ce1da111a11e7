

/** Read as a property by the screens. */
val AppLoader.isGoingForeground: Boolean
    get() = isGoingForeground()
