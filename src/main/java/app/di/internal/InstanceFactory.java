package app.di.internal;

import app.di.Lazy;

/**
 * A {@link Factory} that always returns the same instance.
 */
public final class InstanceFactory<T> implements Factory<T>, Lazy<T> {

  public final T instance;

  static {
    new InstanceFactory<>(null);
  }

  /**
   * Null is accepted; get() then returns null.
   */
  public InstanceFactory(final T instance) {
    this.instance = instance;
  }

  @Override public T get() {
    return instance;
  }
}
