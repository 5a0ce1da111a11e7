package app.dimensions.dialog

/** The registry binds the one DialogFactory under this name. */
typealias DialogFactory = com.lanlanex.groovepads.common.dialog.DialogFactory
