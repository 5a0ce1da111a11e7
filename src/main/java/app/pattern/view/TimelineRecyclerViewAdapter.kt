package app.pattern.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.controller.SequenceController
import app.dimensions.Dimensions
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The pattern editor's step ruler: the numbers 1 to 16 over the step grid, one cell per step and
 * as wide as a grid column, so the ruler scrolls in line with the grid.
 */
class TimelineRecyclerViewAdapter : RecyclerView.Adapter<TimelineProgressHolder>(), KoinComponent {

    private val sequenceController: SequenceController by inject()

    init {
        // Stable ids are safe because a cell only shows its own index.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineProgressHolder {
        val view = TimelineIndexView(parent.context)
        // Ruler cells take the grid step's width, so cell n sits over grid column n.
        view.layoutParams = RecyclerView.LayoutParams(
            Dimensions.instance.patternEditor.stepSize.width,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return TimelineProgressHolder(view)
    }

    override fun onBindViewHolder(holder: TimelineProgressHolder, position: Int) {
        // Positions start at 0 and labels at 1: position 0 shows 1, position 15 shows 16.
        holder.timelineView.value = position + 1
        holder.timelineView.updateTextPosition()
    }

    /**
     * Read on each call, so the ruler follows the controller's current step count.
     */
    override fun getItemCount() = sequenceController.steps

    override fun getItemId(position: Int) = position.toLong()
}
