package app.playback

import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

/**
 * One card of the presets carousel: a CardView holding the preset's image.
 */
class PresetCard(val cardView: CardView) : RecyclerView.ViewHolder(cardView) {
    /**
     * The card's first child must be the ImageView, or construction throws.
     */
    val imageView: ImageView = cardView.getChildAt(0) as ImageView
}
