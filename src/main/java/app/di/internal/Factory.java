package app.di.internal;

import javax.inject.Provider;

/**
 * A {@link Provider} used as a factory.
 */
public interface Factory<T> extends Provider<T> {
}
