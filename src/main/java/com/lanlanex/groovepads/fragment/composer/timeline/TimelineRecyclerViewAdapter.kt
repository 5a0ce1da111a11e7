package com.lanlanex.groovepads.fragment.composer.timeline

/** The composer's song timeline, under the name its drop target looks for. */
typealias TimelineRecyclerViewAdapter = app.ui.timeline.pattern.PatternTimelineAdapter
