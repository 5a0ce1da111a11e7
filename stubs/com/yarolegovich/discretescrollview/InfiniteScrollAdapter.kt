// Stand-in for DiscreteScrollView's com.yarolegovich.discretescrollview.InfiniteScrollAdapter (not
// served here): shows the wrapped adapter's items over and over. Adapter position p is the wrapped
// adapter's item p % count (as PresetsScrollController expects); the view is scrolled to the
// multiple of count nearest below CENTER (the middle of the Int range) once there are items, so it
// starts on item 0.
package com.yarolegovich.discretescrollview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollAdapter<T : RecyclerView.ViewHolder> private constructor(
    private val wrapped: RecyclerView.Adapter<T>
) : RecyclerView.Adapter<T>() {

    private var recyclerView: RecyclerView? = null
    private var wasEmpty = wrapped.itemCount == 0

    init {
        // Positions map many to one, so every change of the wrapped items redraws them all.
        wrapped.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = wrappedChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = wrappedChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = wrappedChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = wrappedChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = wrappedChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = wrappedChanged()
        })
    }

    /** The wrapped adapter's position shown at adapter position, -1 while it has no items. */
    fun getRealPosition(position: Int): Int {
        val count = wrapped.itemCount
        return if (count == 0) RecyclerView.NO_POSITION else position % count
    }

    /**
     * Even a single item repeats here; the library repeats only with two or more items, otherwise
     * giving the wrapped count.
     */
    override fun getItemCount(): Int = if (wrapped.itemCount == 0) 0 else Int.MAX_VALUE

    override fun getItemViewType(position: Int): Int = wrapped.getItemViewType(getRealPosition(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T = wrapped.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: T, position: Int) = wrapped.onBindViewHolder(holder, getRealPosition(position))

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        wrapped.onAttachedToRecyclerView(recyclerView)
        if (wrapped.itemCount > 0) recyclerView.scrollToPosition(start())
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    private fun wrappedChanged() {
        notifyDataSetChanged()
        val empty = wrapped.itemCount == 0
        if (wasEmpty && !empty) recyclerView?.scrollToPosition(start())
        wasEmpty = empty
    }

    /** The first position shown: item 0 in the middle of the range. */
    private fun start(): Int = CENTER - CENTER % wrapped.itemCount

    companion object {
        const val CENTER = Int.MAX_VALUE / 2

        @JvmStatic
        fun <T : RecyclerView.ViewHolder> wrap(adapter: RecyclerView.Adapter<T>): InfiniteScrollAdapter<T> =
            InfiniteScrollAdapter(adapter)
    }
}
