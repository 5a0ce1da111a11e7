/*
 * Shares two stateless no-op callbacks, ZERO and ONE, so callers can reuse them instead of
 * allocating. A variant other than 0 or 1, possible only through the public constructor, makes
 * invoke throw NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-op action: both shared instances return null, so callers get no result.
 */
public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction ZERO = new EmptyAction(0);
    public static final EmptyAction ONE = new EmptyAction(1);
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

    public EmptyAction(int variant) {
        super(0);
        this.variant = variant;
    }
}
