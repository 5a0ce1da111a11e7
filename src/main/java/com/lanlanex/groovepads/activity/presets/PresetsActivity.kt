/*
 * Builds the presets browsing screen. It sets a layout, wires a horizontal genres list and a
 * looping, scaling card carousel, and passes those views and adapters to a PresetsViewController
 * that drives them. It then looks for an optional "presetID" extra among the controller's presets
 * and starts the view controller on that preset, or on the first one. The StreamPlayer created
 * here is paused in onPause and cleared in onDestroy, after the view controller is destroyed. The
 * view fields are lateinit, so they must be set before onCreateActivity and onCreateFinish read
 * them, or access throws.
 */
package com.lanlanex.groovepads.activity.presets

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.presets.controller.PresetsViewController
import com.lanlanex.groovepads.activity.presets.genres.GenresAdapter
import app.controller.PresetsController
import app.controller.getPresets
import com.lanlanex.groovepads.common.network.NetworkConnectionManager
import com.lanlanex.groovepads.config.AnimationConfig
import com.lanlanex.groovepads.config.UiConfig
import com.lanlanex.groovepads.domain.Preset
import com.lanlanex.groovepads.framework.activity.GrooveActivity
import app.activity.config.ActivityConfig
import com.lanlanex.groovepads.framework.activity.config.activityConfig
import com.lanlanex.groovepads.layout.presets.PresetsActivityLayout
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.lanlanex.groovepads.ui.component.common.TextSwitcher
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import org.jetbrains.anko.setContentView
import org.koin.android.ext.android.inject

class PresetsActivity : GrooveActivity() {
    /**
     * Koin resolves this lazily on first access, which here is the getPresets call in
     * onCreateFinish.
     */
    private val presetsController: PresetsController by inject()

    lateinit var backButton: ImageButton
    lateinit var allPresetsButton: ImageButton
    lateinit var favouritePresetsButton: ImageButton
    lateinit var genresRecyclerView: RecyclerView
    lateinit var presetNameTextView: TextSwitcher
    lateinit var presetGenresTextView: TextSwitcher
    lateinit var presetsView: DiscreteScrollView

    lateinit var previewButton: ImageButton
    lateinit var downloadOrLoadButton: ImageButton
    lateinit var favouriteButton: ImageButton

    lateinit var layout: ConstraintLayout
    lateinit var bannerContainer: FrameLayout

    private lateinit var genresAdapter: GenresAdapter
    private lateinit var presetCardAdapter: PresetCardAdapter
    /**
     * Wraps presetCardAdapter so the carousel loops, so carousel positions are not indices into
     * presetCardAdapter.presets.
     */
    private lateinit var infiniteAdapter: InfiniteScrollAdapter<PresetHolder>
    private lateinit var genresLayoutManager: LinearLayoutManager
    private lateinit var streamPlayer: StreamPlayer
    private lateinit var presetsViewController: PresetsViewController

    override fun createView() {
        PresetsActivityLayout().setContentView(this)
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        backButton.setOnClickListener { finish() }
        downloadOrLoadButton.setOnClickListener { }
    }

    override fun onCreateFinish() {
        super.onCreateFinish()

        genresLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        genresRecyclerView.let {
            it.layoutManager = genresLayoutManager
            it.setHasFixedSize(false)
            // With a cache size of 0, genre item views that scroll off screen are not kept in the
            // view cache and must be rebound when they return.
            it.setItemViewCacheSize(0)
            genresAdapter = GenresAdapter()
            it.adapter = genresAdapter
        }

        presetCardAdapter = PresetCardAdapter()
        infiniteAdapter = InfiniteScrollAdapter.wrap(presetCardAdapter)

        presetsView.adapter = infiniteAdapter
        presetsView.setOverScrollEnabled(true)
        presetsView.setItemTransitionTimeMillis(AnimationConfig.instance().itemTransitionTimeMillis)
        // Cards are scaled between the configured min and max scale as they move away from the
        // centre of the carousel.
        presetsView.setItemTransformer(ScaleTransformer.Builder()
                .setMaxScale(UiConfig.presetsCarousel().maxScale)
                .setMinScale(UiConfig.presetsCarousel().minScale)
                .build())
        presetsView.setSlideOnFling(true)

        streamPlayer = StreamPlayer(PlayerStateListener(this))
        // The view controller gets every view and adapter through these setup calls before
        // initialize is called further down.
        presetsViewController = PresetsViewController(
                grooveApplication, this, streamPlayer).apply {
            setupTopController(allPresetsButton, favouritePresetsButton)
            setupGenres(genresAdapter)
            setupTexts(presetNameTextView, presetGenresTextView)
            setupPresetCards(presetsView, presetCardAdapter, infiniteAdapter)
            setupBottom(previewButton, downloadOrLoadButton, favouriteButton)
        }

        // Maps a preset id to a carousel position by offsetting its list index into the middle of
        // the infinite range. For example, index 2 scrolls to 1073741825. An id that is not in the
        // list gives index -1, so the position is 1073741822.
        presetsViewController.setScroller { gpID ->
            val index = presetCardAdapter.presets.indexOfFirst { it.gpID == gpID }
            // positions of the infinite adapter start in the middle of the int range
            presetsView.scrollToPosition(index + 1073741823)
        }

        val presets: List<Preset> = presetsController.getPresets()
        var presetToSelect: Preset? = null
        // The -1 default is used only if the extra exists but is not a long. An id that matches no
        // preset leaves presetToSelect null, so the first preset is used instead. With an empty
        // list, initialize receives null.
        if (intent.hasExtra("presetID")) {
            val id = intent.getLongExtra("presetID", -1)
            presetToSelect = presets.firstOrNull { it.gpID == id }
        }
        presetsViewController.initialize(presetToSelect ?: presets.firstOrNull())

        // Checked once per creation, so a connection lost later is not reported here.
        checkAndNotifyIfNoNetworkConnection()
    }

    private fun checkAndNotifyIfNoNetworkConnection() {
        if (!NetworkConnectionManager.isNetworkConnectionAvailable) {
            noConnectionNotifier
                    .show(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses preview playback whenever the screen leaves the foreground.
        streamPlayer.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view controller is torn down before the player it was given is cleared.
        presetsViewController.onDestroy()
        streamPlayer.clear()
    }

    /**
     * The banner goes into bannerContainer with layout as the root, and a banner load failure is
     * ignored.
     */
    override fun createConfig(): ActivityConfig = activityConfig {
        banner { bannerContainer }
        root { layout }
        onBannerFailed { }
    }

    /**
     * Nothing is refreshed on resume, and playback stays paused until the user acts.
     */
    override fun resume() = Unit

    /** Hands the player this screen, whose preview button shows whether audio plays. */
    class PlayerStateListener(val activity: PresetsActivity) : app.playback.StreamPlayer.StateListener

    companion object {
        /** The banner unit id the screen loads: the given id, or the test unit outside production. */
        @JvmStatic
        fun bannerAdUnitId(activity: PresetsActivity, bannerAdUnitId: String) = activity.getOrDebugBannerAdUnit(bannerAdUnitId)

        /** The rewarded unit id the screen loads: the given id, or the test unit outside production. */
        @JvmStatic
        fun rewardedAdUnitId(activity: PresetsActivity, rewardedAdUnitId: String) = activity.getOrDebugRewardedAdUnit(rewardedAdUnitId)
    }

    // The header buttons the all-presets button sits between (unnamed.PresetLayoutConstraints).
    val leadingView: View get() = backButton
    /**
     * Both getters read lateinit buttons on each access, so they throw if read before those
     * buttons are set.
     */
    val trailingView: View get() = favouritePresetsButton
}
