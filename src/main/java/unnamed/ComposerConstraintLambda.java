package unnamed;

import app.composer.view.ComposerBarBinder;
import com.lanlanex.groovepads.fragment.composer.ComposerFragment;
import e1.c.a.z.a.c;
import e1.c.a.z.a.e;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds one of three constraint sets for the composer bar area, chosen by caseIndex. It implements
 * Function1 so one class can serve every set. Only indexes 0 to 2 are handled.
 */
public final class ComposerConstraintLambda extends Lambda implements Function1 {
    // selects which view's constraints this lambda applies
    public final int caseIndex;
    public final Object captured;
    public final Object layout;

    @Override
    public final Object invoke(Object obj) {
        // Each case passes four pairs to the layout in the same order: TOP, START, END, BOTTOM.
        // Both horizontal pairs use 0, and the vertical pairs use anchor ids.
        switch (this.caseIndex) {
            case 0:
                e constraintScope = (e) obj;
                if (constraintScope != null) {
                    ((c) this.layout).a(new c.a[]{constraintScope.a(new Pair(c.b.TOP, c.b.BOTTOM), ((ComposerBarBinder) this.captured).topAnchorId), constraintScope.a(new Pair(c.b.START, c.b.START), 0), constraintScope.a(new Pair(c.b.END, c.b.END), 0), constraintScope.a(new Pair(c.b.BOTTOM, c.b.TOP), ((ComposerBarBinder) this.captured).middleAnchorId)});
                    return Unit.INSTANCE;
                }
                // A null argument throws here, with the "$receiver" name, before the layout is
                // touched.
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 1:
                e constraintScope2 = (e) obj;
                if (constraintScope2 != null) {
                    ((c) this.layout).a(new c.a[]{constraintScope2.a(new Pair(c.b.TOP, c.b.BOTTOM), ((ComposerBarBinder) this.captured).middleAnchorId), constraintScope2.a(new Pair(c.b.START, c.b.START), 0), constraintScope2.a(new Pair(c.b.END, c.b.END), 0), constraintScope2.a(new Pair(c.b.BOTTOM, c.b.TOP), ((ComposerFragment) ((e1.c.a.e) ((ComposerBarBinder) this.captured).holder).c).getLowerAnchorId())});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 2:
                e constraintScope3 = (e) obj;
                if (constraintScope3 != null) {
                    ((c) this.layout).a(new c.a[]{constraintScope3.a(new Pair(c.b.TOP, c.b.BOTTOM), ((ComposerFragment) ((e1.c.a.e) ((ComposerBarBinder) this.captured).holder).c).getUpperAnchorId()), constraintScope3.a(new Pair(c.b.START, c.b.START), 0), constraintScope3.a(new Pair(c.b.END, c.b.END), 0), constraintScope3.a(new Pair(c.b.BOTTOM, c.b.BOTTOM), 0)});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            // Any caseIndex outside 0 to 2 throws a NullPointerException and adds no constraints.
            default:
                throw null;
        }
    }

    /**
     * The arity 1 passed to super matches Function1. The caller must supply a captured object of
     * the type each case casts to.
     */
    public ComposerConstraintLambda(int i, Object obj, Object obj2) {
        super(1);
        this.caseIndex = i;
        this.captured = obj;
        this.layout = obj2;
    }
}
