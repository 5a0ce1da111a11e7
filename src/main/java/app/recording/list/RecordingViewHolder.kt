/*
 * Holds a recording row's name and duration text views, plus a position that is -1 until it is
 * assigned.
 */
package app.recording.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanlanex.groovepads.ui.component.common.TextView

class RecordingViewHolder(itemView: View, val name: TextView, val duration: TextView) : RecyclerView.ViewHolder(itemView) {
    var position: Long = -1
}
