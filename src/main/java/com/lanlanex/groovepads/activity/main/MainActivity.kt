/*
 * MainActivity hosts the pads page and the composer page in a ViewPager and switches between them
 * through two tab buttons, with extra buttons for song control, the menu drawer and the light
 * show. The lateinit views must be assigned before onCreateActivity runs, because that method
 * wires their listeners and builds the pager adapter. setViewMode is the one path that checks the
 * tabs, moves the pager and resyncs the pads, and resume reapplies the mode saved in
 * UIStateManager. Back presses are handled in order: the open drawer first, then an overlay (song
 * control or XY panel), then the exit dialog.
 */
package com.lanlanex.groovepads.activity.main

import com.lanlanex.groovepads.ui.component.common.setOnCheckedChangeListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanlanex.groovepads.R
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.Fragment
import com.lanlanex.groovepads.BuildConfig
import com.lanlanex.groovepads.app.controller.PadsController
import app.controller.SequenceController
import com.lanlanex.groovepads.app.manager.UIStateManager
import app.lifecycle.ViewMode
import com.lanlanex.groovepads.fragment.composer.ComposerFragment
import com.lanlanex.groovepads.fragment.pads.PadsFragment
import com.lanlanex.groovepads.fragment.songcontrol.SongControlFragment
import app.main.pager.MainFragmentPagerAdapter
import app.main.pager.PadsTabClickListener
import app.main.pager.ComposerTabClickListener
import app.main.pager.AdOptionsConfigurator
import app.main.pager.ConfigureAdsLayout
import app.main.pager.NavigationStartConfigurator
import com.lanlanex.groovepads.framework.activity.GrooveActivity
import com.lanlanex.groovepads.layout.main.MainActivityLayout
import app.ui.menu.MainMenuManager
import com.lanlanex.groovepads.rate.RateAppManager
import com.lanlanex.groovepads.rate.appRate
import com.lanlanex.groovepads.rate.init
import com.lanlanex.groovepads.rate.showRequest
import unnamed.MainMenuClickListener
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.google.android.ads.mediationtestsuite.MediationTestSuite
import org.jetbrains.anko.setContentView
import org.koin.android.ext.android.inject
import s0.v.AppHelpers
import com.lanlanex.groovepads.pads.PadsChoreographer

class MainActivity : GrooveActivity() {

  /**
   * Built in onCreateActivity; setViewMode, overlayFragment and the song-control handlers
   * dereference it, so calling them earlier throws UninitializedPropertyAccessException.
   */
  lateinit var mainFragmentPagerAdapter: MainFragmentPagerAdapter
  /**
   * Koin's inject is lazy, so each controller is resolved on its first access rather than at
   * construction.
   */
  private val padsController by inject<PadsController>()
  val sequenceController by inject<SequenceController>()
  private val rateAppManager by inject<RateAppManager>()
  val uiStateManager by inject<UIStateManager>()
  private val padsChoreographer by inject<PadsChoreographer>()

  lateinit var layout: ConstraintLayout

  lateinit var composerButton: ImageButton
  lateinit var menuButton: ImageButton
  lateinit var lightShowToggleButton: ImageButton
  lateinit var mainMenuManager: MainMenuManager

  override fun onCreateFinish() {
    super.onCreateFinish()
    recorder.pauseRecord()
    // The flag only ever moves from false to true here, so a repeated onCreateFinish leaves it
    // unchanged.
    if(!grooveApplication.isInitialized) {
      grooveApplication.isInitialized = true
    }
    if(BuildConfig.ADS_MEDIATION_TEST_SUITE) {
      MediationTestSuite.launch(this)
    }
  }

  /**
   * Reapplying the saved mode on every resume resyncs pads and the visible page; the rate prompt
   * is skipped while recording so it cannot interrupt a take.
   */
  override fun resume() {
    setViewMode(uiStateManager.state.viewMode)
    if(!recordController.isRecording) {
      rateAppManager.appRate?.showRequest()
    }
    if(modePager.currentItem > -1) {
      "GP_ANALYTICS -> log fragment on main activity resume: ${modePager.currentItem}"
      // Page index 0 is logged as the pads fragment and any other index as the composer fragment.
      analytics.logFragment(this, if(modePager.currentItem == 0) PadsFragment::class.java else ComposerFragment::class.java)
    }
  }

  /**
   * Tabs are set with animate = false so restoring a mode jumps straight to the final state; PADS
   * selects page 0 and COMPOSER page 1.
   */
  fun setViewMode(viewMode: ViewMode) {
    when(viewMode) {
      ViewMode.PADS -> {
        padsButton.setChecked(true, animate = false)
        composerButton.setChecked(false, animate = false)
        modePager.currentItem = 0
        // Pads and sequences are matched by index, e.g. pad 3 syncs padSequences[3]; padSequences
        // must be at least as long as pads or this throws.
        padsController.pads.forEachIndexed { index, pad ->
          sequenceController.padSequences[index].syncWithPad()
          pad.showPadMode()
        }
        // Runs only if the adapter already holds the pads fragment; onResume is called directly to
        // refresh it in place.
        mainFragmentPagerAdapter.padsFragment?.run {
          onResume()
          refresh()
        }
      }
      ViewMode.COMPOSER -> {
        padsButton.setChecked(false, animate = false)
        composerButton.setChecked(true, animate = false)
        modePager.currentItem = 1
        padsController.pads.forEach { it.showComposerMode() }
        mainFragmentPagerAdapter.findComposerFragment()?.run {
          onResume()
          refresh()
          showSequencePageOnResume()
        }
      }
    }
  }

  lateinit var padsButton: ImageButton
  lateinit var controlButton: ImageButton

  override fun onCreateActivity(savedInstanceState: Bundle?) {

    if(BuildConfig.ADS_ENABLED) {
      ads.setup()
    }

    padsButton.setOnCheckedChangeListener(PadsTabClickListener(this))
    composerButton.setOnCheckedChangeListener(ComposerTabClickListener(this))
    controlButton.setOnClickListener {
      pressedControl()
    }
    menuButton.setOnClickListener {
      pressedMenu()
    }
    settingsManager.run {
      // Defaults to on when no stored value exists; animate = false avoids a toggle animation at
      // startup.
      lightShowToggleButton.setChecked(sharedPreferences.getBoolean(prefLightsAreOn, true), animate = false)
    }
    lightShowToggleButton.setOnClickListener {
      pressedLightShowButton()
    }
    // The adapter gets an empty listener, so it reports nothing back to the activity.
    mainFragmentPagerAdapter = MainFragmentPagerAdapter(supportFragmentManager, object: MainFragmentPagerAdapter.Listener {})
    // Only touches the layout; the id itself is not used
    layout.id
    modePager.adapter = mainFragmentPagerAdapter
    modePager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
      override fun onPageScrollStateChanged(state: Int) {}
      // Each page change logs the newly selected fragment and lets the ads layer animate to the
      // new page.
      override fun onPageSelected(position: Int) {
        analytics.logFragment(this@MainActivity, if(position == 0) PadsFragment::class.java else ComposerFragment::class.java)
        ads.onPageChanged(animate = true)
      }
    })
    // The saved state handed in here restores the drawer state that onSaveInstanceState wrote.
    mainMenuManager = MainMenuManager(this, savedInstanceState)
    grooveApplication.registerMainMenuManager(mainMenuManager)
    rateAppManager.init(this)
  }

  /**
   * The activity closes only when a child returns RESULT_OK with EXIT true; an OK result with a
   * null intent throws at data!!.
   */
  @Suppress("DEPRECATION")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if(resultCode == Activity.RESULT_OK){
      if(data!!.getBooleanExtra("EXIT", false))
        finish()
    }
  }

  /**
   * Super is not called, so back never finishes the activity directly; leaving always goes through
   * the exit dialog.
   */
  @SuppressLint("MissingSuperCall")
  override fun onBackPressed() {
    if(mainMenuManager.mainMenuDrawer.isDrawerOpen()) {
      mainMenuManager.run {
        if(mainMenuDrawer.isDrawerOpen()) {
          // The close is animated only when the build enables animations.
          AppHelpers.closeDrawer(mainMenuDrawer, BuildConfig.ANIMATIONS_ENABLED)
        }
      }
    } else {
      if(overlayFragment != null) {
        if(overlayFragment!!.isAdded) {
          // Returning here means one back press closes one overlay without also opening the exit
          // dialog.
          closeOverlayFragment()
          return
        }
      }
      // The callback stops any recording in progress when the dialog acts.
      exitDialog.show(this) {
        if(recordController.isRecording) {
          recordController.isRecording = false
        }
      }
    }
  }

  override fun onSaveInstanceState(savedInstanceState: Bundle) {
    // Drawer state is written before super so it goes into the same bundle.
    mainMenuManager.mainMenuDrawer.saveInstanceState(savedInstanceState)
    super.onSaveInstanceState(savedInstanceState)
  }

  override fun createConfig() = AppHelpers.activityConfig {
    adsConfigurator = AdOptionsConfigurator(this@MainActivity)
    uiConfigurator = ConfigureAdsLayout(this@MainActivity)
    audioConfigurator = NavigationStartConfigurator
  }

  override fun createView() {
    MainActivityLayout().setContentView(this)
  }

  /* Binding */

  override fun getControlStartButton(): ImageButton? = controlButton

  lateinit var modePager: ViewPager

  /** The song control opens from the control button and closes the same way. */
  override fun onSongControlAction() {
    // A null songControlFragment means it is closed, so the same button both opens and closes it.
    if (songControlFragment == null) {
      showSongControl()
    } else {
      onSongControlFragmentClose()
    }
  }

  fun pressedControl() = onSongControlAction()

  /** The menu button loads a random preset into the drawer's header and opens the drawer. */
  fun pressedMenu() = MainMenuClickListener(1, this).onClick(menuButton)

  /** Where the light show setting is stored. */
  val preferenceStore get() = settingsManager

  /** The song control's button events go the same way as its fragment interactions. */
  override fun onEvent(event: SongControlFragment.FragmentButtonEvent) = onSongControlFragmentInteraction(event)

  /**
   * The light show toggle stores the choice the next pad press reads; turning it off also ends
   * the show running now.
   */
  fun pressedLightShowButton() {
    val on = lightShowToggleButton.isChecked
    // Writes the toggle's new checked state; only turning it off destroys the running light show
    // choreography.
    settingsManager.preferences.edit().putBoolean(settingsManager.lightshowEnabledKey, on).apply()
    if (!on) {
      padsChoreographer.lightShowChoreographer.destroy()
    }
  }

  /** What the pager adapter is given; the first-page observer reaches the activity through it. */
  class FirstPageListener(val mainActivity: MainActivity) : MainFragmentPagerAdapter.Listener

  /**
   * The companion functions give outside helpers access to private members such as padsController.
   */
  companion object {
    /** The banner unit id the main screen loads: the given id, or the test unit outside production. */
    fun getBannerAdUnitId(activity: MainActivity, bannerAdUnitId: String) = activity.getOrDebugBannerAdUnit(bannerAdUnitId)

    /** Shows the saved view mode again, which resyncs the pads and refreshes the visible page. */
    fun refreshMainViews(activity: MainActivity) = activity.setViewMode(activity.uiStateManager.state.viewMode)

    /** The tab listeners reach the activity's pads controller through this. */
    fun getPadsControllerOf(activity: MainActivity): PadsController = activity.padsController
  }

  /**
   * Events are dropped when the composer fragment has not been created.
   */
  override fun onSongControlFragmentInteraction(event: SongControlFragment.FragmentButtonEvent) {
    mainFragmentPagerAdapter.composerFragment?.handleSongControlEvent(event)
  }

  /** Back closes the song control, or else the XY panel over the pads, before it asks to exit. */
  override val overlayFragment: Fragment? get() = songControlFragment ?: mainFragmentPagerAdapter.padsFragment?.xyFragment

  override fun closeOverlayFragment() {
    // The song control is checked first, matching overlayFragment, so the XY panel closes only
    // when no song control is shown.
    if (songControlFragment != null) onSongControlFragmentClose() else mainFragmentPagerAdapter.padsFragment?.closeXYFragment()
  }

  // The id of the tab bar, the bar the mode pager ends on in the main screen's constraint blocks
  // (unnamed.MainConstraintsBuilder).
  val bottomBarId: Int get() = R.id.main_activity_tab_bar
}
