package drawer.image;

/**
 * the default implementation of the {@link AbstractImageLoader}
 */
public final class DefaultImageLoader extends AbstractImageLoader {
}
