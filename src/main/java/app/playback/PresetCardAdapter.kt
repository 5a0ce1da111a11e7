/*
 * Shows each preset as a square card with a rounded-corner image in a RecyclerView.
 * onCreateViewHolder builds each card in code: a transparent CardView sized from the parent's
 * measured height, with a cropping ImageView inside. onBindViewHolder fills that image through the
 * injected PresetImageLoader. Both binding and getItemCount read the presets list, so after
 * replacing it, callers call cards.clear() to redraw.
 */
package app.playback

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.core.PresetImageLoader
import app.dimensions.Dimensions
import com.bumptech.glide.request.RequestOptions
import com.lanlanex.groovepads.domain.Preset
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.get

class PresetCardAdapter: RecyclerView.Adapter<PresetCard>(), KoinComponent, org.jetbrains.anko.AnkoLogger {
    override fun getKoin(): Koin = super<KoinComponent>.getKoin()
    /**
     * Resolved from Koin when the adapter is constructed, so its definition must be registered
     * before then.
     */
    var presetImageLoader: PresetImageLoader = get()
    var presets = listOf<Preset>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetCard {
        val cardView = CardView(parent.context)
        // Width and height both come from the parent's height, so the card is square. For example,
        // a 400px parent with a ratio of 0.5 gives 200px cards. A parent not yet measured gives 0.
        val cardSize = (parent.measuredHeight * Dimensions.presets.cardSizeRatio).toInt()
        val parentLayoutParams = ViewGroup.LayoutParams(cardSize, cardSize)
        cardView.apply {
            setCardBackgroundColor(Color.TRANSPARENT)
            layoutParams = parentLayoutParams
        }
        val imageView = ImageView(parent.context)
        imageView.apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            // MATCH_PARENT in both directions, so the cropped image fills the whole card.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        cardView.addView(imageView)
        return PresetCard(cardView)
    }

    override fun onBindViewHolder(holder: PresetCard, position: Int) {
        // RecyclerView binds only positions below getItemCount, which is the size of this same
        // list.
        val preset = presets[position]
        val context = holder.itemView.context
        // The corner radius is applied as a bitmap transform with zero margin, so the image itself
        // is rounded inside the transparent card.
        presetImageLoader.loadPresetImage(context, preset)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCornersTransformation(
                        Dimensions.cornerRadius.toInt(), 0
                    )))

            .into(holder.imageView)

    }

    override fun getItemCount(): Int = presets.size

    /** The cards on show; clearing them rebinds every card to the current presets. */
    val cards = Cards()

    inner class Cards {
        // Reports a full data change, so every visible card is rebound from the current presets.
        fun clear() = notifyDataSetChanged()
    }
}
