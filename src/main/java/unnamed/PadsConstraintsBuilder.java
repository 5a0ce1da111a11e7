/*
 * Supplies the constraint block for one member of a four-view horizontal chain on the pads screen,
 * called with that view's ViewConstraintBuilder. Each call casts owner through its AnkoContext
 * holder to reach the PadsFragment, fetches the neighbouring chain views from it, and hands four
 * connections to the shared ConstraintSetBuilder in one connect call. The variants link the first
 * view to the second, the second to the third and the third to the fourth, and the two outer ends
 * go to target 0, which ConstraintLayout uses as ConstraintSet.PARENT_ID. Every variant pins TOP
 * and BOTTOM to that same target.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;
import app.ui.pads.PadsObserver;
import com.lanlanex.groovepads.fragment.pads.PadsFragment;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import org.jetbrains.anko.AnkoContext;

/**
 * Builds the horizontal chain constraints for one of the four chained views
 * of the pads screen; the variant selects the view.
 */
public final class PadsConstraintsBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch of invoke: 0 to 3 pick a position in the chain, and any other value ends
     * in a NullPointerException from throw null.
     */
    public final int variant;
    /**
     * Cast to PadsObserver on every call. Its holder must be an AnkoContext whose owner is the
     * PadsFragment that supplies the chain views.
     */
    public final Object owner;
    /**
     * Cast to ConstraintSetBuilder on every call. All four constraints of a variant go to it in one
     * connect call.
     */
    public final Object constraintSet;

    /**
     * Each variant returns kotlin.Unit.INSTANCE after handing exactly four constraints to the set. Only variant
     * 0 also sets the horizontal chain style to CHAIN_SPREAD afterwards.
     */
    @Override
    public final Object invoke(Object receiver) {
        int kind = this.variant;
        // The nested tests put variant 0 last: the innermost block is variant 3, the next block
        // out is variant 2, then variant 1, and the final block is variant 0.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        throw null;
                    }
                    // Variant 3 is the tail of the chain: its START goes to the END of the third
                    // view and its END goes to the END of target 0.
                    ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
                    if (scope == null) {
                        // A null receiver is rejected by Kotlin's parameter check, which reports
                        // the name $receiver, so no constraint is built for it.
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                        throw null;
                    }
                    ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
                    ConstraintSetBuilder.Connection[] constraints = new ConstraintSetBuilder.Connection[4];
                    ConstraintSetBuilder.Side start1;
                    ConstraintSetBuilder.Side end1;
                    start1 = ConstraintSetBuilder.Side.START;
                    end1 = ConstraintSetBuilder.Side.END;
                    // owner and its holder are cast again on each access, so an owner whose holder
                    // is not an AnkoContext owned by a PadsFragment fails with a
                    // ClassCastException here, before set.connect is called.
                    constraints[0] = scope.of(new kotlin.Pair(start1, end1), ((PadsFragment) ((AnkoContext) ((PadsObserver) owner).holder).getOwner()).getThirdChainView());
                    ConstraintSetBuilder.Side end2;
                    end2 = ConstraintSetBuilder.Side.END;
                    // The chain closes on the right at target 0; the third view's END must point
                    // back at this view's START for ConstraintLayout to treat the views as a
                    // chain, and variant 2 makes that link.
                    constraints[1] = scope.of(new kotlin.Pair(end2, end2), 0);
                    ConstraintSetBuilder.Side top1;
                    top1 = ConstraintSetBuilder.Side.TOP;
                    // TOP and BOTTOM both go to target 0 in every variant, so each chain view is
                    // held vertically between the top and bottom of target 0.
                    constraints[2] = scope.of(new kotlin.Pair(top1, top1), 0);
                    ConstraintSetBuilder.Side bottom1;
                    bottom1 = ConstraintSetBuilder.Side.BOTTOM;
                    constraints[3] = scope.of(new kotlin.Pair(bottom1, bottom1), 0);
                    set.connect(constraints);
                    return kotlin.Unit.INSTANCE;
                }
                // Variant 2 is third in the chain: its START goes to the END of the second view
                // and its END to the START of the fourth.
                ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
                if (scope == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
                ConstraintSetBuilder.Connection[] constraints = new ConstraintSetBuilder.Connection[4];
                ConstraintSetBuilder.Side start1;
                ConstraintSetBuilder.Side end1;
                start1 = ConstraintSetBuilder.Side.START;
                end1 = ConstraintSetBuilder.Side.END;
                constraints[0] = scope.of(new kotlin.Pair(start1, end1), ((PadsFragment) ((AnkoContext) ((PadsObserver) owner).holder).getOwner()).getSecondChainView());
                ConstraintSetBuilder.Side end2;
                end2 = ConstraintSetBuilder.Side.END;
                ConstraintSetBuilder.Side start2;
                start2 = ConstraintSetBuilder.Side.START;
                // The fourth view's START points back here through variant 3, so changing this
                // link without changing that one breaks the pair.
                constraints[1] = scope.of(new kotlin.Pair(end2, start2), ((PadsFragment) ((AnkoContext) ((PadsObserver) owner).holder).getOwner()).getFourthChainView());
                ConstraintSetBuilder.Side top1;
                top1 = ConstraintSetBuilder.Side.TOP;
                constraints[2] = scope.of(new kotlin.Pair(top1, top1), 0);
                ConstraintSetBuilder.Side bottom1;
                bottom1 = ConstraintSetBuilder.Side.BOTTOM;
                constraints[3] = scope.of(new kotlin.Pair(bottom1, bottom1), 0);
                set.connect(constraints);
                return kotlin.Unit.INSTANCE;
            }
            // Variant 1 is second in the chain: its START goes to the END of the first view and
            // its END to the START of the third.
            ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
            if (scope == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }
            ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
            ConstraintSetBuilder.Connection[] constraints = new ConstraintSetBuilder.Connection[4];
            ConstraintSetBuilder.Side start1;
            ConstraintSetBuilder.Side end1;
            start1 = ConstraintSetBuilder.Side.START;
            end1 = ConstraintSetBuilder.Side.END;
            constraints[0] = scope.of(new kotlin.Pair(start1, end1), ((PadsFragment) ((AnkoContext) ((PadsObserver) owner).holder).getOwner()).getFirstChainView());
            ConstraintSetBuilder.Side end2;
            end2 = ConstraintSetBuilder.Side.END;
            ConstraintSetBuilder.Side start2;
            start2 = ConstraintSetBuilder.Side.START;
            constraints[1] = scope.of(new kotlin.Pair(end2, start2), ((PadsFragment) ((AnkoContext) ((PadsObserver) owner).holder).getOwner()).getThirdChainView());
            ConstraintSetBuilder.Side top1;
            top1 = ConstraintSetBuilder.Side.TOP;
            constraints[2] = scope.of(new kotlin.Pair(top1, top1), 0);
            ConstraintSetBuilder.Side bottom1;
            bottom1 = ConstraintSetBuilder.Side.BOTTOM;
            constraints[3] = scope.of(new kotlin.Pair(bottom1, bottom1), 0);
            set.connect(constraints);
            return kotlin.Unit.INSTANCE;
        }
        // Variant 0 is the head of the chain: its START goes to the START of target 0 and its END
        // to the START of the second view, which variant 1 links back to.
        ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
        if (scope == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
        ConstraintSetBuilder.Connection[] constraints = new ConstraintSetBuilder.Connection[4];
        ConstraintSetBuilder.Side start1;
        start1 = ConstraintSetBuilder.Side.START;
        constraints[0] = scope.of(new kotlin.Pair(start1, start1), 0);
        ConstraintSetBuilder.Side end1;
        end1 = ConstraintSetBuilder.Side.END;
        ConstraintSetBuilder.Side start2;
        start2 = ConstraintSetBuilder.Side.START;
        constraints[1] = scope.of(new kotlin.Pair(end1, start2), ((PadsFragment) ((AnkoContext) ((PadsObserver) owner).holder).getOwner()).getSecondChainView());
        ConstraintSetBuilder.Side top1;
        top1 = ConstraintSetBuilder.Side.TOP;
        constraints[2] = scope.of(new kotlin.Pair(top1, top1), 0);
        ConstraintSetBuilder.Side bottom1;
        bottom1 = ConstraintSetBuilder.Side.BOTTOM;
        constraints[3] = scope.of(new kotlin.Pair(bottom1, bottom1), 0);
        // The chain-style call comes after set.connect, so it is not part of the four-element array.
        set.connect(constraints);
        // the first view of the chain also sets the chain style
        scope.setHorizontalChainStyle(ConstraintSet.CHAIN_SPREAD);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Variant, owner and set are fixed at construction; owner and constraintSet are kept as Object
     * and cast only inside invoke, so a wrong type shows up only when the block runs.
     */
    public PadsConstraintsBuilder(int variant, Object owner, Object constraintSet) {
        // super(1) gives the Kotlin Lambda base an arity of one, matching Function1 and its single
        // receiver argument.
        super(1);
        this.variant = variant;
        this.owner = owner;
        this.constraintSet = constraintSet;
    }
}
