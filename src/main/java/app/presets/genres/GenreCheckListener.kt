/*
 * Handles a change on one genre button. It unchecks the previously selected button and every other
 * button that has a view holder, then selects this genre in the adapter.
 * findViewHolderForAdapterPosition returns null for rows with no holder, so those rows are skipped
 * and get their state on their next bind.
 */
package app.presets.genres

import app.util.StringHelper
import com.lanlanex.groovepads.ui.component.common.ImageButton

class GenreCheckListener(val adapter: GenreAdapter, val position: Int) : ImageButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: ImageButton, checked: Boolean) {
        StringHelper.newBuilderWithString("GP_GENRES -> selected genre -> ")
            .append(adapter.selectedGenre)
            .toString()
        StringHelper.newBuilderWithString("GP_GENRES -> selected position -> ")
            .append(adapter.selectedPosition)
            .toString()
        if (position != adapter.selectedPosition) {
            (adapter.mRecyclerView.findViewHolderForAdapterPosition(adapter.selectedPosition))?.let {
                (it.itemView as ImageButton).notifyListener(false, false)
            }
        }
        for (i in 0..adapter.itemCount) {
            StringHelper.newBuilderStringIntString("GP_GENRES -> on checked change: ", i, " | pos: ")
                .append(position)
                .toString()
            if(i != position) {
                adapter.mRecyclerView.findViewHolderForAdapterPosition(i)?.let {
                    (it.itemView as ImageButton).notifyListener(false, false)
                }
            }
        }

        // This runs whether checked is true or false, so this position's genre is selected in both
        // cases.
        adapter.selectGenre(adapter.genres[position])
    }
}
