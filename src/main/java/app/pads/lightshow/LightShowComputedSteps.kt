package app.pads.lightshow

typealias LightShowComputed = ComputedLightShow
