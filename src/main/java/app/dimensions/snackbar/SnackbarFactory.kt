package app.dimensions.snackbar

/** The registry binds the one SnackbarFactory under this name. */
typealias SnackbarFactory = com.lanlanex.groovepads.common.toast.SnackbarFactory
