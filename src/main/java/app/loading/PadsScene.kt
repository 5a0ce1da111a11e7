package app.loading

typealias PadsScene = PadScene
