/*
 * Returns null from invoke for mode 0 and mode 1 alike, so its two prebuilt instances behave the
 * same. An instance made with any other mode throws a NullPointerException when invoked.
 */
package unnamed;

public final class NullReturningAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public static final NullReturningAction ZERO_INSTANCE;
  public static final NullReturningAction ONE_INSTANCE;
  public final int mode;

  static {
    ZERO_INSTANCE = new NullReturningAction(0);
    ONE_INSTANCE = new NullReturningAction(1);
  }

  public NullReturningAction(int mode) {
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
