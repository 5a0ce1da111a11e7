package app.presets.controller

/** The text controller names the scroll direction this way. */
typealias ChangeDirection = ScrollDirection
