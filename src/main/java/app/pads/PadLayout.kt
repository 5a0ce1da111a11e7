package app.pads

typealias PadLayout = app.loading.PadLayoutType
