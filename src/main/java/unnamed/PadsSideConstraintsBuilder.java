/*
 * Supplies the constraint block for one of four vertically placed views on the pads screen, called
 * with that view's ViewConstraintBuilder. Each call reads the bar guidelines from the
 * LayoutObserver owner, or the bound views and ads layout from the PadsFragment behind its
 * AnkoContext holder, and hands four connections to the shared ConstraintSetBuilder in one connect
 * call. Every variant links START and END to START and END of target 0, which ConstraintLayout
 * uses as ConstraintSet.PARENT_ID, so the variants differ only in their TOP and BOTTOM links. No
 * chain style is set here.
 */
package unnamed;

import app.ui.pads.LayoutObserver;
import com.lanlanex.groovepads.fragment.pads.PadsFragment;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import org.jetbrains.anko.AnkoContext;

/**
 * Builds the vertical constraints for one of the stacked views of the pads
 * screen; the variant selects the view.
 */
public final class PadsSideConstraintsBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch of invoke: 0 to 3 pick a view, and any other value ends in a
     * NullPointerException from throw null.
     */
    public final int variant;
    /**
     * Cast to LayoutObserver, which supplies barTopGuideline and barBottomGuideline. Its holder must be an
     * AnkoContext whose owner is the PadsFragment.
     */
    public final Object owner;
    /**
     * Cast to ConstraintSetBuilder on every call; it receives the four connections of the chosen
     * variant in one connect call.
     */
    public final Object constraintSet;

    /**
     * Each variant returns kotlin.Unit.INSTANCE after one set.connect call with four constraints.
     */
    @Override
    public final Object invoke(Object receiver) {
        int kind = this.variant;
        // The nested tests put variant 0 last: the innermost block is variant 3, then variant 2,
        // then variant 1, and the final block is variant 0.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        throw null;
                    }
                    // Variant 3 begins at the same barBottomGuideline as variant 1, so both views
                    // take their top edge from that one guideline.
                    ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
                    if (scope == null) {
                        // A null receiver is rejected by Kotlin's parameter check, which reports
                        // the name $receiver, so no constraint is built for it.
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                        throw null;
                    }
                    ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
                    ConstraintSetBuilder.Connection[] constraints = new ConstraintSetBuilder.Connection[4];
                    ConstraintSetBuilder.Side top1;
                    ConstraintSetBuilder.Side bottom1;
                    top1 = ConstraintSetBuilder.Side.TOP;
                    bottom1 = ConstraintSetBuilder.Side.BOTTOM;
                    // barBottomGuideline is read directly from the LayoutObserver, so unlike the
                    // lower bound view below it needs no cast through the holder and fragment.
                    constraints[0] = scope.of(new kotlin.Pair(top1, bottom1), ((LayoutObserver) owner).barBottomGuideline);
                    ConstraintSetBuilder.Side start1;
                    start1 = ConstraintSetBuilder.Side.START;
                    constraints[1] = scope.of(new kotlin.Pair(start1, start1), 0);
                    ConstraintSetBuilder.Side end1;
                    end1 = ConstraintSetBuilder.Side.END;
                    constraints[2] = scope.of(new kotlin.Pair(end1, end1), 0);
                    ConstraintSetBuilder.Side bottom2;
                    ConstraintSetBuilder.Side top2;
                    bottom2 = ConstraintSetBuilder.Side.BOTTOM;
                    top2 = ConstraintSetBuilder.Side.TOP;
                    // Variant 3 takes barBottomGuideline on its TOP/BOTTOM pair and the lower bound view on
                    // its BOTTOM/TOP pair.
                    constraints[3] = scope.of(new kotlin.Pair(bottom2, top2), ((PadsFragment) ((AnkoContext) ((LayoutObserver) owner).holder).getOwner()).getLowerBoundView());
                    set.connect(constraints);
                    return kotlin.Unit.INSTANCE;
                }
                // Variant 2 takes its top from the upper bound view in the fragment and its bottom
                // from the BOTTOM of target 0, so it sits between that view and the lower edge of
                // target 0.
                ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
                if (scope == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
                ConstraintSetBuilder.Connection[] constraints = new ConstraintSetBuilder.Connection[4];
                ConstraintSetBuilder.Side top1;
                ConstraintSetBuilder.Side bottom1;
                top1 = ConstraintSetBuilder.Side.TOP;
                bottom1 = ConstraintSetBuilder.Side.BOTTOM;
                // owner's holder is cast to AnkoContext and its owner to PadsFragment on each
                // access, so any other types fail with a ClassCastException here, before
                // set.connect is called.
                constraints[0] = scope.of(new kotlin.Pair(top1, bottom1), ((PadsFragment) ((AnkoContext) ((LayoutObserver) owner).holder).getOwner()).getUpperBoundView());
                ConstraintSetBuilder.Side start1;
                start1 = ConstraintSetBuilder.Side.START;
                constraints[1] = scope.of(new kotlin.Pair(start1, start1), 0);
                ConstraintSetBuilder.Side end1;
                end1 = ConstraintSetBuilder.Side.END;
                constraints[2] = scope.of(new kotlin.Pair(end1, end1), 0);
                ConstraintSetBuilder.Side bottom2;
                bottom2 = ConstraintSetBuilder.Side.BOTTOM;
                // Variant 2 is the only variant whose BOTTOM goes to target 0 rather than to
                // another view or guideline.
                constraints[3] = scope.of(new kotlin.Pair(bottom2, bottom2), 0);
                set.connect(constraints);
                return kotlin.Unit.INSTANCE;
            }
            // Variant 1 sits below barBottomGuideline, and its bottom edge follows the ads layout
            // that the fragment returns.
            ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
            if (scope == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }
            ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
            ConstraintSetBuilder.Connection[] constraints = new ConstraintSetBuilder.Connection[4];
            ConstraintSetBuilder.Side top1;
            ConstraintSetBuilder.Side bottom1;
            top1 = ConstraintSetBuilder.Side.TOP;
            bottom1 = ConstraintSetBuilder.Side.BOTTOM;
            constraints[0] = scope.of(new kotlin.Pair(top1, bottom1), ((LayoutObserver) owner).barBottomGuideline);
            ConstraintSetBuilder.Side start1;
            start1 = ConstraintSetBuilder.Side.START;
            constraints[1] = scope.of(new kotlin.Pair(start1, start1), 0);
            ConstraintSetBuilder.Side end1;
            end1 = ConstraintSetBuilder.Side.END;
            constraints[2] = scope.of(new kotlin.Pair(end1, end1), 0);
            ConstraintSetBuilder.Side bottom2;
            ConstraintSetBuilder.Side top2;
            bottom2 = ConstraintSetBuilder.Side.BOTTOM;
            top2 = ConstraintSetBuilder.Side.TOP;
            // Variant 1 passes the result of getAdsLayoutOrNull straight to scope.of, so it does
            // whatever scope.of does when that result is null.
            constraints[3] = scope.of(new kotlin.Pair(bottom2, top2), ((PadsFragment) ((AnkoContext) ((LayoutObserver) owner).holder).getOwner()).getAdsLayoutOrNull());
            set.connect(constraints);
            return kotlin.Unit.INSTANCE;
        }
        ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
        if (scope == null) {
            // As in every variant, a null receiver stops here before the set is touched.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
        ConstraintSetBuilder.Connection[] constraints = new ConstraintSetBuilder.Connection[4];
        ConstraintSetBuilder.Side top1;
        ConstraintSetBuilder.Side bottom1;
        top1 = ConstraintSetBuilder.Side.TOP;
        bottom1 = ConstraintSetBuilder.Side.BOTTOM;
        // Variant 0 uses barTopGuideline on its TOP/BOTTOM pair and barBottomGuideline on its BOTTOM/TOP pair. These
        // are the same margins as variant 0 of SpreadConstraintsBuilder.
        constraints[0] = scope.of(new kotlin.Pair(top1, bottom1), ((LayoutObserver) owner).barTopGuideline);
        ConstraintSetBuilder.Side start1;
        start1 = ConstraintSetBuilder.Side.START;
        constraints[1] = scope.of(new kotlin.Pair(start1, start1), 0);
        ConstraintSetBuilder.Side end1;
        end1 = ConstraintSetBuilder.Side.END;
        constraints[2] = scope.of(new kotlin.Pair(end1, end1), 0);
        ConstraintSetBuilder.Side bottom2;
        ConstraintSetBuilder.Side top2;
        bottom2 = ConstraintSetBuilder.Side.BOTTOM;
        top2 = ConstraintSetBuilder.Side.TOP;
        // Variant 0's BOTTOM ends at barBottomGuideline, where variants 1 and 3 begin, so moving
        // that guideline moves the boundary of all three views.
        constraints[3] = scope.of(new kotlin.Pair(bottom2, top2), ((LayoutObserver) owner).barBottomGuideline);
        set.connect(constraints);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Variant, owner and set are fixed at construction; owner and constraintSet are kept as Object
     * and cast only inside invoke, so a wrong type shows up only when the block runs.
     */
    public PadsSideConstraintsBuilder(int variant, Object owner, Object constraintSet) {
        // super(1) gives the Kotlin Lambda base an arity of one, matching Function1 and its single
        // receiver argument.
        super(1);
        this.variant = variant;
        this.owner = owner;
        this.constraintSet = constraintSet;
    }
}
