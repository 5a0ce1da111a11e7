// Stand-in for DiscreteScrollView's com.yarolegovich.discretescrollview.DiscreteScrollView (not
// served here): a RecyclerView with a LinearLayoutManager whose snap helper stops every scroll with
// one item centred. The centred item is the current one: listeners hear when it changes, and the
// item transformer is given each item's distance from the centre in items.
package com.yarolegovich.discretescrollview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer

open class DiscreteScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    interface OnItemChangedListener<T : ViewHolder> {
        fun onCurrentItemChanged(viewHolder: T?, adapterPosition: Int)
    }

    private val linearLayout = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val snapHelper = CenterSnapHelper()
    private val itemChangedListeners = ArrayList<OnItemChangedListener<ViewHolder>>()
    private var itemTransformer: DiscreteScrollItemTransformer? = null
    private var transitionTimeMillis = 150
    private var slideOnFling = false
    private var currentPosition = NO_POSITION

    // Set by scrollToPosition: the position to centre after the next layout.
    private var pendingPosition = NO_POSITION

    init {
        // The library's DiscreteScrollView installs its own layout manager and throws if another
        // is set. This stub uses a plain LinearLayoutManager and leaves the layoutManager property
        // open to replacement.
        layoutManager = linearLayout
        snapHelper.attachToRecyclerView(this)
    }

    fun setOrientation(orientation: DSVOrientation) {
        linearLayout.orientation =
            if (orientation == DSVOrientation.HORIZONTAL) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL
    }

    fun setItemTransformer(transformer: DiscreteScrollItemTransformer) {
        itemTransformer = transformer
        transformItems()
    }

    /** How long a snap to the next item takes. */
    fun setItemTransitionTimeMillis(millis: Int) {
        transitionTimeMillis = millis
    }

    /** With it a fling may pass several items; without it a fling moves one item at most. */
    fun setSlideOnFling(slideOnFling: Boolean) {
        this.slideOnFling = slideOnFling
    }

    fun setOverScrollEnabled(enabled: Boolean) {
        overScrollMode = if (enabled) View.OVER_SCROLL_ALWAYS else View.OVER_SCROLL_NEVER
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewHolder> addOnItemChangedListener(listener: OnItemChangedListener<T>) {
        itemChangedListeners.add(listener as OnItemChangedListener<ViewHolder>)
    }

    // As in the library, a changed data set tells the listeners of the current item again after the next layout.
    private val dataSetObserver = object : AdapterDataObserver() {
        override fun onChanged() { currentPosition = NO_POSITION }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        getAdapter()?.unregisterAdapterDataObserver(dataSetObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(dataSetObserver)
    }

    /** Jumps to position and centres it once laid out. */
    override fun scrollToPosition(position: Int) {
        pendingPosition = position
        super.scrollToPosition(position)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val pending = pendingPosition
        if (pending != NO_POSITION) {
            linearLayout.findViewByPosition(pending)?.let { view ->
                pendingPosition = NO_POSITION
                snapHelper.calculateDistanceToFinalSnap(linearLayout, view)?.let { (dx, dy) ->
                    if (dx != 0 || dy != 0) scrollBy(dx, dy)
                }
            }
        }
        transformItems()
        if (scrollState == SCROLL_STATE_IDLE) updateCurrentItem()
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        transformItems()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) updateCurrentItem()
    }

    private fun updateCurrentItem() {
        val view = snapHelper.findSnapView(linearLayout) ?: return
        val position = getChildAdapterPosition(view)
        if (position == NO_POSITION || position == currentPosition) return
        currentPosition = position
        val holder = getChildViewHolder(view)
        itemChangedListeners.toList().forEach { it.onCurrentItemChanged(holder, position) }
    }

    private fun transformItems() {
        val transformer = itemTransformer ?: return
        val horizontal = linearLayout.orientation == LinearLayoutManager.HORIZONTAL
        val center = if (horizontal) width / 2f else height / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childCenter = if (horizontal) (child.left + child.right) / 2f else (child.top + child.bottom) / 2f
            val size = if (horizontal) child.width else child.height
            val position = if (size == 0) 0f else ((childCenter - center) / size).coerceIn(-1f, 1f)
            transformer.transformItem(child, position)
        }
    }

    private inner class CenterSnapHelper : LinearSnapHelper() {
        override fun findTargetSnapPosition(layoutManager: LayoutManager, velocityX: Int, velocityY: Int): Int {
            val target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            if (slideOnFling || target == NO_POSITION || currentPosition == NO_POSITION) return target
            return target.coerceIn(currentPosition - 1, currentPosition + 1)
        }

        override fun createScroller(layoutManager: LayoutManager): SmoothScroller =
            object : LinearSmoothScroller(context) {
                override fun onTargetFound(targetView: View, state: State, action: Action) {
                    val distance = calculateDistanceToFinalSnap(layoutManager, targetView) ?: return
                    action.update(distance[0], distance[1], transitionTimeMillis, DecelerateInterpolator())
                }
            }
    }
}
