package app.loading

typealias PadSequenceListenersController = PadListenerRegistry
