/*
 * Holds the panel, its scene manager and the panel manager; XYFragmentManager sets it as the
 * panel's position-change listener when position changes are allowed.
 */
package app.scene.view

import com.lanlanex.groovepads.fragment.pads.SceneManager
import com.lanlanex.groovepads.fragment.xy.XYFragment

class XYFragmentCallback : XYFragment.OnPositionChangeListener {
    val fragment: XYFragment;
    val manager: SceneManager;
    val xyManager: XYFragmentManager;

    constructor(fragment: XYFragment, manager: SceneManager, xyManager: XYFragmentManager) {
        this.fragment = fragment
        this.manager = manager
        this.xyManager = xyManager
    }
}
