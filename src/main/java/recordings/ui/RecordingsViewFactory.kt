/*
 * Builds the recordings screen in code with Anko: one constraint layout holding a header, a list,
 * a title, duration and progress block, three playback buttons and a banner area. Each view is
 * created, added to the layout, given ConstraintLayout.LayoutParams and, for most views, stored on
 * the activity. No positions are set while the views are built. After every view is in place, the
 * rules from RecordingsConstraints are applied in one step, and those rules read most of the views
 * back from the activity.
 */
package recordings.ui

import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.dimensions.Dimensions
import app.dimensions.Spacing
import app.dimensions.ThemeColors
import app.util.StringHelper
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.activity.recordings.RecordingsActivity
import com.lanlanex.groovepads.ads.AdsLayout
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.lanlanex.groovepads.ui.component.common.TextView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.constraint.layout.guideline
import org.jetbrains.anko.dip

class RecordingsViewFactory : AnkoComponent<RecordingsActivity> {
    /**
     * Creates and adds the views one at a time. The constraint set is applied only at the end,
     * because RecordingsConstraints reads the activity's view properties, and each of them must
     * already be assigned by then.
     */
    override fun createView(ui: AnkoContext<RecordingsActivity>): View {
        val activity = ui.owner
        // The root layout is stored on the activity, and createView returns that stored reference.
        activity.layout = ui.constraintLayout {
            backgroundColor = ThemeColors.instance.lightBackgroundColor
            id = R.id.recordings_view_main_layout

            //Back button
            val backButton = StringHelper.createImageButton(context,
                    ImageButton.ButtonMode.CLICK,
                    R.id.recordings_view_back_button)

            backButton.apply {
                normalPaintColor = ThemeColors.instance.onLightBackgroundHighEmphasisTextColor
                highlightPaintColor = ThemeColors.instance.primaryColor
                disablePaintColor = ThemeColors.instance.onLightBackgroundDisabledTextColor

                loadImage(R.drawable.icon_back)
            }

            // The view is added first, and its ConstraintLayout.LayoutParams are set afterwards.
            // This replaces whatever params addView gave it with the type that the constraint set
            // needs.
            addView(backButton)

            // The back button fixes the header's height. The top label uses the same
            // recordings.height and is then centred vertically on the button.
            backButton.layoutParams = ConstraintLayout.LayoutParams(Dimensions.instance.recordings.backButtonWidth(),
                    Dimensions.instance.recordings.height)


            activity.backButton = backButton

            //top label
            val topLabel = TextView(context, null).apply {
                id = R.id.recordings_view_top_label
                text = "RECORDINGS"
                // COMPLEX_UNIT_PX makes the Spacing value count as raw pixels. For example, a
                // largeSpacing of 48 gives 48px text, whatever the screen density.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, Spacing.instance.largeSpacing.toFloat())
                gravity = Gravity.CENTER
                setTextColor(ThemeColors.instance.onLightBackgroundMediumTextColor)
            }

            addView(topLabel)

            // A width of 0 means match constraints. The label therefore stretches between the back
            // button's end and the parent's end.
            topLabel.layoutParams = ConstraintLayout.LayoutParams(dip(0),
                    Dimensions.instance.recordings.height)

            //recordings view
            val recordingsView = RecyclerView(context).apply {
                id = R.id.recordings_view_list

                // OVER_SCROLL_NEVER turns off the glow or stretch effect shown at the ends of the
                // list.
                overScrollMode = View.OVER_SCROLL_NEVER

                setBackgroundColor(ThemeColors.instance.surfaceColor)
            }

            addView(recordingsView)

            // Both dimensions are 0, so the list's width and height come entirely from its
            // constraints. It fills the band between the header and the first guideline.
            recordingsView.layoutParams = ConstraintLayout.LayoutParams(dip(0),
                    0)

            activity.recordingsView = recordingsView

            //first guideline
            val firstGuideline = guideline {
                id = R.id.recordings_view_first_guideline
            }

            firstGuideline.layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                // A horizontal guideline with guideBegin sits that many pixels below the layout's
                // top. validate() is called after orientation and guideBegin are set directly, so
                // that the params take these changes into account.
                orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                guideBegin = Dimensions.instance.recordings.firstGuidelineBegin
                validate()
            }

            //Title
            val titleView = TextView(context, null).apply {
                id = R.id.recordings_view_title
                // This is placeholder text that shows until a recording's title is put into this
                // view.
                text = "..."
                setTextSize(TypedValue.COMPLEX_UNIT_PX, Spacing.instance.mediumSpacing.toFloat())
                gravity = Gravity.CENTER
            }

            addView(titleView)

            titleView.layoutParams = ConstraintLayout.LayoutParams(0, Dimensions.instance.recordings.titleHeight)
            activity.titleView = titleView

            //duration view
            val durationView = TextView(context, null).apply {
                id = R.id.recordings_view_duration
                // This is the placeholder for elapsed time and total time before anything plays.
                text = "0:00 / 0:00"
                setTextSize(TypedValue.COMPLEX_UNIT_PX, Spacing.instance.smallMediumSpacing.toFloat())
                gravity = Gravity.CENTER
            }

            addView(durationView)

            durationView.layoutParams = ConstraintLayout.LayoutParams(0, Dimensions.instance.recordings.durationHeight)
            activity.durationView = durationView

            //progress view
            val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                id = R.id.recordings_view_progress
                // Progress values are measured against progressMax, so the progress bar is full
                // when progress equals that value.
                max = Dimensions.instance.recordings.progressMax
                // SRC_IN keeps the drawable's shape and replaces its colours with the primary
                // colour.
                progressDrawable.setColorFilter(ThemeColors.instance.primaryColor, PorterDuff.Mode.SRC_IN)
            }

            addView(progressBar)

            progressBar.layoutParams = ConstraintLayout.LayoutParams(0, Dimensions.instance.recordings.progressHeight)
            activity.progressBar = progressBar

            //second guideline
            val secondGuideline = guideline {
                id = R.id.recordings_view_second_guideline
            }

            secondGuideline.layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                guideBegin = Dimensions.instance.recordings.secondGuidelineBegin
                validate()
            }

            //play button
            val playButton = StringHelper.createImageButton(context, ImageButton.ButtonMode.TOGGLE, R.id.recordings_view_play_button).apply {
                normalPaintColor = ThemeColors.instance.onLightBackgroundHighEmphasisTextColor
                highlightPaintColor = ThemeColors.instance.primaryColor
                disablePaintColor = ThemeColors.instance.onLightBackgroundDisabledTextColor

                text = "PLAY"
                loadImage(R.drawable.ic_play_1)

                loadCheckedImage(R.drawable.ic_pause_1)
                checkedText = "PAUSE"

                // Play starts out disabled, and so do stop and rewind.
                isEnabled = false
            }

            addView(playButton)

            playButton.layoutParams = ConstraintLayout.LayoutParams(Dimensions.instance.recordings.buttonWidth,
                    Dimensions.instance.recordings.buttonHeight)

            activity.playButton = playButton

            //stop button
            val stopButton = StringHelper.createImageButton(context, ImageButton.ButtonMode.CLICK, R.id.recordings_view_stop_button).apply {
                normalPaintColor = ThemeColors.instance.onLightBackgroundHighEmphasisTextColor
                highlightPaintColor = ThemeColors.instance.primaryColor
                disablePaintColor = ThemeColors.instance.onLightBackgroundDisabledTextColor

                text = "STOP"
                loadImage(R.drawable.ic_dry)

                isEnabled = false
            }

            addView(stopButton)

            stopButton.layoutParams = ConstraintLayout.LayoutParams(Dimensions.instance.recordings.buttonWidth,
                    Dimensions.instance.recordings.buttonHeight)

            activity.stopButton = stopButton

            //rewind button
            val rewindButton = StringHelper.createImageButton(context, ImageButton.ButtonMode.CLICK, R.id.recordings_view_rewind_button).apply {
                normalPaintColor = ThemeColors.instance.onLightBackgroundHighEmphasisTextColor
                highlightPaintColor = ThemeColors.instance.primaryColor
                disablePaintColor = ThemeColors.instance.onLightBackgroundDisabledTextColor

                text = "REWIND"
                loadImage(R.drawable.ic_previous)

                isEnabled = false
            }

            addView(rewindButton)

            rewindButton.layoutParams = ConstraintLayout.LayoutParams(Dimensions.instance.recordings.buttonWidth,
                    Dimensions.instance.recordings.buttonHeight)

            activity.rewindButton = rewindButton

            //third guideline
            val thirdGuideline = guideline {
                id = R.id.recordings_view_third_guideline
            }

            thirdGuideline.layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                // This guideline's offset comes from a method call, unlike the other two
                // guidelines, which read a property. It marks the top of the banner area.
                guideBegin = Dimensions.instance.recordings.thirdGuidelineBegin()
                validate()
            }

            //banner container
            val bannerContainer = AdsLayout(context).apply {
                id = R.id.recordings_view_banner_container
            }

            addView(bannerContainer)

            // With a size of 0 by 0, the banner container takes its whole size from its
            // constraints. It spans the full width, from the third guideline down to the bottom of
            // the layout.
            bannerContainer.layoutParams = ConstraintLayout.LayoutParams(0, 0)
            activity.bannerContainer = bannerContainer

            // The top label and the guidelines are passed in directly, because they are never
            // stored on the activity. Every other view is found through ui.owner.
            applyConstraintSet(RecordingsConstraints(topLabel, firstGuideline, secondGuideline, thirdGuideline, ui))

        }

        return activity.layout
    }
}
