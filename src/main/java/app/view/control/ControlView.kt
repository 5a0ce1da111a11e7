/*
 * Builds the song-control panel as an Anko view tree and hands each interactive view to the owning
 * SongControlFragment through its fields. The root is a vertical LinearLayout. A weighted Space
 * sits on top, and below it a ConstraintLayout holds a record row, a transport row (rewind, play,
 * stop) and a BPM row (label, minus, value, plus). Four horizontal guidelines set at fractions of
 * the ConstraintLayout's height bound these rows. A single applyConstraintSet at the end places
 * every control against those guidelines and its neighbours, so every view must already exist and
 * carry its id before that block runs.
 */
package app.view.control

import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID

import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.fragment.songcontrol.SongControlFragment
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.lanlanex.groovepads.ui.component.common.ImageButton.ButtonMode
import com.lanlanex.groovepads.ui.component.common.TextView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.*
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.constraint.layout.guideline
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.space

import app.dimensions.Dimensions
import app.dimensions.TextSizes
import app.dimensions.ThemeColors as Theme
import app.ui.dimens.controlView
import com.lanlanex.groovepads.activity.main.*
import app.dimensions.getErrorColor
import app.dimensions.getPrimaryColor
import app.dimensions.getShadowColor
import app.dimensions.getLightBackgroundColor
import app.dimensions.getOnLightBackgroundHighEmphasisTextColor
import app.dimensions.getOnLightBackgroundMediumTextColor
import app.dimensions.getOnLightBackgroundDisabledTextColor
import com.lanlanex.groovepads.ui.component.common.setNormalPaintColor
import com.lanlanex.groovepads.ui.component.common.setHighlightPaintColor
import com.lanlanex.groovepads.ui.component.common.setDisablePaintColor

/**
 * Contains the views responsible for controlling song's execution
 */
class ControlView : AnkoComponent<SongControlFragment>
{
    /**
     * Creates the whole tree inside the ui context and stores the root on owner.layout, so the
     * View returned here is the same instance the fragment keeps.
     */
    override fun createView(ui: AnkoContext<SongControlFragment>): View
    {
        // Inside with(ui), each Anko builder call such as linearLayout or space adds its view to
        // this context, and the outermost linearLayout becomes the root.
        with(ui){
            // Assigned to owner.layout so the lines after the builder block can set its layout
            // params and return it through the owner.
            owner.layout = linearLayout {
                id = R.id.control_view_main_layout
                orientation = LinearLayout.VERTICAL
                // The Space has no background of its own and the ConstraintLayout paints the light
                // background over its area, so this shadow colour shows only in the region taken
                // by upSpace.
                setBackgroundColor(Theme.getShadowColor())

                // elevation and translationZ exist only from API 21, so older devices skip them
                // and get no shadow. The elevation value passes through dip for a density
                // conversion, while translationZ takes the dimension unchanged.
                if(Build.VERSION.SDK_INT >= 21){
                    elevation = dip(Dimensions.controlView.elevation).toFloat()
                    translationZ = Dimensions.controlView.elevation
                }

                // The Space and the ConstraintLayout both sit in the vertical LinearLayout with
                // weights. How the height is split depends on upSpaceWeight relative to the 1f set
                // at the end of the builder block.
                owner.upSpace = space {

                    id = R.id.control_view_up_space
                }.lparams(width = matchParent, height = matchParent) {
                    weight = Dimensions.controlView.upSpaceWeight
                }

                constraintLayout {

                    // Paints the control area so it stands apart from the shadow-coloured Space
                    // above it.
                    backgroundColor = Theme.getLightBackgroundColor()

                    // A guideline is an invisible marker, so a zero size is enough. With
                    // HORIZONTAL orientation it sits at guidePercent of the ConstraintLayout's
                    // height. For example, 0.25 in an 800px-tall layout puts it at y = 200px.
                    val topGuideline = guideline {

                        id = R.id.control_view_top_layout
                    }.lparams(width = 0, height = 0) {
                        orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                        guidePercent = Dimensions.controlView.topGuidelinePercent
                    }

                    // Width 0 in a ConstraintLayout means match constraints. Because this button
                    // is tied to both parent edges in the constraint set, it stretches the full
                    // width. theme = 0 makes ankoView create the view without a theme wrapper.
                    owner.recordButton = ankoView({ ImageButton(it, ButtonMode.TOGGLE) }, theme = 0) {

                        id = R.id.control_view_rec_button

                        setText("Record")
                        setNormalPaintColor(Theme.getOnLightBackgroundHighEmphasisTextColor())
                        // Unlike the other buttons, record uses the error colour as its highlight,
                        // so its toggled state looks different from play's.
                        setHighlightPaintColor(Theme.getErrorColor())
                        setDisablePaintColor(Theme.getOnLightBackgroundDisabledTextColor())

                        loadImage(R.drawable.ic_dry_clean)
                    }.lparams(width = 0, height = Dimensions.controlView.recordButtonHeight)

                    // Marks the boundary between the record row and the transport row.
                    val secondGuideline = guideline {

                        id = R.id.control_view_second_guideline
                    }.lparams(width = 0, height = 0) {
                        orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                        guidePercent = Dimensions.controlView.secondGuidelinePercent
                    }

                    // In TOGGLE mode the button keeps a checked state. The text and image switch
                    // between the PLAY/play icon pair and the PAUSE/pause icon pair set below.
                    owner.playButton = ankoView({ ImageButton(it, ButtonMode.TOGGLE) }, theme = 0) {

                        id = R.id.control_view_play_button

                        setText("PLAY")
                        setCheckedText("PAUSE")
                        setNormalPaintColor(Theme.getOnLightBackgroundHighEmphasisTextColor())
                        setHighlightPaintColor(Theme.getPrimaryColor())
                        setDisablePaintColor(Theme.getOnLightBackgroundDisabledTextColor())

                        loadImage(R.drawable.ic_play_1)
                        loadCheckedImage(R.drawable.ic_pause_1)
                    }.lparams(width = Dimensions.controlView.buttonSize, height = Dimensions.controlView.buttonSize)

                    // CLICK mode, as used by stop, rewind and the BPM buttons, has no checked
                    // state, so only one text and one image are loaded.
                    owner.stopButton = ankoView({ ImageButton(it, ButtonMode.CLICK) }, theme = 0) {

                        id = R.id.control_view_stop_button

                        setText("Stop")
                        setNormalPaintColor(Theme.getOnLightBackgroundHighEmphasisTextColor())
                        setHighlightPaintColor(Theme.getPrimaryColor())
                        setDisablePaintColor(Theme.getOnLightBackgroundDisabledTextColor())

                        loadImage(R.drawable.ic_dry)
                    }.lparams(width = Dimensions.controlView.buttonSize, height = Dimensions.controlView.buttonSize)

                    owner.rewindButton = ankoView({ ImageButton(it, ButtonMode.CLICK) }, theme = 0) {

                        id = R.id.control_view_rewind_button

                        setText("Rewind")
                        setNormalPaintColor(Theme.getOnLightBackgroundHighEmphasisTextColor())
                        setHighlightPaintColor(Theme.getPrimaryColor())
                        setDisablePaintColor(Theme.getOnLightBackgroundDisabledTextColor())

                        loadImage(R.drawable.ic_previous)
                    }.lparams(width = Dimensions.controlView.buttonSize, height = Dimensions.controlView.buttonSize)

                    // Marks the boundary between the transport row and the BPM row.
                    val thirdGuideline = guideline {

                        id = R.id.control_view_third_guideline
                    }.lparams(width = 0, height = 0) {
                        orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                        guidePercent = Dimensions.controlView.thirdGuidelinePercent
                    }

                    owner.bpmMinusButton = ankoView({ ImageButton(it, ButtonMode.CLICK) }, theme = 0) {

                        id = R.id.control_view_bpm_minus_button

                        setNormalPaintColor(Theme.getOnLightBackgroundHighEmphasisTextColor())
                        setHighlightPaintColor(Theme.getPrimaryColor())
                        setDisablePaintColor(Theme.getOnLightBackgroundDisabledTextColor())

                        setText("SLOWER")
                        loadImage(R.drawable.ic_circle_minus)
                    }.lparams(width = Dimensions.controlView.buttonSize, height = Dimensions.controlView.buttonSize)

                    // Kept as a local value instead of on the owner, because only the constraint
                    // set below refers to it.
                    val bpmLabel = ankoView({ TextView(it, null) }, theme = 0) {

                        id = R.id.control_view_bpm_label

                        // COMPLEX_UNIT_PX makes setTextSize treat the value as raw pixels with no
                        // density scaling, so TextSizes must already return a pixel size.
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, TextSizes.getLabelTextSize())
                        setTextColor(Theme.getOnLightBackgroundMediumTextColor())
                        text = "BPM"
                        // END alignment pushes "BPM" against the right side of its buttonSize box,
                        // next to the minus button it is anchored to.
                        gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    }.lparams(width = Dimensions.controlView.buttonSize, height = Dimensions.controlView.buttonSize)

                    // Stored on the owner so the shown tempo can be changed later; it starts with
                    // the text "120".
                    owner.bpmValue = ankoView({ TextView(it, null) }, theme = 0) {

                        id = R.id.control_view_bpm_value

                        setTextSize(TypedValue.COMPLEX_UNIT_PX, TextSizes.getValueTextSize())
                        setTextColor(Theme.getOnLightBackgroundHighEmphasisTextColor())
                        text = "120"

                        gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    }.lparams(width = Dimensions.controlView.buttonSize, height = Dimensions.controlView.buttonSize)

                    owner.bpmPlusButton = ankoView({ ImageButton(it, ButtonMode.CLICK) }, theme = 0) {

                        id = R.id.control_view_bpm_plus_button

                        setNormalPaintColor(Theme.getOnLightBackgroundHighEmphasisTextColor())
                        setHighlightPaintColor(Theme.getPrimaryColor())
                        setDisablePaintColor(Theme.getOnLightBackgroundDisabledTextColor())

                        setText("FASTER")
                        loadImage(R.drawable.ic_circle_plus)
                    }.lparams(width = Dimensions.controlView.buttonSize, height = Dimensions.controlView.buttonSize)

                    // Marks the bottom of the BPM row.
                    val fourthGuideline = guideline {
                        id = R.id.control_view_fourth_guideline
                    }.lparams(width = 0, height = 0) {
                        orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                        guidePercent = Dimensions.controlView.fourthGuidelinePercent
                    }

                    // Positions the controls in rows delimited by the horizontal guidelines
                    applyConstraintSet {
                        // Tied to topGuideline and secondGuideline above and below and to both
                        // parent sides. The record button therefore fills the band between those
                        // guidelines across the full width.
                        owner.recordButton {
                            connect(
                                    TOP to TOP of topGuideline,
                                    BOTTOM to TOP of secondGuideline,
                                    START to START of PARENT_ID,
                                    END to END of PARENT_ID
                            )
                        }
                        // Play is the anchor of its row. Being tied to both parent sides centres
                        // it horizontally, and having its top and bottom tied to two guidelines
                        // centres its fixed height in that band.
                        owner.playButton {
                            connect(
                                    TOP to TOP of secondGuideline,
                                    BOTTOM to TOP of thirdGuideline,
                                    START to START of PARENT_ID,
                                    END to END of PARENT_ID
                            )
                        }
                        // Tied only to the end of play, so stop moves with play and the three
                        // transport buttons stay grouped around the centre.
                        owner.stopButton {
                            connect(
                                    TOP to TOP of secondGuideline,
                                    BOTTOM to TOP of thirdGuideline,
                                    START to END of owner.playButton
                            )
                        }
                        // Placing this block before bpmMinusButton's does not matter, since
                        // connect refers to views by their ids. The label ends where the minus
                        // button starts.
                        bpmLabel {
                            connect(
                                    TOP to TOP of thirdGuideline,
                                    BOTTOM to TOP of fourthGuideline,
                                    END to START of owner.bpmMinusButton
                            )
                        }
                        // The mirror of stop: its end touches play's start, which puts rewind on
                        // play's left.
                        owner.rewindButton {
                            connect(
                                    TOP to TOP of secondGuideline,
                                    BOTTOM to TOP of thirdGuideline,
                                    END to START of owner.playButton
                            )
                        }
                        // Chains leftwards from the value. The BPM row reads label, minus, value,
                        // plus, and the whole row hangs off bpmValue.
                        owner.bpmMinusButton {
                            connect(
                                    TOP to TOP of thirdGuideline,
                                    BOTTOM to TOP of fourthGuideline,
                                    END to START of owner.bpmValue
                            )
                        }
                        // Centring the value on the parent is what sets the horizontal position of
                        // every BPM control.
                        owner.bpmValue {
                            connect(
                                    TOP to TOP of thirdGuideline,
                                    BOTTOM to TOP of fourthGuideline,
                                    START to START of PARENT_ID,
                                    END to END of PARENT_ID
                            )
                        }
                        // Starts at the value's end, which mirrors the minus button on the right
                        // side.
                        owner.bpmPlusButton {
                            connect(
                                    TOP to TOP of thirdGuideline,
                                    BOTTOM to TOP of fourthGuideline,
                                    START to END of owner.bpmValue
                            )
                        }
                    }

                }.lparams(width = matchParent, height = matchParent) {

                    // Weight against upSpace's weight sets how much of the height the controls
                    // get.
                    weight = 1f
                }
            }
        }

        // The root is built without a parent, so the builder gives it no layout params. Setting
        // match-parent params here lets it fill whatever container it is added to.
        ui.owner.layout.layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
        // Returns the same view held in owner.layout.
        return ui.owner.layout
    }
}
