/*
 * Supplies a Kotlin Function0 whose invoke returns null for variants 0, 1 and 2, with ZERO, ONE
 * and TWO as shared instances; any other variant ends in a NullPointerException from throw null.
 */
package unnamed;

/** A no-argument function that returns null for each of its three variants. */
public final class NoOpProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpProvider ZERO = new NoOpProvider(0);
    public static final NoOpProvider ONE = new NoOpProvider(1);
    public static final NoOpProvider TWO = new NoOpProvider(2);

    public final int variant;

    @Override
    public final Object invoke() {
        int kind = this.variant;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    public NoOpProvider(int variant) {
        // super(0) gives the Kotlin Lambda base an arity of zero, matching Function0.
        super(0);
        this.variant = variant;
    }
}
