/*
 * Shows and hides an XY panel in a holder view of a constraint layout, following a toggle button's
 * checked state. Checking builds a new panel, adds it at once and slides the holder in from the
 * left over 500 ms; unchecking slides it out and removes the panel when the slide ends, while
 * close removes it at once. setPosition moves the panel between a top and a bottom slot by
 * rewiring constraints to guidelines, whose ids stay -1 until a caller sets them.
 */
package app.scene.view

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager
import androidx.transition.TransitionManager
import app.analytics.AnalyticsState
import app.loading.PadScene
import app.ui.pads.PadsView
import com.lanlanex.groovepads.app.exception.VariableIsNullException
import com.lanlanex.groovepads.fragment.pads.SceneManager
import com.lanlanex.groovepads.fragment.xy.XYFragment
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.jetbrains.anko.AnkoLogger
import timber.log.Timber

class XYFragmentManager : ImageButton.OnCheckedChangeListener, AnkoLogger {
    private val layout: androidx.constraintlayout.widget.ConstraintLayout;
    /**
     * Used both to find the holder view and as the container id the panel is added to.
     */
    private val holderId: Int;
    private val sceneManager: SceneManager?;
    private val fragmentManagerProvider: () -> androidx.fragment.app.FragmentManager;
    /**
     * Passed to each new panel; when true, no position listener is attached.
     */
    private val changePositionDisabled: Boolean;
    /**
     * Non-null from a check until close or the end of the slide-out clears it.
     */
    var xyFragment: XYFragment? = null;
    var xyButton: ImageButton? = null;
    var bottomGuidelineId: Int;
    var middleGuidelineId: Int;
    /**
     * Kept across openings, so a new panel starts in the slot last chosen.
     */
    var positionTop: Boolean;

    constructor(holderId: Int, layout: androidx.constraintlayout.widget.ConstraintLayout, sceneManager: SceneManager?, fragmentManagerProvider: () -> androidx.fragment.app.FragmentManager, changePositionDisabled: Boolean) {
        this.holderId = holderId
        this.layout = layout
        this.sceneManager = sceneManager
        this.fragmentManagerProvider = fragmentManagerProvider
        this.changePositionDisabled = changePositionDisabled
        bottomGuidelineId = -1
        middleGuidelineId = -1
        positionTop = false
    }

    /**
     * Hides the holder with no slide; now picks commitNow over the queued commit.
     */
    fun close(now: Boolean) {
        if (xyFragment != null) {
            val holder = layout.getViewById(holderId)
            holder.clearAnimation()
            holder.visibility = View.GONE
            holder.invalidate()
            // clearAnimation ends a running slide-out, whose end already removed the fragment
            val transaction = fragmentManagerProvider().beginTransaction().remove(xyFragment ?: return)
            if (now) {
                transaction.commitNow()
            } else {
                transaction.commit()
            }
            xyFragment = null
            // notify is false, so onCheckedChanged does not start a slide-out for a panel that is
            // already removed.
            xyButton?.updateChecked(false, false)
        }
    }

    override fun onCheckedChanged(buttonView: ImageButton, isChecked: Boolean) {
        val holder = layout.getViewById(holderId)
        if (isChecked) {
            xyFragment = XYFragment()
            xyFragment?.setPositionTop(positionTop)
            xyFragment?.setChangePositionDisabled(changePositionDisabled)
            val transaction = fragmentManagerProvider().beginTransaction()
            // commitNow attaches the panel before its listener is set and the slide begins.
            transaction.add(holderId, xyFragment!!)
            transaction.commitNow()
            // A listener is attached only when position changes are allowed and a scene manager
            // exists.
            if (!changePositionDisabled) {
                val manager = sceneManager
                if (manager != null) {
                    val fragment = xyFragment
                    fragment?.setOnPositionChangeListener(XYFragmentCallback(fragment, manager, this))
                }
            }
            // slide the holder in from the left
            val animation = TranslateAnimation(-holder.width.toFloat(), 0f, 0f, 0f)
            // With a holder 400 px wide, the slide runs from x -400 to 0 over half a second.
            animation.duration = 500L
            holder.startAnimation(animation)
            holder.visibility = View.VISIBLE
            holder.invalidate()
        } else {
            // slide the holder out to the left, then remove the fragment
            val animation = TranslateAnimation(0f, -holder.width.toFloat(), 0f, 0f)
            animation.duration = 500L
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    if (xyFragment != null) {
                        val transaction = fragmentManagerProvider().beginTransaction()
                        transaction.remove(xyFragment!!)
                        transaction.commitNow()
                        xyFragment = null
                    } else {
                        // Reached when the panel is already gone as the slide ends; the problem is
                        // logged and reported, not thrown.
                        val exception = VariableIsNullException("xyFragment is null when onAnimationEnd is called")
                        // Crashlytics gets the report only when AnalyticsState is enabled; Timber
                        // always logs it.
                        if (AnalyticsState.crashlyticsEnabled) {
                            FirebaseCrashlytics.getInstance().recordException(exception)
                        }
                        Timber.e(exception, "CRASH_EXCEPTION")
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationStart(animation: Animation) {}
            })
            holder.startAnimation(animation)
            holder.visibility = View.GONE
            holder.invalidate()
        }
    }

    /**
     * Each call moves the panel to the other slot by editing a copy of the layout's constraints.
     */
    fun setPosition(fragment: XYFragment, manager: SceneManager, animated: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)
        // The flip comes first, so positionTop names the slot being moved to: false becomes true,
        // and the panel goes up.
        positionTop = !positionTop
        // Only the two pad scenes are handled; any other scene throws.
        when (manager.scene) {
            PadScene.PADS_A_SCENE, PadScene.PADS_B_SCENE -> {
                if (positionTop) {
                    // fragment.id is the container id the panel was added under, so the holder is
                    // rewired; the top slot runs from the bar to the middle guideline, and the
                    // bottom one from there to the bottom guideline.
                    constraintSet.connect(fragment.id, ConstraintSet.TOP, PadsView.barLayoutId, ConstraintSet.BOTTOM)
                    constraintSet.connect(fragment.id, ConstraintSet.BOTTOM, middleGuidelineId, ConstraintSet.TOP)
                } else {
                    constraintSet.connect(fragment.id, ConstraintSet.TOP, middleGuidelineId, ConstraintSet.BOTTOM)
                    constraintSet.connect(fragment.id, ConstraintSet.BOTTOM, bottomGuidelineId, ConstraintSet.TOP)
                }
                if (animated) {
                    // With a null transition, TransitionManager animates the change with its
                    // default transition.
                    TransitionManager.beginDelayedTransition(layout, null)
                }
                constraintSet.applyTo(layout)
                layout.invalidate()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/** Crash reports go out under the same consent flag as the rest of the app's Crashlytics calls. */
val AnalyticsState.crashlyticsEnabled: Boolean get() = enabled

/**
 * These setters write the panel's fields directly; onCheckedChanged calls them before the add
 * commits.
 */
fun XYFragment.setPositionTop(positionTop: Boolean) {
    this.positionTop = positionTop
}

fun XYFragment.setChangePositionDisabled(changePositionDisabled: Boolean) {
    this.changePositionDisabled = changePositionDisabled
}

fun XYFragment.setOnPositionChangeListener(listener: XYFragment.OnPositionChangeListener) {
    onPositionChangeListener = listener
}

/** Moves the panel to the other slot (see setPosition). */
fun XYFragmentManager.changePosition(fragment: XYFragment, manager: SceneManager, animated: Boolean) =
    setPosition(fragment, manager, animated)

/** The panel's slot: true is the top one. */
fun XYFragmentManager.getPosition(): Boolean = positionTop

/** Sets the toggle state; notify says whether the checked-change listener hears of it. */
fun ImageButton.updateChecked(checked: Boolean, notify: Boolean) = notifyListener(checked, notify)
