package com.lanlanex.groovepads.common.dialog

/** Builds the app's dialogs; one instance, bound in the service registry. */
class DialogFactory
