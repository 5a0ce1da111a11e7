/*
 * Holds one genre toggle button, which is the whole item view.
 */
package app.presets.genres

import androidx.recyclerview.widget.RecyclerView
import com.lanlanex.groovepads.ui.component.common.CategoryButton

class GenreViewHolder(val button: CategoryButton) : RecyclerView.ViewHolder(button)
