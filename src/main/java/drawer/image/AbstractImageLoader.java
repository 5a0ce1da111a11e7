package drawer.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import drawer.DrawerColors;
import com.mikepenz.materialdrawer.icons.MaterialDrawerFont;
import com.mikepenz.iconics.IconicsDrawable;

public abstract class AbstractImageLoader implements DrawerImageLoader.ImageLoaderCallback {
    /**
     * this method is used to do your own magic to set an image
     *
     * @param imageView the view where the image should be set
     * @param uri       the uri which should be loaded
     * @param tag       a custom tag
     */
    public void setImage(ImageView imageView, Uri uri, Drawable placeholder, String tag) {
        // The base version only logs, so a subclass that does not override this leaves the view
        // untouched.
        Log.i("MaterialDrawer", "You have not specified a ImageLoader implementation through the DrawerImageLoader.init() method, or you are still " +
                "overriding the deprecated method set(ImageView iv, Uri u, Drawable d) instead of set(ImageView iv, Uri u, Drawable d, String tag)");
    }

    /**
     * used to define custom placeholder
     *
     * @param ctx the context which can be required
     * @return the drawable placeholder
     */
    public Drawable createPlaceholder(Context ctx, String tag) {
        // Default placeholder: a person icon tinted with the accent color on a primary background,
        // 56dp in size with 16dp padding.
        IconicsDrawable placeholder = new IconicsDrawable(ctx, MaterialDrawerFont.Icon.mdf_person);
        placeholder.color(ContextCompat.getColor(ctx, DrawerColors.accent));
        placeholder.backgroundColor(ContextCompat.getColor(ctx, DrawerColors.primary));
        placeholder.sizeDp(56);
        placeholder.paddingDp(16);
        return placeholder;
    }
}
