package app.ui.pads

import android.widget.ViewFlipper
import app.loading.PadLayout
import com.lanlanex.groovepads.fragment.pads.PadsFragment
import com.lanlanex.groovepads.ui.component.common.ImageButton

// PadsView hands the views it builds to the fragment under these names; the fragment keeps them
// under its own.

var PadsFragment.loopButton: ImageButton
    get() = mainSceneLoopButton
    set(value) { mainSceneLoopButton = value }

var PadsFragment.sequencerButton: ImageButton
    get() = mainSceneSequencerButton
    set(value) { mainSceneSequencerButton = value }

var PadsFragment.xyButton: ImageButton
    get() = mainSceneXYButton
    set(value) { mainSceneXYButton = value }

var PadsFragment.abSceneButton: ImageButton
    get() = mainSceneABSceneButton
    set(value) { mainSceneABSceneButton = value }

var PadsFragment.padSceneFlipperLandscape: ViewFlipper
    get() = padSceneFlipper
    set(value) { padSceneFlipper = value }

var PadsFragment.padSceneALayout: PadLayout
    get() = aSceneLayout
    set(value) { aSceneLayout = value }

var PadsFragment.padSceneBLayout: PadLayout
    get() = bSceneLayout
    set(value) { bSceneLayout = value }
