/*
 * Builds the song list screen in code with Anko: a full-screen constraint layout holding a button
 * bar, a song RecyclerView and an empty-list message. Each view is stored on the owning
 * SongListFragment, and the constraint sets later read those views back through ui.owner, so each
 * fragment field must be assigned before the applyConstraintSet block that names it. The bar sits
 * between two horizontal guidelines measured from the top, and the list and the empty text share
 * the area below the second guideline. The root layout consumes touches and is returned as the
 * fragment's layout.
 */
package app.composer.view

import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.recyclerview.widget.RecyclerView
import com.lanlanex.groovepads.R
import app.dimensions.Dimensions
import app.dimensions.TextSizes
import app.dimensions.ThemeColors
import com.lanlanex.groovepads.fragment.composer.list.SongListFragment
import com.lanlanex.groovepads.ui.component.common.BarLayout
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.lanlanex.groovepads.ui.component.common.TextView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout._ConstraintLayout
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.guideline
import org.jetbrains.anko.dip
import com.lanlanex.groovepads.ui.component.common.setNormalPaintColor
import com.lanlanex.groovepads.ui.component.common.setHighlightPaintColor
import com.lanlanex.groovepads.ui.component.common.setDisablePaintColor
import com.lanlanex.groovepads.ui.component.common.setButtonBackgroundColor
import com.lanlanex.groovepads.ui.component.common.setColor
import com.lanlanex.groovepads.ui.component.common.setCornerRadius

/**
 * Anko component that creates the song list view tree for a SongListFragment and hands the created
 * views to it.
 */
class SongListView : AnkoComponent<SongListFragment> {
  /**
   * Steps run in a fixed order: create each view, add it to its parent, give it layout params,
   * store it on the fragment, and only then apply the constraint set that looks it up through the
   * fragment.
   */
  override fun createView(ui: AnkoContext<SongListFragment>): View {
    val fragment = ui.owner

    val main = _ConstraintLayout(ui.ctx).apply {
      id = R.id.song_list_view_main_layout

      // elevation and translationZ are only set from API 21, the first level where these View
      // properties exist. elevation is converted from dp, while translationZ is a raw pixel value.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        elevation = dip(100).toFloat()
        translationZ = 100f
      }
    }

    val firstGuideline = main.guideline {
      id = R.id.song_list_view_first_guideline
    }

    // MATCH_CONSTRAINT is zero, so a horizontal guideline's position comes only from
    // guideBegin, measured from the top of the parent.
    firstGuideline.layoutParams = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
    ).apply {
      orientation = ConstraintLayout.LayoutParams.HORIZONTAL
      // guideBegin is in pixels from the top of main, and validate() recomputes the params from
      // the fields just set so that the orientation and guideBegin take effect.
      guideBegin = Dimensions.instance.padSceneFlipperPadding
      validate()
    }

    val barLayout = BarLayout(main.context).apply {
      id = R.id.song_list_view_button_bar
      setColor(ThemeColors.instance.lightBackgroundColor)
    }

    val closeImageButton = ImageButton(
      barLayout.context,
      ImageButton.ButtonMode.TOGGLE
    ).apply {
      id = R.id.song_list_view_close_button
      setCornerRadius(
        floatArrayOf(
          Dimensions.instance.secondBarCornerRadius,
          0F
        )
      )
      setButtonBackgroundColor(ThemeColors.instance.lightBackgroundColor)
      setNormalPaintColor(ThemeColors.instance.onLightBackgroundHighEmphasisTextColor)
      setHighlightPaintColor(ThemeColors.instance.primaryColor)
      setDisablePaintColor(ThemeColors.instance.onLightBackgroundDisabledTextColor)
      loadImage(R.drawable.icon_back)
    }
    barLayout.addView(closeImageButton)
    // MATCH_CONSTRAINT makes the button's size come from its constraints rather than its content,
    // so it fills the space its neighbours leave in the row.
    closeImageButton.layoutParams = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
    )

    // This field must be set here because the bar's constraint set below reaches the button only
    // through ui.owner.closeButton.
    fragment.closeButton = closeImageButton

    // All five scene buttons share toggle mode. Unlike the close button, they get no colours,
    // corner radius or image here.
    val buttonMode = ImageButton.ButtonMode.TOGGLE

    val mainSceneButton1 = ImageButton(barLayout.context, buttonMode).apply {
      id = R.id.song_list_view_1_button
    }
    barLayout.addView(mainSceneButton1)
    mainSceneButton1.layoutParams = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
    )
    fragment.mainScene1Button = mainSceneButton1

    val mainSceneButton2 = ImageButton(barLayout.context, buttonMode).apply {
      id = R.id.song_list_view_2_button
    }

    barLayout.addView(mainSceneButton2)
    mainSceneButton2.layoutParams = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
    )

    fragment.mainScene2Button = mainSceneButton2

    val mainSceneButton3 = ImageButton(barLayout.context, buttonMode).apply {
      id = R.id.song_list_view_3_button
    }
    barLayout.addView(mainSceneButton3)
    mainSceneButton3.layoutParams = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
    )

    fragment.mainScene3Button = mainSceneButton3

    val mainSceneButton4 = ImageButton(barLayout.context, buttonMode).apply {
      id = R.id.song_list_view_4_button
    }

    barLayout.addView(mainSceneButton4)
    mainSceneButton4.layoutParams = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
    )

    fragment.mainScene4Button = mainSceneButton4

    val mainSceneButton5 = ImageButton(barLayout.context, buttonMode).apply {
      id = R.id.song_list_view_5_button
      // Only the fifth scene button starts checked. The other four keep the ImageButton default
      // state.
      isChecked = true
    }

    barLayout.addView(mainSceneButton5)
    mainSceneButton5.layoutParams = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
    )

    fragment.mainScene5Button = mainSceneButton5

    // Lays out the close button and the five scene buttons in a row inside the bar
    barLayout.applyConstraintSet {
      ui.owner.closeButton {
        connect(
          START to START of PARENT_ID,
          END to START of ui.owner.mainScene1Button,
          TOP to TOP of PARENT_ID,
          BOTTOM to BOTTOM of PARENT_ID
        )
      }

      ui.owner.mainScene1Button {
        connect(
          START to END of ui.owner.closeButton,
          END to START of ui.owner.mainScene2Button,
          TOP to TOP of PARENT_ID,
          BOTTOM to BOTTOM of PARENT_ID
        )
      }

      ui.owner.mainScene2Button {
        connect(
          START to END of ui.owner.mainScene1Button,
          END to START of ui.owner.mainScene3Button,
          TOP to TOP of PARENT_ID,
          BOTTOM to BOTTOM of PARENT_ID
        )
      }

      ui.owner.mainScene3Button {
        connect(
          START to END of ui.owner.mainScene2Button,
          END to START of ui.owner.mainScene4Button,
          TOP to TOP of PARENT_ID,
          BOTTOM to BOTTOM of PARENT_ID
        )
      }

      ui.owner.mainScene4Button {
        connect(
          START to END of ui.owner.mainScene3Button,
          END to START of ui.owner.mainScene5Button,
          TOP to TOP of PARENT_ID,
          BOTTOM to BOTTOM of PARENT_ID
        )
      }

      ui.owner.mainScene5Button {
        connect(
          START to END of ui.owner.mainScene4Button,
          END to END of PARENT_ID,
          TOP to TOP of PARENT_ID,
          BOTTOM to BOTTOM of PARENT_ID
        )
      }
    }

    // The bar goes into main only after its own children are laid out. Its height comes from the
    // two guidelines through the constraint set further down.
    main.addView(barLayout)
    barLayout.layoutParams = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
    )

    fragment.buttonBar = barLayout

    val secondGuideline = main.guideline {
      id = R.id.song_list_view_second_guideline
    }

    secondGuideline.layoutParams = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
    ).apply {
      orientation = ConstraintLayout.LayoutParams.HORIZONTAL
      // The gap between the two guidelines sets the bar's height. For example, with a padding of
      // 20 px and a spacing of 50 px, the bar spans from y=20 to y=70 and so is 50 px tall.
      guideBegin =
        Dimensions.instance.padSceneFlipperPadding + Dimensions.instance.spaceBetweenMainBars
      validate()
    }

    val recyclerView = RecyclerView(main.context).apply {
      id = R.id.song_list_view_list_recycler
      // Overscroll is turned off, so the list shows no edge glow when dragged past its ends.
      overScrollMode = RecyclerView.OVER_SCROLL_NEVER
      setBackgroundColor(ThemeColors.instance.lightBackgroundColor)
      // The list starts GONE. The empty-list text covers the same area and is left visible, so the
      // text is what shows at creation.
      visibility = View.GONE
    }

    main.addView(recyclerView)
    recyclerView.layoutParams = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
    )
    fragment.songListRecyclerView = recyclerView

    val emptyListTextView = TextView(main.context, null).apply {
      id = R.id.song_list_view_empty_list_text
      // The size is applied in pixels, so TextSizes.instance.textSize is taken as an
      // already-scaled pixel value.
      setTextSize(TypedValue.COMPLEX_UNIT_PX, TextSizes.instance.textSize)
      setTextColor(ThemeColors.instance.onLightBackgroundMediumTextColor)
      // toUpperCase() without an argument uses the device's default locale for the case mapping.
      text = "There is no saved songs".toUpperCase()
      setBackgroundColor(ThemeColors.instance.lightBackgroundColor)
      gravity = Gravity.CENTER
    }

    main.addView(emptyListTextView)
    emptyListTextView.layoutParams = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
    )

    fragment.emptyListTextView = emptyListTextView

    // Places the bar between the two guidelines and the list below the second one
    main.applyConstraintSet {
      ui.owner.buttonBar {
        connect(
          START to START of PARENT_ID,
          END to END of PARENT_ID,
          TOP to TOP of firstGuideline,
          BOTTOM to TOP of secondGuideline
        )
      }

      // The recycler and the empty-list text get identical constraints, so they overlap exactly.
      // Their visibility decides which one the user sees.
      ui.owner.songListRecyclerView {
        connect(
          START to START of PARENT_ID,
          END to END of PARENT_ID,
          TOP to BOTTOM of secondGuideline,
          BOTTOM to BOTTOM of PARENT_ID
        )
      }

      ui.owner.emptyListTextView {
        connect(
          START to START of PARENT_ID,
          END to END of PARENT_ID,
          TOP to BOTTOM of secondGuideline,
          BOTTOM to BOTTOM of PARENT_ID
        )
      }
    }

    // Adds main to the Anko context as its top-level view, with no layout params at this point.
    ui.addView(main, null)

    fragment.layout = main
    // Consumes every touch so it does not pass through to views below
    ui.owner.layout.setOnTouchListener { _, _ -> true }

    // The root's params are set after it has been added, so it fills whatever parent the fragment
    // view is placed in.
    ui.owner.layout.layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )

    // Returns the same object as main, read back through the fragment field assigned above.
    return ui.owner.layout
  }
}
