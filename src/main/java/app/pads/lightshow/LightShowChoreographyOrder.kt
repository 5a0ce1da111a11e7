package app.pads.lightshow

typealias LightShowChoreographyOrder = LightShowPlanner
