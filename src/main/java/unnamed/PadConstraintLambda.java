package unnamed;

import d.b.a.p.xy.XYViewActions;
import com.lanlanex.groovepads.fragment.xy.XYFragment;
import e1.c.a.z.a.c;
import e1.c.a.z.a.e;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Bundles several one-argument constraint blocks into one class; variant picks which block runs,
 * and holder and constraints are the values each block captures.
 */
public final class PadConstraintLambda extends Lambda implements Function1 {
    public final int variant;
    public final Object holder;
    public final Object constraints;

    @Override
    public final Object invoke(Object receiver) {
        // Variants 0 to 4 are the only valid ones; any other value ends in throw null, which
        // raises a NullPointerException.
        int lambdaIdx = this.variant;
        if (lambdaIdx != 0) {
            if (lambdaIdx != 1) {
                if (lambdaIdx != 2) {
                    if (lambdaIdx != 3) {
                        if (lambdaIdx != 4) {
                            // Reached only for a variant above 4 or below 0; throwing null is how
                            // this class signals an unknown variant.
                            throw null;
                        } else {
                            e $receiver = (e)receiver;
                            if ($receiver != null) {
                                c constraintSet = (c)this.constraints;
                                // Variant 4 hangs this view below the previous-fx button, between
                                // view1 and view2, and pins its bottom to the parent bottom via
                                // the 0 target.
                                c.a[] connections = new c.a[]{$receiver.a(new Pair<>(c.b.TOP, c.b.BOTTOM), ((XYFragment)((e1.c.a.e)((XYViewActions)this.holder).activityHolder).c).getPreviousFxButton()), $receiver.a(new Pair<>(c.b.START, c.b.END), ((XYViewActions)this.holder).view1), $receiver.a(new Pair<>(c.b.END, c.b.START), ((XYViewActions)this.holder).view2), $receiver.a(new Pair<>(c.b.BOTTOM, c.b.BOTTOM), 0)};
                                constraintSet.a(connections);
                                return Unit.INSTANCE;
                            }

                            // A null receiver fails here with the parameter name rather than a
                            // bare NullPointerException later.
                            Intrinsics.checkNotNullParameter(null, "$receiver");
                            throw null;
                        }
                    } else {
                        e $receiver = (e)receiver;
                        if ($receiver != null) {
                            c constraintSet = (c)this.constraints;
                            // Variant 3 sits below the next-fx button and above the hold button,
                            // so those two buttons fix its top and bottom edges.
                            c.a[] connections = new c.a[]{$receiver.a(new Pair<>(c.b.TOP, c.b.BOTTOM), ((XYFragment)((e1.c.a.e)((XYViewActions)this.holder).activityHolder).c).getNextFxButton()), $receiver.a(new Pair<>(c.b.START, c.b.END), ((XYViewActions)this.holder).view1), $receiver.a(new Pair<>(c.b.END, c.b.START), ((XYViewActions)this.holder).view2), $receiver.a(new Pair<>(c.b.BOTTOM, c.b.TOP), ((XYFragment)((e1.c.a.e)((XYViewActions)this.holder).activityHolder).c).getHoldButton())};
                            constraintSet.a(connections);
                            return Unit.INSTANCE;
                        }

                        Intrinsics.checkNotNullParameter(null, "$receiver");
                        throw null;
                    }
                } else {
                    e $receiver = (e)receiver;
                    if ($receiver != null) {
                        c constraintSet = (c)this.constraints;
                        // Variant 2 sits below the change-position button and above the
                        // previous-fx button.
                        c.a[] connections = new c.a[]{$receiver.a(new Pair<>(c.b.TOP, c.b.BOTTOM), ((XYFragment)((e1.c.a.e)((XYViewActions)this.holder).activityHolder).c).getChangePositionButton()), $receiver.a(new Pair<>(c.b.START, c.b.END), ((XYViewActions)this.holder).view1), $receiver.a(new Pair<>(c.b.END, c.b.START), ((XYViewActions)this.holder).view2), $receiver.a(new Pair<>(c.b.BOTTOM, c.b.TOP), ((XYFragment)((e1.c.a.e)((XYViewActions)this.holder).activityHolder).c).getPreviousFxButton())};
                        constraintSet.a(connections);
                        return Unit.INSTANCE;
                    }

                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
            } else {
                e $receiver = (e)receiver;
                if ($receiver != null) {
                    c constraintSet = (c)this.constraints;
                    // Variant 1 pins its top to the parent top and its bottom to the next-fx
                    // button's top, forming a chain with variants 2 to 4 below it.
                    c.a[] connections = new c.a[]{$receiver.a(new Pair<>(c.b.TOP, c.b.TOP), 0), $receiver.a(new Pair<>(c.b.START, c.b.END), ((XYViewActions)this.holder).view1), $receiver.a(new Pair<>(c.b.END, c.b.START), ((XYViewActions)this.holder).view2), $receiver.a(new Pair<>(c.b.BOTTOM, c.b.TOP), ((XYFragment)((e1.c.a.e)((XYViewActions)this.holder).activityHolder).c).getNextFxButton())};
                    constraintSet.a(connections);
                    return Unit.INSTANCE;
                }

                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }
        } else {
            e $receiver = (e)receiver;
            if ($receiver != null) {
                c constraintSet = (c)this.constraints;
                // Variant 0 fills the parent top, start and bottom and ends at view3's start edge,
                // so view3 must be in the same layout.
                c.a[] connections = new c.a[]{$receiver.a(new Pair<>(c.b.TOP, c.b.TOP), 0), $receiver.a(new Pair<>(c.b.START, c.b.START), 0), $receiver.a(new Pair<>(c.b.END, c.b.START), ((XYViewActions)this.holder).view3), $receiver.a(new Pair<>(c.b.BOTTOM, c.b.BOTTOM), 0)};
                constraintSet.a(connections);
                return Unit.INSTANCE;
            }

            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
    }

    /**
     * super(1) declares arity one to the Kotlin runtime; it must match Function1.
     */
    public PadConstraintLambda(int variant, Object holder, Object constraints) {
        super(1);
        this.variant = variant;
        this.holder = holder;
        this.constraints = constraints;
    }
}
