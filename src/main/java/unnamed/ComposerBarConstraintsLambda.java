/*
 * Applies one of three vertical placements to a composer-bar view, chosen by caseIndex. Invoked
 * with a ViewConstraintBuilder receiver, the lambda builds four Connection objects through
 * receiver.of and passes them in one connect call to the ConstraintSetBuilder held in
 * constraintSet. Anchor ids come either from fields of the ComposerBarBinder or from the
 * ComposerFragment that owns the binder's AnkoContext. A null receiver, or an index outside 0 to
 * 2, throws before any connection is added.
 */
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

public final class ComposerBarConstraintsLambda extends Lambda implements Function1 {
    // selects which view's constraints this lambda applies
    public final int caseIndex;
    /**
     * Cast to ComposerBarBinder on every call; it supplies topAnchorId and middleAnchorId directly
     * and, through ankoContext, the owning fragment's anchors.
     */
    public final Object binder;
    /**
     * Cast to ConstraintSetBuilder on every call; connect on this object is the lambda's only
     * effect.
     */
    public final Object constraintSet;

    /**
     * Returns Unit.INSTANCE after exactly one connect call, so the receiver is used only to build
     * Connection objects via of.
     */
    @Override
    public final Object invoke(Object receiver) {
        // Each case passes four pairs to the set in the same order: TOP, START, END, BOTTOM.
        // Both horizontal pairs use 0, and the vertical pairs use anchor ids.
        switch (this.caseIndex) {
            // Places the view between topAnchorId and middleAnchorId: its top meets the bottom of
            // the first and its bottom meets the top of the second.
            case 0:
                ViewConstraintBuilder constraintScope = (ViewConstraintBuilder) receiver;
                if (constraintScope != null) {
                    ((ConstraintSetBuilder) this.constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((ComposerBarBinder) this.binder).topAnchorId), constraintScope.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((ComposerBarBinder) this.binder).middleAnchorId)});
                    return Unit.INSTANCE;
                }
                // A null argument throws here, with the "$receiver" name, before the constraint
                // set is touched.
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            // Continues the stack below case 0: top to the bottom of middleAnchorId, bottom to the
            // top of the fragment's lower anchor. The owner cast needs ankoContext to be an
            // AnkoContext whose owner is a ComposerFragment, otherwise a ClassCastException is
            // thrown.
            case 1:
                ViewConstraintBuilder constraintScope2 = (ViewConstraintBuilder) receiver;
                if (constraintScope2 != null) {
                    ((ConstraintSetBuilder) this.constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope2.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((ComposerBarBinder) this.binder).middleAnchorId), constraintScope2.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope2.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope2.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((ComposerFragment) ((AnkoContext) ((ComposerBarBinder) this.binder).ankoContext).getOwner()).getLowerAnchorId())});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            // Top follows the fragment's upper anchor, while the bottom pairs BOTTOM with BOTTOM
            // against id 0, so unlike cases 0 and 1 its lower edge is not tied to another anchor's
            // top.
            case 2:
                ViewConstraintBuilder constraintScope3 = (ViewConstraintBuilder) receiver;
                if (constraintScope3 != null) {
                    ((ConstraintSetBuilder) this.constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope3.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((ComposerFragment) ((AnkoContext) ((ComposerBarBinder) this.binder).ankoContext).getOwner()).getUpperAnchorId()), constraintScope3.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope3.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope3.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0)});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            // Any caseIndex other than 0, 1 or 2 ends here; throw null raises a
            // NullPointerException, and the constraint set is left unchanged.
            default:
                throw null;
        }
    }

    /**
     * The arity 1 passed to super matches Function1. The caller must supply a binder of
     * the type each case casts to.
     */
    public ComposerBarConstraintsLambda(int caseIndex, Object binder, Object constraintSet) {
        super(1);
        this.caseIndex = caseIndex;
        this.binder = binder;
        this.constraintSet = constraintSet;
    }
}
