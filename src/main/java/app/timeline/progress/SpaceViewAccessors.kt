package app.timeline.progress

// SpaceView's properties in the call form the timeline progress code uses.

fun SpaceView.setIndex(index: Int) {
    // The write goes through SpaceView's property, so any setter it has still runs.
    this.index = index
}

fun SpaceView.getSize(): Int = size

fun SpaceView.setSize(size: Int) {
    this.size = size
}

fun SpaceView.setPattern(pattern: Int) {
    this.pattern = pattern
}
