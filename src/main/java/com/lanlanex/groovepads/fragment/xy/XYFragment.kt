/*
 * Builds the XY effects pad screen and connects its buttons to the injected XYEffectsController.
 * onCreateView builds the view tree, and onActivityCreated and resume then use the lateinit button
 * and pad fields, so these must be assigned first or access throws. The hold button sets the
 * controller's enabled flag and routing and the pad's hold state. The next and previous buttons
 * cycle selectedIndex with wraparound and push the current effect to the pad. The position button
 * asks the host callback to move the fragment and then refreshes its own icon.
 */
package com.lanlanex.groovepads.fragment.xy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.app.controller.XYEffectsController
import app.ui.base.GrooveFragment
import app.scene.view.XYFragmentCallback
import com.lanlanex.groovepads.ui.component.common.ImageButton
import d.b.a.p.xy.XYViewComponent
import org.jetbrains.anko.AnkoContext
import org.koin.android.ext.android.inject
import app.scene.view.changePosition
import app.scene.view.getPosition
import com.lanlanex.groovepads.ui.component.common.setOnCheckedChangeListener
import com.lanlanex.groovepads.app.controller.currentEffect

class XYFragment : GrooveFragment() {

    private val xyEffectsController: XYEffectsController by inject()

    lateinit var onPositionChangeListener: OnPositionChangeListener

    lateinit var mainLayout: ConstraintLayout
    lateinit var holdButton: ImageButton

    lateinit var nextFxButton: ImageButton
    lateinit var previousFxButton: ImageButton
    lateinit var changePositionButton: ImageButton

    /**
     * Only read when onCreateView builds the view, so it must be set before the view is created to
     * have any effect.
     */
    var changePositionDisabled = false

    /**
     * Brings the pad, hold button and position icon back in line with the stored controller state
     * and positionTop.
     */
    override fun resume() {
        xyPadView.resume()
        holdButton.notifyListener(xyEffectsController.enabled, false)
        updatePositionButton(positionTop)
    }

    lateinit var xyPadView: XYPadView
    /**
     * Defaults to true, which makes resume show the ic_download_2 icon.
     */
    var positionTop: Boolean = true
    interface OnPositionChangeListener

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        holdButton.setOnCheckedChangeListener(object: ImageButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: ImageButton, isChecked: Boolean) {
                val xy = xyEffectsController
                if (isChecked) {
                    // Enabling hold copies the effect currently on screen into routingIndex, so
                    // the held effect is the one the user is looking at.
                    xy.routingIndex = xy.selectedIndex
                }
                xy.enabled = isChecked

                if (isChecked) {
                    // If the pad is pressed at the moment hold is turned on, the current effect is
                    // held at once; otherwise the pad waits for the next touch.
                    if (xyPadView.padPressed) {
                        xyPadView.setHoldState(XYPadView.HoldState.ENABLED_CURRENT)
                    } else {
                        xyPadView.setHoldState(XYPadView.HoldState.WAIT_FOR_TOUCH)
                    }
                } else {
                    // Turning hold off resets routing to 0 before the pad leaves the hold state.
                    xyEffectsController.setRouting(0)
                    xyPadView.setHoldState(XYPadView.HoldState.DISABLED)
                }

                xyPadView.invalidate()
            }
        })

        nextFxButton.setOnClickListener(ChangeEffectListener(Direction.FORWARD))
        previousFxButton.setOnClickListener(ChangeEffectListener(Direction.BACKWARD))
        changePositionButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener must also implement XYFragmentCallback, or this cast throws
                // ClassCastException on click.
                val callback = onPositionChangeListener as XYFragmentCallback
                val controller = callback.xyManager
                controller.changePosition(callback.fragment, callback.manager, true)
                // Reads the position back from the controller after the move, so the icon shows
                // the new position rather than the old one.
                setPosition(controller.getPosition())
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return XYViewComponent(changePositionDisabled).createView(AnkoContext.create(requireActivity(),
            this@XYFragment))
    }

    fun setPosition(position: Boolean) {
        updatePositionButton(position)
    }

    fun updatePositionButton(position: Boolean) {
        // true shows ic_download_2 and false shows ic_upload_2; updateLayout and invalidate then
        // redraw the button.
        if (position) {
            changePositionButton.loadImage(R.drawable.ic_download_2)
        } else {
            changePositionButton.loadImage(R.drawable.ic_upload_2)
        }

        changePositionButton.updateLayout()
        changePositionButton.invalidate()
    }

    inner class ChangeEffectListener(private val direction: Direction): View.OnClickListener {
        override fun onClick(v: View) {
            if (direction == Direction.FORWARD) {
                val padView = xyPadView
                val controller = xyEffectsController
                controller.selectedIndex++
                // wrap around past the last effect
                if (controller.selectedIndex >= controller.effects.size) {
                    // With 5 effects, index 4 becomes 5, and 5 % 5 gives 0, the first effect.
                    controller.selectedIndex %= controller.effects.size
                }
                padView.setEffect(controller.currentEffect())
            } else {
                val padView = xyPadView
                val controller = xyEffectsController
                controller.selectedIndex--
                val index = controller.selectedIndex
                // wrap around before the first effect
                if (index < 0) {
                    // With 5 effects, index 0 becomes -1, and 5 + (-1) gives 4, the last effect.
                    controller.selectedIndex = controller.effects.size + index
                }
                padView.setEffect(controller.currentEffect())
            }

        }
    }

    enum class Direction {
        FORWARD,
        BACKWARD
    }
}
