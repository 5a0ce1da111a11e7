package app.di;

/**
 * Marker for providers that hand out a single value.
 */
public interface Lazy<T> {

}
