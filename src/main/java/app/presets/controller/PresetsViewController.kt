package app.presets.controller

import app.controller.PresetsController
import app.core.DatabaseManager
import app.playback.PresetCard
import app.playback.PresetCardAdapter
import app.playback.StreamPlayer
import app.presets.genres.GenreAdapter
import com.lanlanex.groovepads.activity.presets.controller.BottomController
import com.lanlanex.groovepads.app.GrooveApplication
import com.lanlanex.groovepads.framework.activity.GrooveActivity
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Holds the preset screen's collaborators; each view part is built by its own init call before
 * use.
 */
class PresetsViewController(
    val application: GrooveApplication,
    val activity: GrooveActivity,
    val streamPlayer: StreamPlayer) : KoinComponent {

    /**
     * Resolved through Koin lazily, so the controller is only looked up on first access.
     */
    private val presetsControllerLazy = inject<PresetsController>()
    val persistenceManagerLazy = inject<DatabaseManager>()
    /**
     * Must be assigned before any top button toggles, since the listener reads it directly.
     */
    lateinit var topController : PresetFilterButtons
    val textsController = PresetsPresenter()
    private val presetsController: PresetsController get() = presetsControllerLazy.value


    private lateinit var genresPresenter: GenresAdapterHolder
    private lateinit var presetsManager: TextsController
    private lateinit var presetCardsController: PresetsScrollController
    /**
     * Stays uninitialised until initBottomView runs; top mode changes touch it and would throw
     * earlier.
     */
    lateinit var bottomController: BottomController

    /**
     * Called once the genre list view exists; replaces any earlier holder.
     */
    fun initGenresView(genresAdapter: GenreAdapter) {
        genresPresenter = GenresAdapterHolder(genresAdapter)
    }

    fun initPresetView(
        presetsView: DiscreteScrollView,
        presetCardAdapter: PresetCardAdapter,
        infiniteAdapter: InfiniteScrollAdapter<PresetCard>
    ) {
        // Built from the scroll view and both adapters so later preset updates reach the same
        // view.
        this.presetCardsController = PresetsScrollController(presetsView, presetCardAdapter, infiniteAdapter)
    }

    fun initBottomView(previewButton: ImageButton, downloadOrLoadButton: ImageButton, favouriteButton: ImageButton) {
        this.bottomController = BottomController(streamPlayer, previewButton, downloadOrLoadButton, favouriteButton, activity, application)
    }
}
