package com.lanlanex.groovepads.common.toast

/** Builds the app's snackbars; one instance, bound in the service registry. */
class SnackbarFactory
