/*
 * Feeds a RecyclerView with toggle CategoryButtons, one per genre, and tracks the chosen genre.
 * selectedGenre and selectedPosition are shared with GenreCheckListener, which every bind attaches
 * to the button along with its position. A tap on a button unchecks the other visible buttons and
 * calls selectGenre, which tells selectionListener and moves selectedPosition. mRecyclerView is
 * set on attach, and the listener reads it, so the adapter must be attached before any tap.
 */
package app.presets.genres

import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.dimensions.Dimensions
import app.dimensions.Spacing
import app.dimensions.ThemeColors
import com.lanlanex.groovepads.ui.component.common.setOnCheckedChangeListener
import app.presets.controller.setAllowSetUncheck
import app.presets.controller.setForceTextSize
import app.presets.controller.setHighlightMode
import com.lanlanex.groovepads.ui.component.common.setNormalPaintColor
import com.lanlanex.groovepads.ui.component.common.setHighlightPaintColor
import com.lanlanex.groovepads.ui.component.common.setDisablePaintColor
import app.util.StringHelper
import com.lanlanex.groovepads.domain.Genre
import com.lanlanex.groovepads.ui.component.common.CategoryButton
import com.lanlanex.groovepads.ui.component.common.ImageButton
import org.jetbrains.anko.AnkoLogger

class GenreAdapter() : RecyclerView.Adapter<GenreViewHolder>(), AnkoLogger {
    var selectionListener: GenreSelectionListener? = null
    var genres: List<Genre> = listOf()
    /**
     * Starts at ALL with position 0. The two agree only if ALL is the first entry in genres.
     */
    var selectedGenre: Genre = Genre.ALL
    var selectedPosition: Int = 0
    lateinit var mRecyclerView: RecyclerView

    init {
        // Ids come from the genre ordinal (see getItemId), so a genre keeps its id when its place
        // in the list changes.
        setHasStableIds(true)
    }

    fun selectGenre(genre: Genre) {
        // The listener is called before selectedPosition is updated, so inside onGenreSelected the
        // position still points at the previous genre.
        selectedGenre = genre
        selectionListener?.onGenreSelected(genre, true)
        // A genre missing from genres gives -1, so no row binds as checked.
        selectedPosition = genres.indexOf(selectedGenre)
    }

    override fun onBindViewHolder(holder: GenreViewHolder, position: Int) {
        StringHelper.newBuilderStringIntString("GP_GENRES -> pos [", position, "] sel [")
            .append(selectedPosition)
            .append("] ")
            .append("set checked: ")
            .append(genres[position].text)
            .append(" => ")
            .append(position == selectedPosition)
            .toString()

        // The check state comes from selectedPosition, not from the button's earlier state,
        // because a recycled button may have been checked at another position.
        holder.button.notifyListener(position == selectedPosition, false)
        holder.button.setText(genres[position].text)
        // A new listener is attached on each bind, so a recycled button reports the position it
        // now shows.
        holder.button.setOnCheckedChangeListener(GenreCheckListener(this, position))
        holder.button.invalidate()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.mRecyclerView = recyclerView
    }

    val genresNotifier get() = this

    /**
     * Rebinds every row, so each button's check state is worked out again from selectedPosition.
     */
    fun notifyData() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        return genres.size
    }

    override fun getItemId(position: Int): Long {
        return genres[position].ordinal.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder {
        val context = parent.context
        val button = CategoryButton(context, ImageButton.ButtonMode.TOGGLE)
        button.layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        button.setAllowSetUncheck(false)
        val padding = Dimensions.presets.buttonPadding
        button.setPadding(
            padding,
            padding,
            padding,
            padding
        )
        button.setForceTextSize(Spacing.textSize.toInt())
        button.setHighlightMode(ImageButton.HighlightMode.ON_CHECKED)
        button.setNormalPaintColor(ThemeColors.buttonNormal)
        button.setHighlightPaintColor(ThemeColors.buttonHighlight)
        button.setDisablePaintColor(ThemeColors.buttonDisabled)
        return GenreViewHolder(button)
    }
}
