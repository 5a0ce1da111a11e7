/*
 * Builds one row of the song list in code with Anko: a constraint layout holding the song name,
 * its preset and a delete button. Two guidelines split the row, a horizontal one between name and
 * preset and a vertical one reserving the end for the button. The row carries a SongViewHolder as
 * its tag. Both click handlers read the song id and name from that holder at click time, so
 * whatever bound the row last is what reaches the callback.
 */
package app.composer.songlist.item

import com.lanlanex.groovepads.ui.component.common.setNormalPaintColor
import com.lanlanex.groovepads.ui.component.common.setHighlightPaintColor
import com.lanlanex.groovepads.ui.component.common.setDisablePaintColor
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import app.dimensions.Dimensions
import app.dimensions.TextSizes
import app.dimensions.ThemeColors
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.lanlanex.groovepads.ui.component.common.TextView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.constraint.layout.guideline
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent

/**
 * onSongClick may be null; the row still builds, and its clicks then do nothing.
 */
class SongItemLayout(private val onSongClick: SongListRecyclerViewAdapter.OnSongClick?) : AnkoComponent<ViewGroup> {

    override fun createView(ui: AnkoContext<ViewGroup>): View = with (ui) {

        // Declared lateinit because the views are assigned inside builder lambdas but needed
        // afterwards for the constraints, the holder and the listeners.
        lateinit var name: TextView
        lateinit var preset: TextView
        lateinit var layout: ConstraintLayout
        lateinit var deleteButton: ImageButton

        // Song item
        layout = constraintLayout {
            backgroundColor = ThemeColors.instance.lightBackgroundColor

            // Full width, with a fixed height taken from the song dimensions.
            layoutParams = ConstraintLayout.LayoutParams(matchParent, Dimensions.instance.songs.songItemHeight)

            // Song item name
            name = ankoView({ TextView(it, null) }, theme = 0) {
                id = R.id.song_holder_name

                // The size is given in raw pixels, so TextSizes must already hold pixel values.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, TextSizes.nameTextSize)
                setTextColor(ThemeColors.instance.onLightBackgroundHighEmphasisTextColor)
                gravity = Gravity.CENTER
            }.apply {
                // Zero width and height mean match constraint, so the constraints set below size
                // the view; validate() resolves the changed params.
                layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                    // The start margin keeps the name away from the row's start edge.
                    marginStart = Dimensions.instance.songs.nameMargin
                    validate()
                }
            }

            // Song item preset
            preset = ankoView({ TextView(it, null) }, theme = 0) {
                id = R.id.song_holder_preset

                setTextSize(TypedValue.COMPLEX_UNIT_PX, TextSizes.presetTextSize)
                setTextColor(ThemeColors.instance.onLightBackgroundMediumTextColor)
                gravity = Gravity.CENTER
            }.apply {
                layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                    // Same margin as the name, so both texts line up.
                    marginStart = Dimensions.instance.songs.nameMargin
                    validate()
                }
            }

            // Song item delete button
            deleteButton = ankoView({ ImageButton(it, ImageButton.ButtonMode.CLICK) }, theme = 0) {
                id = R.id.song_holder_delete_button

                setNormalPaintColor(ThemeColors.instance.onLightBackgroundMediumTextColor)
                setHighlightPaintColor(ThemeColors.instance.primaryColor)
                setDisablePaintColor(ThemeColors.instance.onLightBackgroundDisabledTextColor)

                // Label and icon shown on the delete button.
                setText("DELETE")
                loadImage(R.drawable.ic_trash)
            }.apply {
                // Also match constraint, so the button fills the space after the buttons
                // guideline.
                layoutParams = ConstraintLayout.LayoutParams(0, 0)
            }

            // Song item texts guideline
            val textsGuideline = guideline {
                id = R.id.song_holder_texts_guideline
            }.apply {
                layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                    orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                    // A fraction of the row height: the name sits above this line and the preset
                    // below it.
                    guidePercent = Dimensions.instance.songs.textsGuidePercent
                    validate()
                }
            }

            // Song item buttons guideline
            val buttonsGuideline = guideline {
                id = R.id.song_holder_buttons_guideline
            }.apply {
                layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                    orientation = ConstraintLayout.LayoutParams.VERTICAL
                    // A distance in pixels from the end edge; everything past it belongs to the
                    // delete button.
                    guideEnd = Dimensions.instance.songs.buttonsGuideEnd
                    validate()
                }
            }

            // Constraints
            applyConstraintSet {

                // Name above the texts guideline, left of the buttons
                name {
                    // With match-constraint size, these four connections make the name fill
                    // exactly that cell, and gravity centers its text inside it.
                    connect(
                        TOP to TOP of PARENT_ID,
                        BOTTOM to TOP of textsGuideline,
                        START to START of PARENT_ID,
                        END to START of buttonsGuideline
                    )
                }

                // Preset below the texts guideline, left of the buttons
                preset {
                    // The two cells share the row height by the guide percent: at 0.6 on a 100 px
                    // row, the name gets 60 px and the preset 40 px.
                    connect(
                        TOP to BOTTOM of textsGuideline,
                        BOTTOM to BOTTOM of PARENT_ID,
                        START to START of PARENT_ID,
                        END to START of buttonsGuideline
                    )
                }

                // Delete button right of the buttons guideline
                deleteButton {
                    // The button fills the full row height and the strip between the buttons
                    // guideline and the end edge.
                    connect(
                        TOP to TOP of PARENT_ID,
                        BOTTOM to BOTTOM of PARENT_ID,
                        START to END of buttonsGuideline,
                        END to END of PARENT_ID
                    )
                }
            }
        }

        // We create a holder pointing to the layout and all its useful views...
        val holder = SongViewHolder(
            itemView = layout,
            name = name,
            preset = preset
        )

        // ... and set setup click listeners
        layout.tag = holder

        // The id and shown name are read from the holder at click time, so rebinding the row
        // changes what is reported; an id never set stays -1.
        layout.setOnClickListener {
            onSongClick?.onClick(
                holder.songId,
                holder.name.text.toString()
            )
        }

        // Delete clicks go to a separate callback with the same id and name, read the same way.
        deleteButton.setOnClickListener {
            onSongClick?.onSongDeleteClick(
                holder.songId,
                holder.name.text.toString()
            )
        }

        // Returns the song item view
        return@with layout
    }
}
