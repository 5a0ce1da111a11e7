/*
 * Listens for item changes in the scroll view and maps the infinite adapter's position to a real
 * index in the card adapter's presets. It then records the current position and preset. When the
 * preset actually changes and notifications are enabled, it tells the selection listener the
 * direction, inferred from the old and new index and wrapping at the list ends.
 */
package app.presets.controller

import app.playback.PresetCard
import app.playback.PresetCardAdapter
import com.lanlanex.groovepads.domain.Preset
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import org.jetbrains.anko.AnkoLogger

/**
 * One-stop class to manage preset scroll view, its adapters and events hooks
 */
class PresetsScrollController(
        val presetsView: DiscreteScrollView,
        val presetCardAdapter: PresetCardAdapter,
        private val infiniteAdapter: InfiniteScrollAdapter<PresetCard>) : DiscreteScrollView.OnItemChangedListener<PresetCard>, AnkoLogger {

    var currentPosition = 0
        private set
    var currentPreset: Preset? = null
        private set

    var selectionListener: PresetChangeCallback? = null

    var notificationsEnabled = false

    init {
        presetsView.addOnItemChangedListener(this)
    }

    override fun onCurrentItemChanged(viewHolder: PresetCard?, adapterPosition: Int) {

        // Nothing can be selected while the adapter is empty.
        if (presetCardAdapter.itemCount == 0) {
            return
        }

        // The infinite adapter repeats items, so its position is mapped back to an index in
        // presets.
        val position = infiniteAdapter.getRealPosition(adapterPosition)

        // Because currentPosition starts at 0, this is true only when the list has shrunk below
        // it; otherwise the first pick goes through the gpID check, where a null currentPreset
        // differs from any preset with a non-null gpID.
        val uninitialized = currentPosition !in (0 until presetCardAdapter.presets.size)
        val preset = presetCardAdapter.presets.getOrNull(position)

        if (uninitialized) {
            // first time init
            selectPreset(position, preset)
        } else {
            // repeated selection
            if (currentPreset?.gpID != preset?.gpID) {
                selectPreset(position, preset)
            }
        }
    }

    /**
     * A null preset (index out of range) changes nothing; position and preset are stored even with
     * notifications off, so directions stay correct once notifications are enabled.
     */
    private fun selectPreset(position: Int, preset: Preset?) {
        preset?.let {

            if (notificationsEnabled) {
                // With 5 presets, moving from 0 to 4 is a backward wrap (PREVIOUS) and moving from
                // 4 to 0 is a forward wrap (NEXT).
                val wrappedBackward = position == presetCardAdapter.presets.size - 1 && currentPosition == 0

                val scrollDirection =
                        if (wrappedBackward) {
                            ScrollDirection.PREVIOUS
                        } else {
                            if (currentPosition == presetCardAdapter.presets.size - 1 && position == 0) {
                                ScrollDirection.NEXT
                            } else {
                                // Without a wrap, 1 to 3 gives NEXT and 3 to 1 gives PREVIOUS;
                                // equal positions fall through to NEXT.
                                if (position < currentPosition) ScrollDirection.PREVIOUS else ScrollDirection.NEXT
                            }
                        }

                this.selectionListener?.onPresetChanged(it, scrollDirection)
            }

            currentPosition = position
            currentPreset = preset
        }
    }


}
