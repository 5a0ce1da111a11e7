package unnamed;

import app.sequencer.view.StepsBinder;
import com.lanlanex.groovepads.activity.sequencer.SequencerActivity;

/**
 * Builds the constraints for one of the views around the pattern switcher of
 * the sequencer screen; the variant selects the view.
 */
public final class SequencerConstraintsBuilder2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects one of four views around the pattern switcher. Only 0 to 3 are handled, and any
     * other value throws.
     */
    public final int variant;
    /**
     * Cast to StepsBinder. Its holder must be an e1.c.a.e whose c is the SequencerActivity that
     * supplies every referenced view.
     */
    public final Object owner;
    public final Object constraintSet;

    /**
     * Each variant returns kotlin.Unit.INSTANCE after one set.a call with four constraints.
     */
    @Override
    public final Object invoke(Object receiver) {
        int kind = this.variant;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        // Values outside 0 to 3 reach this throw.
                        throw null;
                    }
                    // A null receiver is rejected with the name "$receiver" before any view is
                    // fetched.
                    e1.c.a.z.a.e scope = (e1.c.a.z.a.e) receiver;
                    if (scope == null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                        throw null;
                    }
                    e1.c.a.z.a.c set = (e1.c.a.z.a.c) this.constraintSet;
                    e1.c.a.z.a.c.a[] constraints = new e1.c.a.z.a.c.a[4];
                    e1.c.a.z.a.c.b top1;
                    e1.c.a.z.a.c.b bottom1;
                    top1 = e1.c.a.z.a.c.b.TOP;
                    bottom1 = e1.c.a.z.a.c.b.BOTTOM;
                    // Variant 3 takes the pattern text switcher on its TOP/BOTTOM pair. Its
                    // remaining pairs take 0, with no link to the steps recycler view.
                    constraints[0] = scope.a(new kotlin.Pair(top1, bottom1), ((SequencerActivity) ((e1.c.a.e) ((StepsBinder) owner).holder).c).getPatternTextSwitcher());
                    e1.c.a.z.a.c.b start1;
                    start1 = e1.c.a.z.a.c.b.START;
                    constraints[1] = scope.a(new kotlin.Pair(start1, start1), 0);
                    e1.c.a.z.a.c.b end1;
                    end1 = e1.c.a.z.a.c.b.END;
                    constraints[2] = scope.a(new kotlin.Pair(end1, end1), 0);
                    e1.c.a.z.a.c.b bottom2;
                    bottom2 = e1.c.a.z.a.c.b.BOTTOM;
                    constraints[3] = scope.a(new kotlin.Pair(bottom2, bottom2), 0);
                    set.a(constraints);
                    return kotlin.Unit.INSTANCE;
                }
                e1.c.a.z.a.e scope = (e1.c.a.z.a.e) receiver;
                if (scope == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                e1.c.a.z.a.c set = (e1.c.a.z.a.c) this.constraintSet;
                e1.c.a.z.a.c.a[] constraints = new e1.c.a.z.a.c.a[4];
                e1.c.a.z.a.c.b top1;
                top1 = e1.c.a.z.a.c.b.TOP;
                constraints[0] = scope.a(new kotlin.Pair(top1, top1), 0);
                e1.c.a.z.a.c.b start1;
                e1.c.a.z.a.c.b end1;
                start1 = e1.c.a.z.a.c.b.START;
                end1 = e1.c.a.z.a.c.b.END;
                // Variant 2 takes the pattern text switcher on its START/END pair and the steps
                // recycler view on its BOTTOM/TOP pair. Its END pair takes 0.
                constraints[1] = scope.a(new kotlin.Pair(start1, end1), ((SequencerActivity) ((e1.c.a.e) ((StepsBinder) owner).holder).c).getPatternTextSwitcher());
                e1.c.a.z.a.c.b end2;
                end2 = e1.c.a.z.a.c.b.END;
                constraints[2] = scope.a(new kotlin.Pair(end2, end2), 0);
                e1.c.a.z.a.c.b bottom1;
                e1.c.a.z.a.c.b top2;
                bottom1 = e1.c.a.z.a.c.b.BOTTOM;
                top2 = e1.c.a.z.a.c.b.TOP;
                constraints[3] = scope.a(new kotlin.Pair(bottom1, top2), ((SequencerActivity) ((e1.c.a.e) ((StepsBinder) owner).holder).c).getStepsRecyclerView());
                set.a(constraints);
                return kotlin.Unit.INSTANCE;
            }
            e1.c.a.z.a.e scope = (e1.c.a.z.a.e) receiver;
            if (scope == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }
            e1.c.a.z.a.c set = (e1.c.a.z.a.c) this.constraintSet;
            e1.c.a.z.a.c.a[] constraints = new e1.c.a.z.a.c.a[4];
            e1.c.a.z.a.c.b top1;
            top1 = e1.c.a.z.a.c.b.TOP;
            constraints[0] = scope.a(new kotlin.Pair(top1, top1), 0);
            e1.c.a.z.a.c.b start1;
            e1.c.a.z.a.c.b end1;
            start1 = e1.c.a.z.a.c.b.START;
            end1 = e1.c.a.z.a.c.b.END;
            // Variant 1 is the only one that references both the previous and the next pattern
            // buttons, one on each horizontal pair.
            constraints[1] = scope.a(new kotlin.Pair(start1, end1), ((SequencerActivity) ((e1.c.a.e) ((StepsBinder) owner).holder).c).getPreviousPatternButton());
            e1.c.a.z.a.c.b end2;
            end2 = e1.c.a.z.a.c.b.END;
            e1.c.a.z.a.c.b start2;
            start2 = e1.c.a.z.a.c.b.START;
            constraints[2] = scope.a(new kotlin.Pair(end2, start2), ((SequencerActivity) ((e1.c.a.e) ((StepsBinder) owner).holder).c).getNextPatternButton());
            e1.c.a.z.a.c.b bottom1;
            bottom1 = e1.c.a.z.a.c.b.BOTTOM;
            e1.c.a.z.a.c.b top2;
            top2 = e1.c.a.z.a.c.b.TOP;
            constraints[3] = scope.a(new kotlin.Pair(bottom1, top2), ((SequencerActivity) ((e1.c.a.e) ((StepsBinder) owner).holder).c).getStepsRecyclerView());
            set.a(constraints);
            return kotlin.Unit.INSTANCE;
        }
        e1.c.a.z.a.e scope = (e1.c.a.z.a.e) receiver;
        if (scope == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        e1.c.a.z.a.c set = (e1.c.a.z.a.c) this.constraintSet;
        e1.c.a.z.a.c.a[] constraints = new e1.c.a.z.a.c.a[4];
        e1.c.a.z.a.c.b top1;
        top1 = e1.c.a.z.a.c.b.TOP;
        // Variant 0 takes 0 on both its TOP and START pairs. It refers to the pattern text
        // switcher on its END/START pair.
        constraints[0] = scope.a(new kotlin.Pair(top1, top1), 0);
        e1.c.a.z.a.c.b start1;
        start1 = e1.c.a.z.a.c.b.START;
        constraints[1] = scope.a(new kotlin.Pair(start1, start1), 0);
        e1.c.a.z.a.c.b end1;
        e1.c.a.z.a.c.b start2;
        end1 = e1.c.a.z.a.c.b.END;
        start2 = e1.c.a.z.a.c.b.START;
        constraints[2] = scope.a(new kotlin.Pair(end1, start2), ((SequencerActivity) ((e1.c.a.e) ((StepsBinder) owner).holder).c).getPatternTextSwitcher());
        e1.c.a.z.a.c.b bottom1;
        e1.c.a.z.a.c.b top2;
        bottom1 = e1.c.a.z.a.c.b.BOTTOM;
        top2 = e1.c.a.z.a.c.b.TOP;
        // Variants 0, 1 and 2 all take the steps recycler view on their BOTTOM/TOP pair. Variant 3
        // does not.
        constraints[3] = scope.a(new kotlin.Pair(bottom1, top2), ((SequencerActivity) ((e1.c.a.e) ((StepsBinder) owner).holder).c).getStepsRecyclerView());
        set.a(constraints);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The superclass is given 1, matching invoke's single receiver argument.
     */
    public SequencerConstraintsBuilder2(int variant, Object owner, Object constraintSet) {
        super(1);
        this.variant = variant;
        this.owner = owner;
        this.constraintSet = constraintSet;
    }
}
