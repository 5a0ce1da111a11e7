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
import com.lanlanex.groovepads.domain.Preset
import com.lanlanex.groovepads.ui.component.common.TextSwitcher
import com.lanlanex.groovepads.ui.component.common.setOnCheckedChangeListener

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
    val presenter = PresetsPresenter()
    private val presetsController: PresetsController get() = presetsControllerLazy.value


    private lateinit var genresAdapterHolder: GenresAdapterHolder
    private lateinit var presetTextsController: TextsController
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
        genresAdapterHolder = GenresAdapterHolder(genresAdapter)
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

    /** ALL and FAVOURITE: exclusive filters; picking one swaps the filter the presets pass. */
    fun setupTopController(allPresetsButton: ImageButton, favouritePresetsButton: ImageButton) {
        topController = PresetFilterButtons(allPresetsButton, favouritePresetsButton, presetsController)
        val topModeListener = TopModeListener(this)
        allPresetsButton.setOnCheckedChangeListener(AllFilterListener(topController, topModeListener))
        favouritePresetsButton.setOnCheckedChangeListener(FavouriteFilterListener(topController, topModeListener))
    }

    /** The genre strip: picking a genre filters the presets, and new genre lists go to the strip. */
    fun setupGenres(genresAdapter: GenreAdapter) {
        initGenresView(genresAdapter)
        genresAdapter.selectionListener = GenreFilterListener(this)
        presenter.genresSetter = GenresSetterFunction(genresAdapterHolder)
    }

    /** The name and genres texts follow the selected preset. */
    fun setupTexts(presetNameTextView: TextSwitcher, presetGenresTextView: TextSwitcher) {
        presetTextsController = TextsController(activity, presetNameTextView, presetGenresTextView)
        presenter.textUpdater = PresetChangeFunction(presetTextsController)
    }

    /** The carousel shows the filtered presets and tells which one is selected. */
    fun setupPresetCards(
        presetsView: DiscreteScrollView,
        presetCardAdapter: PresetCardAdapter,
        infiniteAdapter: InfiniteScrollAdapter<PresetCard>
    ) {
        initPresetView(presetsView, presetCardAdapter, infiniteAdapter)
        presenter.presetsSetter = PresetsSetterFunction(presetCardsController)
        presetCardsController.selectionListener = PresetSelectionCallback(this)
    }

    /** Preview, download and favourite follow the selected preset; a favourite change updates the filters. */
    fun setupBottom(previewButton: ImageButton, downloadOrLoadButton: ImageButton, favouriteButton: ImageButton) {
        initBottomView(previewButton, downloadOrLoadButton, favouriteButton)
        presenter.buttonsUpdater = BottomViewUpdateFunction(bottomController)
        bottomController.favouriteButtonOnCheckedChangeListener = TopButtonListener(this)
    }

    /** How the carousel is moved to a preset, by its gpID. */
    fun setScroller(scroller: (Long) -> Unit) {
        presenter.presetIdSetter = scroller
    }

    /**
     * Fills the screen once every part is set up: all presets with their genres, the filter buttons,
     * and [preset] (if any) selected. From then on the carousel tells of selection changes.
     */
    fun initialize(preset: Preset?) {
        presenter.run {
            presets = presetsController.presets()
            genresSetter(collectGenres())
            refreshPresets()
        }
        topController.updateButtons()
        preset?.let {
            presenter.selectedPreset = it
            presenter.presetIdSetter?.invoke(it.gpID)
            presenter.textUpdater(it, ScrollDirection.NOT_IMPORTANT)
            presenter.buttonsUpdater(it)
        }
        presetCardsController.notificationsEnabled = true
    }

    /** The screen is gone: network changes are no longer listened to. */
    fun onDestroy() {
        presenter.unregisterNetworkListener()
    }
}
