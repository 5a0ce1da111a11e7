package app.composer.songlist.item

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Stored as the item view's tag so that click handlers read the current song id and name.
 */
class SongViewHolder(
    itemView: View,

    /** The song name text view. */
    val name: TextView,

    /** The song preset text view. */
    val preset: TextView
) : RecyclerView.ViewHolder(itemView) {

    /** The associated song id. */
    var songId: Long = -1
}
