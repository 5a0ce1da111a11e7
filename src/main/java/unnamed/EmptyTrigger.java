/*
 * Holds three preallocated Function0 callbacks, ZERO, ONE and TWO, that differ only in variant.
 * The constructor is public, so a fourth variant can be built, but its invoke would reach the
 * default branch and throw NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-op trigger with three shared instances; each returns null.
 */
public final class EmptyTrigger extends Lambda implements Function0 {
    public static final EmptyTrigger ZERO = new EmptyTrigger(0);
    public static final EmptyTrigger ONE = new EmptyTrigger(1);
    public static final EmptyTrigger TWO = new EmptyTrigger(2);
    public final int variant;

    @Override
    public final Object invoke() {
        switch(this.variant) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            default:
                throw null;
        }
    }

    public EmptyTrigger(int variant) {
        super(0);
        this.variant = variant;
    }
}
