package app.di.internal;

import inject.api.Provider;

/**
 * A {@link Provider} used as a factory.
 */
public interface Factory<T> extends Provider<T> {
}
