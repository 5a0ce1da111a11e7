package app.dialog

/** The preset download manager names the one DialogFactory this way. */
typealias DialogFactory = com.lanlanex.groovepads.common.dialog.DialogFactory
