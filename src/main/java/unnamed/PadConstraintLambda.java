/*
 * Lays out the views of the XY pad screen, with one of five constraint blocks per instance chosen
 * by variant through nested checks. invoke receives the ViewConstraintBuilder for one view, builds
 * its top, start, end and bottom connections, and passes them to the ConstraintSetBuilder held in
 * constraints. Variant 0 places the pad area against padEnd, while variants 1 to 4 fill gaps in
 * the column between buttonColumnStart and buttonColumnEnd. The fragment buttons used as anchors
 * are looked up on every call through the AnkoContext owner, so they must already exist when the
 * set is applied.
 */
package unnamed;

import d.b.a.p.xy.XYViewActions;
import com.lanlanex.groovepads.fragment.xy.XYFragment;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.AnkoContext;

public final class PadConstraintLambda extends Lambda implements Function1 {
    /**
     * Valid values are 0 to 4; anything else reaches throw null and raises a NullPointerException.
     */
    public final int variant;
    /**
     * Cast to XYViewActions on each use. Its activityHolder is cast to AnkoContext, whose owner is
     * then cast to XYFragment, so a different owner type fails with ClassCastException inside
     * invoke.
     */
    public final Object holder;
    public final Object constraints;

    @Override
    public final Object invoke(Object receiver) {
        // Top to bottom, the button column runs: variant 1 from the parent top down to the next-fx
        // button, variant 3 from next-fx to the hold button, variant 2 from the change-position
        // button to the previous-fx button, and variant 4 from previous-fx to the parent bottom.
        int lambdaIdx = this.variant;
        if (lambdaIdx != 0) {
            if (lambdaIdx != 1) {
                if (lambdaIdx != 2) {
                    if (lambdaIdx != 3) {
                        if (lambdaIdx != 4) {
                            // Unknown variant.
                            throw null;
                        } else {
                            // The receiver is cast before the null test; only the
                            // checkNotNullParameter path below handles null.
                            ViewConstraintBuilder $receiver = (ViewConstraintBuilder)receiver;
                            if ($receiver != null) {
                                ConstraintSetBuilder constraintSet = (ConstraintSetBuilder)this.constraints;
                                // Variant 4 hangs this view below the previous-fx button, between
                                // buttonColumnStart and buttonColumnEnd, and pins its bottom to the parent bottom via
                                // the 0 target.
                                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[]{$receiver.of(new Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((XYFragment)((AnkoContext) ((XYViewActions)this.holder).activityHolder).getOwner()).getPreviousFxButton()), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((XYViewActions)this.holder).buttonColumnStart), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((XYViewActions)this.holder).buttonColumnEnd), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0)};
                                constraintSet.connect(connections);
                                return Unit.INSTANCE;
                            }

                            // Only a null receiver arrives here. The call throws and names
                            // $receiver, leaving the throw null unreachable.
                            Intrinsics.checkNotNullParameter(null, "$receiver");
                            throw null;
                        }
                    } else {
                        ViewConstraintBuilder $receiver = (ViewConstraintBuilder)receiver;
                        if ($receiver != null) {
                            ConstraintSetBuilder constraintSet = (ConstraintSetBuilder)this.constraints;
                            // Variant 3 sits under the next-fx button and ends at the hold
                            // button's top, so it is the only block here that reads two fragment
                            // buttons and neither parent edge.
                            ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[]{$receiver.of(new Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((XYFragment)((AnkoContext) ((XYViewActions)this.holder).activityHolder).getOwner()).getNextFxButton()), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((XYViewActions)this.holder).buttonColumnStart), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((XYViewActions)this.holder).buttonColumnEnd), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((XYFragment)((AnkoContext) ((XYViewActions)this.holder).activityHolder).getOwner()).getHoldButton())};
                            constraintSet.connect(connections);
                            return Unit.INSTANCE;
                        }

                        Intrinsics.checkNotNullParameter(null, "$receiver");
                        throw null;
                    }
                } else {
                    ViewConstraintBuilder $receiver = (ViewConstraintBuilder)receiver;
                    if ($receiver != null) {
                        ConstraintSetBuilder constraintSet = (ConstraintSetBuilder)this.constraints;
                        // Variant 2 spans from the change-position button's bottom to the
                        // previous-fx button's top. Together with variant 4, this puts the
                        // previous-fx button between the two views.
                        ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[]{$receiver.of(new Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((XYFragment)((AnkoContext) ((XYViewActions)this.holder).activityHolder).getOwner()).getChangePositionButton()), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((XYViewActions)this.holder).buttonColumnStart), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((XYViewActions)this.holder).buttonColumnEnd), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((XYFragment)((AnkoContext) ((XYViewActions)this.holder).activityHolder).getOwner()).getPreviousFxButton())};
                        constraintSet.connect(connections);
                        return Unit.INSTANCE;
                    }

                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
            } else {
                ViewConstraintBuilder $receiver = (ViewConstraintBuilder)receiver;
                if ($receiver != null) {
                    ConstraintSetBuilder constraintSet = (ConstraintSetBuilder)this.constraints;
                    // Variant 1 starts at the parent top and stops above the next-fx button,
                    // making it the top slot of the button column.
                    ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[]{$receiver.of(new Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((XYViewActions)this.holder).buttonColumnStart), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((XYViewActions)this.holder).buttonColumnEnd), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((XYFragment)((AnkoContext) ((XYViewActions)this.holder).activityHolder).getOwner()).getNextFxButton())};
                    constraintSet.connect(connections);
                    return Unit.INSTANCE;
                }

                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }
        } else {
            ViewConstraintBuilder $receiver = (ViewConstraintBuilder)receiver;
            if ($receiver != null) {
                ConstraintSetBuilder constraintSet = (ConstraintSetBuilder)this.constraints;
                // Variant 0 fills the parent top, start and bottom and ends at padEnd's start edge,
                // so padEnd must be in the same layout.
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[]{$receiver.of(new Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((XYViewActions)this.holder).padEnd), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0)};
                constraintSet.connect(connections);
                return Unit.INSTANCE;
            }

            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
    }

    /**
     * super(1) gives arity one to match Function1. Arguments are only stored; the layout is
     * resolved on each invoke.
     */
    public PadConstraintLambda(int variant, Object holder, Object constraints) {
        super(1);
        this.variant = variant;
        this.holder = holder;
        this.constraints = constraints;
    }
}
