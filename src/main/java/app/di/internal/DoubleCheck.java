package app.di.internal;

import app.di.Lazy;
import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {
  /**
   * This sentinel differs from every value a provider can return, null included, so a null result
   * is cached too.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> provider;
  /**
   * Volatile lets the unlocked fast path see a fully published value.
   */
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheck(Provider<T> provider) {
    this.provider = provider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          // If provider.get() throws, instance stays UNINITIALIZED and the provider is kept, so
          // the next get() retries.
          instance = reentrantCheck(instance, result = provider.get());
          /* Null out the reference to the provider. We are never going to need it again, so we
           * can make it eligible for GC. */
          provider = null;
        }
      }
    }
    return (T) result;
  }

  public static Object reentrantCheck(Object currentInstance, Object newInstance) {
      if (!(currentInstance == UNINITIALIZED)) {
          if (currentInstance != newInstance) {
              throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                      + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
          }
      }
      return newInstance;
  }

  /** Returns a {@link Provider} that caches the value from the given delegate provider. */
  public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
    if (delegate == null) {
      throw new NullPointerException();
    }
    // Wrapping an existing DoubleCheck again would only add a second lock, so it is returned as
    // is.
    return (delegate instanceof DoubleCheck) ? delegate : new DoubleCheck<T>(delegate);
  }
}
