package drawer.image;

/**
 * helper class to define a custom implementation for the image loading.
 */
public class DrawerImageLoader {
    // a singleton reference of this class
    public static DrawerImageLoader instance;

    //the implementation of the ImageLoaderCallback that should be called
    public DrawerImageLoader.ImageLoaderCallback loader;

    //flag to define if the instance was initialized (this allows us to check this)
    public boolean initialized = false;

    /**
     * Implemented by image loaders
     */
    public interface ImageLoaderCallback {

    }


    /**
     * @param loader the implementation to work with
     */
    public DrawerImageLoader(DrawerImageLoader.ImageLoaderCallback loader) {
        // This constructor does not set initialized, so it stays false.
        this.loader = loader;
    }

}
