/*
 * Builds one recording row as a ConstraintLayout. The name sits above the duration on the left,
 * and a delete button sits above a share button in a right-hand column, with two guidelines
 * marking the split. createView also creates a RecordingViewHolder, stores it in the root's tag,
 * and attaches click handlers that pass that holder to the optional OnRecordingClick.
 */
package app.recording.list

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.dimensions.Dimensions
import app.dimensions.TextSizes
import app.dimensions.ThemeColors as Theme
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.lanlanex.groovepads.ui.component.common.TextView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.*
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.constraint.layout.guideline
import org.jetbrains.anko.constraint.layout.matchConstraint
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor

/**
 * onClickListener may be null, and then every click on the row or its buttons does nothing.
 */
class RecordingListItemUI(val onClickListener: RecordingsRecyclerViewAdapter.OnRecordingClick?) : AnkoComponent<ViewGroup>
{
    // kind: 0 = the whole row, 1 = delete button, 2 = share button
    class ItemClickHandler(private val ui: RecordingListItemUI, private val holder: RecordingViewHolder, private val kind: Int) : View.OnClickListener {
        /**
         * The callback is chosen by the kind code fixed at construction. A kind outside 0–2
         * matches no branch, so the click is ignored.
         */
        override fun onClick(view: View) {
            when (kind) {
                0 -> ui.onClickListener?.onItemClicked(holder)
                1 -> ui.onClickListener?.onDeleteButtonClicked(holder)
                2 -> ui.onClickListener?.onShareButtonClicked(holder)
            }
        }
    }

    /**
     * Returns the root ConstraintLayout, because layout is the last expression of the with(ui)
     * block.
     */
    override fun createView(ui: AnkoContext<ViewGroup>) = with(ui) {
        // The views are declared lateinit outside the builder so they can still be used after it
        // returns, to build the holder and attach listeners.
        lateinit var name: TextView
        lateinit var duration: TextView
        lateinit var deleteButton: ImageButton
        lateinit var shareButton: ImageButton
        lateinit var layout: ConstraintLayout

        layout = constraintLayout {
            // The row fills the parent's width and has a fixed height from
            // Dimensions.recordings.height. The horizontal guideline below splits this height by
            // percent.
            layoutParams = ConstraintLayout.LayoutParams(matchParent, Dimensions.recordings.height)
            // Both texts use matchConstraint (0dp) for width and height, so their size comes from
            // the constraint set below. CENTER gravity then centres the text inside that area.
            name = ankoView({ TextView(it, null) }, 0) {
                id = R.id.recording_holder_name
                setTextSize(TypedValue.COMPLEX_UNIT_PX, TextSizes.instance.primaryTextSize())
                textColor = Theme.onLightBackgroundHighEmphasisTextColor
                gravity = Gravity.CENTER
            }.lparams(matchConstraint, matchConstraint) {
                marginStart = Dimensions.recordings.startMargin
            }
            duration = ankoView({ TextView(it, null) }, 0) {
                id = R.id.recording_holder_duration
                setTextSize(TypedValue.COMPLEX_UNIT_PX, TextSizes.instance.secondaryTextSize())
                textColor = Theme.onLightBackgroundMediumTextColor
                gravity = Gravity.CENTER
            }.lparams(matchConstraint, matchConstraint) {
                marginStart = Dimensions.recordings.startMargin
            }
            // The buttons have no margins. Their paint colours cover the normal, highlighted and
            // disabled states, and each sets its own label and icon.
            deleteButton = ankoView({ ImageButton(it, ImageButton.ButtonMode.CLICK) }, 0) {
                id = R.id.recording_holder_delete_button
                normalPaintColor = Theme.onLightBackgroundMediumTextColor
                highlightPaintColor = Theme.primaryColor
                disablePaintColor = Theme.onLightBackgroundDisabledTextColor
                text = "DELETE"
                loadImage(R.drawable.ic_trash)
            }.lparams(matchConstraint, matchConstraint)
            shareButton = ankoView({ ImageButton(it, ImageButton.ButtonMode.CLICK) }, 0) {
                id = R.id.recording_holder_share_button
                normalPaintColor = Theme.onLightBackgroundMediumTextColor
                highlightPaintColor = Theme.primaryColor
                disablePaintColor = Theme.onLightBackgroundDisabledTextColor
                text = "SHARE"
                loadImage(R.drawable.ic_network)
            }.lparams(matchConstraint, matchConstraint)
            // This horizontal guideline sits at topHeightPercent of the row height, with the name
            // above it and the duration below. For example, 0.6 on a 100 px row puts the split at
            // 60 px.
            guideline {
                id = R.id.recording_holder_texts_guideline
            }.lparams(matchConstraint, matchConstraint) {
                orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                guidePercent = Dimensions.recordings.topHeightPercent
            }
            // This vertical guideline sits rightWidth from the row's end. The texts end at it and
            // the buttons start at it, so the button column keeps that fixed width.
            guideline {
                id = R.id.recording_holder_buttons_guideline
            }.lparams(matchConstraint, matchConstraint) {
                orientation = ConstraintLayout.LayoutParams.VERTICAL
                guideEnd = Dimensions.recordings.rightWidth
            }

            // The constraints refer to views by id, so each id must be assigned in the builder
            // above before this block runs.
            applyConstraintSet {
                name {
                    connect(
                        START of ConstraintSet.PARENT_ID,
                        BOTTOM to BOTTOM of R.id.recording_holder_texts_guideline,
                        END to START of R.id.recording_holder_buttons_guideline,
                        TOP of ConstraintSet.PARENT_ID)
                }
                // The duration fills from the guideline down to the parent's bottom, the mirror
                // image of the name above it.
                duration {
                    connect(
                        START of ConstraintSet.PARENT_ID,
                        TOP to TOP of R.id.recording_holder_texts_guideline,
                        END to START of R.id.recording_holder_buttons_guideline,
                        BOTTOM of ConstraintSet.PARENT_ID)
                }
                // The delete and share buttons are constrained to each other, forming a vertical
                // chain in the button column. With zero heights they share the column equally, so
                // delete takes the upper half.
                deleteButton {
                    connect(
                        START to END of R.id.recording_holder_buttons_guideline,
                        BOTTOM to TOP of R.id.recording_holder_share_button,
                        END of ConstraintSet.PARENT_ID,
                        TOP of ConstraintSet.PARENT_ID)
                }
                // The share button spans from the vertical centre to the bottom of the row.
                shareButton {
                    connect(
                        START to END of R.id.recording_holder_buttons_guideline,
                        END of ConstraintSet.PARENT_ID,
                        TOP to BOTTOM of R.id.recording_holder_delete_button,
                        BOTTOM of ConstraintSet.PARENT_ID)
                }
            }
        }

        // The holder keeps only the root and the two text views, because the buttons need nothing
        // after their listeners are set. Storing the holder in the tag lets code that has only the
        // view get it back.
        val holder = RecordingViewHolder(layout, name, duration)
        layout.tag = holder

        // All three handlers get this same holder, so row, delete and share clicks report the same
        // item. The kind code decides which callback runs.
        layout.setOnClickListener(ItemClickHandler(this@RecordingListItemUI, holder, 0))
        deleteButton.setOnClickListener(ItemClickHandler(this@RecordingListItemUI, holder, 1))
        shareButton.setOnClickListener(ItemClickHandler(this@RecordingListItemUI, holder, 2))

        layout
    }
}
