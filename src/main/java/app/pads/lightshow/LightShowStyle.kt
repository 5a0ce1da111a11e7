package app.pads.lightshow

typealias LightShowStyle = LightShowColor
