/*
 * Drives a per-frame redraw of the visible rows in a timeline progress RecyclerView as part of an
 * animation choreographer. initProgress must run first, because it stores the list and its layout
 * manager and creates the lateinit listeners manager. prepareBeforeStart starts that manager and
 * cleanupAfterRestore clears it. After destroy drops the view references, doFrame does nothing but
 * still reports isRunning().
 */
package com.lanlanex.groovepads.fragment.composer.progress

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pd.engine.EventController
import app.timeline.progress.SpaceViewHolder
import app.timeline.progress.TimelineListenersManager
import com.lanlanex.groovepads.framework.animation.Choreographer
import org.koin.core.inject

class TimelineProgressChoreographer : Choreographer() {

  private val eventController: EventController by inject()

  private var progressRecyclerView: RecyclerView? = null
  private var layoutManager: LinearLayoutManager? = null
  /**
   * Created only in initProgress, so prepareBeforeStart and cleanupAfterRestore fail if they run
   * before it.
   */
  lateinit private var timelineListenersManager: TimelineListenersManager

  fun initProgress(progressRecyclerView: RecyclerView) {
    this.progressRecyclerView = progressRecyclerView
    this.layoutManager = progressRecyclerView.layoutManager as LinearLayoutManager
    timelineListenersManager = TimelineListenersManager(eventController)
  }

  override fun destroy() {
    layoutManager = null
    progressRecyclerView = null
  }

  override fun prepareBeforeStart() {
    timelineListenersManager.start()
  }

  override fun doFrame(timeElapsed: Long): Boolean {
    // Locals let the null check smart-cast and keep the views usable for this frame even if
    // destroy clears the fields.
    val layoutManager = this.layoutManager
    val progressRecyclerView = this.progressRecyclerView
    if (layoutManager == null || progressRecyclerView == null) {
      return isRunning()
    }
    val firstChild = layoutManager.findFirstVisibleItemPosition()
    val lastChild = layoutManager.findLastVisibleItemPosition()
    // The range is inclusive at both ends, so the last visible row is also updated.
    for (i in firstChild..lastChild) {
      val viewHolder = progressRecyclerView.findViewHolderForAdapterPosition(i)
      if (viewHolder != null) {
        val index = viewHolder.adapterPosition
        // The cast requires every holder in this list to be a SpaceViewHolder.
        timelineListenersManager.setIndexForHolder(
            viewHolder as SpaceViewHolder,
            index
        )
        viewHolder.spaceView.invalidate()
      }
    }

    return isRunning()
  }

  override fun cleanupAfterRestore() {
    timelineListenersManager.clear()
  }
}
