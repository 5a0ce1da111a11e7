/*
 * Supplies the constraint block for one of four views placed around the pattern text switcher on
 * the sequencer screen, called with that view's ViewConstraintBuilder. Each call reaches the
 * SequencerActivity through the ankoContext of the StepsBinder owner and takes its targets from
 * there: the switcher, the previous and next pattern buttons, and the steps recycler view. It then
 * hands four connections to the shared ConstraintSetBuilder in one connect call. Variants 0 to 2
 * each have TOP on target 0, which ConstraintLayout uses as ConstraintSet.PARENT_ID, and BOTTOM
 * above the steps recycler view; variant 3 sits below the switcher.
 */
package unnamed;

import app.sequencer.view.StepsBinder;
import com.lanlanex.groovepads.activity.sequencer.SequencerActivity;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import org.jetbrains.anko.AnkoContext;

/**
 * Builds the constraints for one of the views around the pattern switcher of
 * the sequencer screen; the variant selects the view.
 */
public final class SequencerStepsConstraintsBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch of invoke: 0 to 3 pick a view, and any other value ends in a
     * NullPointerException from throw null.
     */
    public final int variant;
    /**
     * Cast to StepsBinder. Its ankoContext must be an AnkoContext whose owner is the SequencerActivity that
     * supplies every referenced view.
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
                    // Variant 3 puts its TOP below the switcher, spans START to END of target 0
                    // and ends at the BOTTOM of target 0; it is the only variant whose bottom is
                    // not set by the steps recycler view.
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
                    // The ankoContext is cast to AnkoContext and its owner to SequencerActivity on
                    // each access, so any other types fail with a ClassCastException here, before
                    // set.connect is called.
                    constraints[0] = scope.of(new kotlin.Pair(top1, bottom1), ((SequencerActivity) ((AnkoContext) ((StepsBinder) owner).ankoContext).getOwner()).getPatternTextSwitcher());
                    ConstraintSetBuilder.Side start1;
                    start1 = ConstraintSetBuilder.Side.START;
                    constraints[1] = scope.of(new kotlin.Pair(start1, start1), 0);
                    ConstraintSetBuilder.Side end1;
                    end1 = ConstraintSetBuilder.Side.END;
                    constraints[2] = scope.of(new kotlin.Pair(end1, end1), 0);
                    ConstraintSetBuilder.Side bottom2;
                    bottom2 = ConstraintSetBuilder.Side.BOTTOM;
                    constraints[3] = scope.of(new kotlin.Pair(bottom2, bottom2), 0);
                    set.connect(constraints);
                    return kotlin.Unit.INSTANCE;
                }
                // Variant 2 starts at the END of the switcher and ends at the END of target 0,
                // mirroring variant 0 on the other side of the switcher.
                ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
                if (scope == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
                ConstraintSetBuilder.Connection[] constraints = new ConstraintSetBuilder.Connection[4];
                ConstraintSetBuilder.Side top1;
                top1 = ConstraintSetBuilder.Side.TOP;
                constraints[0] = scope.of(new kotlin.Pair(top1, top1), 0);
                ConstraintSetBuilder.Side start1;
                ConstraintSetBuilder.Side end1;
                start1 = ConstraintSetBuilder.Side.START;
                end1 = ConstraintSetBuilder.Side.END;
                // This START points at the switcher's END, while variant 0's END points at the
                // switcher's START, so the switcher lies between the views of variants 0 and 2.
                constraints[1] = scope.of(new kotlin.Pair(start1, end1), ((SequencerActivity) ((AnkoContext) ((StepsBinder) owner).ankoContext).getOwner()).getPatternTextSwitcher());
                ConstraintSetBuilder.Side end2;
                end2 = ConstraintSetBuilder.Side.END;
                constraints[2] = scope.of(new kotlin.Pair(end2, end2), 0);
                ConstraintSetBuilder.Side bottom1;
                ConstraintSetBuilder.Side top2;
                bottom1 = ConstraintSetBuilder.Side.BOTTOM;
                top2 = ConstraintSetBuilder.Side.TOP;
                // Variants 0, 1 and 2 share this bottom link, so all three end at the top of the
                // steps recycler view.
                constraints[3] = scope.of(new kotlin.Pair(bottom1, top2), ((SequencerActivity) ((AnkoContext) ((StepsBinder) owner).ankoContext).getOwner()).getStepsRecyclerView());
                set.connect(constraints);
                return kotlin.Unit.INSTANCE;
            }
            // Variant 1 is placed between the previous and next pattern buttons rather than beside
            // the switcher, and no variant in this class links either button back to it.
            ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
            if (scope == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }
            ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
            ConstraintSetBuilder.Connection[] constraints = new ConstraintSetBuilder.Connection[4];
            ConstraintSetBuilder.Side top1;
            top1 = ConstraintSetBuilder.Side.TOP;
            constraints[0] = scope.of(new kotlin.Pair(top1, top1), 0);
            ConstraintSetBuilder.Side start1;
            ConstraintSetBuilder.Side end1;
            start1 = ConstraintSetBuilder.Side.START;
            end1 = ConstraintSetBuilder.Side.END;
            constraints[1] = scope.of(new kotlin.Pair(start1, end1), ((SequencerActivity) ((AnkoContext) ((StepsBinder) owner).ankoContext).getOwner()).getPreviousPatternButton());
            ConstraintSetBuilder.Side end2;
            end2 = ConstraintSetBuilder.Side.END;
            ConstraintSetBuilder.Side start2;
            start2 = ConstraintSetBuilder.Side.START;
            // Three of this variant's four targets come from the activity, and each one re-casts
            // owner and its ankoContext.
            constraints[2] = scope.of(new kotlin.Pair(end2, start2), ((SequencerActivity) ((AnkoContext) ((StepsBinder) owner).ankoContext).getOwner()).getNextPatternButton());
            ConstraintSetBuilder.Side bottom1;
            bottom1 = ConstraintSetBuilder.Side.BOTTOM;
            ConstraintSetBuilder.Side top2;
            top2 = ConstraintSetBuilder.Side.TOP;
            constraints[3] = scope.of(new kotlin.Pair(bottom1, top2), ((SequencerActivity) ((AnkoContext) ((StepsBinder) owner).ankoContext).getOwner()).getStepsRecyclerView());
            set.connect(constraints);
            return kotlin.Unit.INSTANCE;
        }
        ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
        if (scope == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        // Variant 0 has TOP and START on target 0, END at the switcher's START and BOTTOM above
        // the steps recycler view.
        ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
        ConstraintSetBuilder.Connection[] constraints = new ConstraintSetBuilder.Connection[4];
        ConstraintSetBuilder.Side top1;
        top1 = ConstraintSetBuilder.Side.TOP;
        constraints[0] = scope.of(new kotlin.Pair(top1, top1), 0);
        ConstraintSetBuilder.Side start1;
        start1 = ConstraintSetBuilder.Side.START;
        constraints[1] = scope.of(new kotlin.Pair(start1, start1), 0);
        ConstraintSetBuilder.Side end1;
        ConstraintSetBuilder.Side start2;
        end1 = ConstraintSetBuilder.Side.END;
        start2 = ConstraintSetBuilder.Side.START;
        constraints[2] = scope.of(new kotlin.Pair(end1, start2), ((SequencerActivity) ((AnkoContext) ((StepsBinder) owner).ankoContext).getOwner()).getPatternTextSwitcher());
        ConstraintSetBuilder.Side bottom1;
        ConstraintSetBuilder.Side top2;
        bottom1 = ConstraintSetBuilder.Side.BOTTOM;
        top2 = ConstraintSetBuilder.Side.TOP;
        constraints[3] = scope.of(new kotlin.Pair(bottom1, top2), ((SequencerActivity) ((AnkoContext) ((StepsBinder) owner).ankoContext).getOwner()).getStepsRecyclerView());
        set.connect(constraints);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Variant, owner and set are fixed at construction; owner and constraintSet are kept as Object
     * and cast only inside invoke, so a wrong type shows up only when the block runs.
     */
    public SequencerStepsConstraintsBuilder(int variant, Object owner, Object constraintSet) {
        // super(1) gives the Kotlin Lambda base an arity of one, matching Function1 and its single
        // receiver argument.
        super(1);
        this.variant = variant;
        this.owner = owner;
        this.constraintSet = constraintSet;
    }
}
