/*
 * Supplies null from invoke. ZERO_INSTANCE and ONE_INSTANCE are built once in the static block and
 * both return null. A new instance made with a mode other than 0 or 1 throws a
 * NullPointerException when invoked.
 */
package unnamed;

public final class NullReturningSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public static final NullReturningSupplier ZERO_INSTANCE;
  public static final NullReturningSupplier ONE_INSTANCE;
  public final int mode;

  static {
    ZERO_INSTANCE = new NullReturningSupplier(0);
    ONE_INSTANCE = new NullReturningSupplier(1);
  }

  public NullReturningSupplier(int mode) {
    super(0);
    this.mode = mode;
  }

  @Override
  public final Object invoke() {
    int currentMode = this.mode;
    if(currentMode != 0) {
      if(currentMode != 1) {
        throw null;
      } else {
        return null;
      }
    } else {
      return null;
    }
  }
}
