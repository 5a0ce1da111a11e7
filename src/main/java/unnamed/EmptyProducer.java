/*
 * Supplies two shared Function0 instances, ZERO and ONE, whose invoke returns null; variant only
 * selects the branch. Any other value passed to the public constructor makes invoke throw
 * NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyProducer extends Lambda implements Function0 {
    public static final EmptyProducer ZERO = new EmptyProducer(0);
    public static final EmptyProducer ONE = new EmptyProducer(1);
    public final int variant;

    @Override
    public final Object invoke() {
        switch(this.variant) {
            case 0:
                return null;
            case 1:
                return null;
            default:
                throw null;
        }
    }

    public EmptyProducer(int variant) {
        super(0);
        this.variant = variant;
    }
}
