package unnamed;

import app.composer.view.ComposerBarBinder;
import com.lanlanex.groovepads.fragment.composer.ComposerFragment;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.AnkoContext;

/**
 * Holds one of three constraint sets for the composer bar area, chosen by caseIndex. It implements
 * Function1 so one class can serve every set. Only indexes 0 to 2 are handled.
 */
public final class ComposerBarConstraintsLambda extends Lambda implements Function1 {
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
                ViewConstraintBuilder constraintScope = (ViewConstraintBuilder) obj;
                if (constraintScope != null) {
                    ((ConstraintSetBuilder) this.layout).connect(new ConstraintSetBuilder.Connection[]{constraintScope.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((ComposerBarBinder) this.captured).topAnchorId), constraintScope.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((ComposerBarBinder) this.captured).middleAnchorId)});
                    return Unit.INSTANCE;
                }
                // A null argument throws here, with the "$receiver" name, before the layout is
                // touched.
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 1:
                ViewConstraintBuilder constraintScope2 = (ViewConstraintBuilder) obj;
                if (constraintScope2 != null) {
                    ((ConstraintSetBuilder) this.layout).connect(new ConstraintSetBuilder.Connection[]{constraintScope2.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((ComposerBarBinder) this.captured).middleAnchorId), constraintScope2.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope2.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope2.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((ComposerFragment) ((AnkoContext) ((ComposerBarBinder) this.captured).holder).getOwner()).getLowerAnchorId())});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 2:
                ViewConstraintBuilder constraintScope3 = (ViewConstraintBuilder) obj;
                if (constraintScope3 != null) {
                    ((ConstraintSetBuilder) this.layout).connect(new ConstraintSetBuilder.Connection[]{constraintScope3.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((ComposerFragment) ((AnkoContext) ((ComposerBarBinder) this.captured).holder).getOwner()).getUpperAnchorId()), constraintScope3.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope3.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope3.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0)});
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
    public ComposerBarConstraintsLambda(int i, Object obj, Object obj2) {
        super(1);
        this.caseIndex = i;
        this.captured = obj;
        this.layout = obj2;
    }
}
