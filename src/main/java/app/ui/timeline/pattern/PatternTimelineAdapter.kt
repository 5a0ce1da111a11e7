/*
 * Feeds the song timeline with one cell per song value from SongController, followed by
 * spacesNumber trailing blank cells. Song rows get their pattern index, highlight state, draw mode
 * and touch listener, and their bitmaps are rebuilt. Trailing rows are put into space mode with no
 * touch listener. addItem appends a value to the song, tells the song listeners and inserts the
 * new row. Both controllers are injected through Koin.
 */
package app.ui.timeline.pattern

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.controller.SequenceController
import app.controller.SongController
import app.dimensions.Dimensions
import org.koin.core.KoinComponent
import org.koin.core.inject
import app.controller.addItem
import app.controller.listeners
import com.lanlanex.groovepads.ui.component.setDrawMode

class PatternTimelineAdapter : RecyclerView.Adapter<PatternViewHolder>(), KoinComponent {

    private val sequenceController: SequenceController by inject()
    private val songController: SongController by inject()

    /**
     * Blank cells after the song; a song of 5 values with 3 spaces gives 8 items.
     */
    private var spacesNumber = 3
    private var spaceMode = false
    private var touchListener: View.OnTouchListener? = null

    private var currentPattern = -1

    override fun getItemCount(): Int {
        return songController.songSize() + spacesNumber
    }

    override fun getItemViewType(position: Int): Int {
        // Song cells are type 1 and trailing spaces type 0; with 5 values and 3 spaces, positions
        // 0–4 get 1 and 5–7 get 0.
        return if (position < (itemCount - spacesNumber)) {
            1
        } else {
            0
        }
    }

    /**
     * The view type is not read here, so song cells and spaces share the same PatternCanvasView
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatternViewHolder {
        val context = parent.context
        val view = PatternCanvasView(context)
        val cellSize = Dimensions.instance.composer.songCellSize
        view.layoutParams = LinearLayoutCompat.LayoutParams(cellSize, cellSize)
        return PatternViewHolder(view)
    }

    /**
     * Ids equal positions, so a cell's id changes whenever the items before it shift.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun onBindViewHolder(holder: PatternViewHolder, position: Int) {
        val songSize = songController.songSize()
        // Positions at or past the song size are trailing spaces; clearing the listener makes them
        // ignore touches.
        if (position >= songSize) {
            holder.setTouchListener(null)
            holder.setSpace(true)
        } else {
            var value = songController.getSongValues()[position]
            // Song values are floats, and toInt truncates, so a stored 3.0 becomes pattern 3.
            var patternValue: Int = value.toInt()
            sequenceController.update()
            val cellSize = Dimensions.instance.composer.songCellSize
            holder.patternView.layoutParams = LinearLayoutCompat.LayoutParams(cellSize * 1, cellSize)
            if (position == currentPattern) {
                holder.patternView.highlight(true)
            }
            else {
                holder.patternView.highlight(false)
            }
            holder.setTouchListener(touchListener)
            holder.setSpace(false)
            holder.patternView.setDrawMode(spaceMode)
            // The pattern must be set before refresh(), because createBitmaps reads it to choose
            // which bitmaps to fetch.
            holder.patternView.pattern = patternValue
            holder.patternView.refresh()
            holder.patternView.invalidate()
            holder.refreshPattern()
        }
    }


    /**
     * Builds a bracketed, pipe-separated list of the song values; a negative value leaves an empty
     * slot, as in [2||5].
     */
    fun printSong() {
        var songValues = songController.getSongValues()
        val songSize = songController.songSize()
        var printResult: String = "ALEX_DRAG_COMPOSER BUFFERED ["
        for (i in 0 until songSize) {
            if (i > 0) printResult += "|"
            if (songValues[i] >= 0) {
                printResult += songValues[i].toInt()
            }
        }
        printResult += "]"
    }

    fun addItem(value: Int) {
        // Caps the song at 2048 values; once it is full, further calls return without any change.
        if (songController.songSize() >= 2048) return
        // Passing the current size as the index appends the value at the end.
        songController.addItem(value.toFloat(), songController.songSize())

        // We insert an item to our Song instance(songController).
        var position = songController.songSize()
        printSong()
        var space = position == 0
        songController.listeners.forEach {
            it.onSongChanged(space)
        }
        // position holds the new size, so the new row is at position - 1; a song of 4 grows to 5
        // and row 4 is notified.
        notifyItemInserted(position - 1)
    }

}
