package app.panel.model

import app.activity.config.audio.AudioPlay

/** The audio play mode, as the recordings screen's StopAction names it. */
typealias Drawable = AudioPlay
