/*
 * Connects one of three vertically stacked views into a ConstraintSetBuilder, choosing its targets
 * from the first, second and third values on a DimensionsBinder. Kind 0 runs from id 0 at the top
 * down to second's top. Kind 1 runs between first's bottom and third's top. Kind 2 runs from
 * second's bottom down to id 0. The horizontal sides always go to id 0, and each invoke makes one
 * connect call.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.main.common.widgets.DimensionsBinder;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;

/**
 * A three-way variant of the same pattern. The binder is always read as a DimensionsBinder and
 * constraints as a ConstraintSetBuilder. Kinds 0, 1 and 2 stack views top to bottom, and each block stores
 * four connections in the order top, start, end, bottom.
 */
public final class SimpleConstraintsLambda extends Lambda implements Function1 {
    /**
     * Any value other than 0, 1 or 2 reaches the final else and throws null, which Java raises as
     * NullPointerException.
     */
    public final int kind;
    /**
     * Cast to DimensionsBinder only inside invoke, and only for the single field that the chosen
     * kind reads.
     */
    public final Object binder;
    /**
     * Cast to ConstraintSetBuilder on every call, after the receiver passes its null check.
     */
    public final Object constraints;

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        if (kind == 0) {
            ViewConstraintBuilder receiver = (ViewConstraintBuilder)input;
            // Each branch returns early on null, so the connect call after it only runs with a
            // real receiver.
            if (receiver == null) {
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }

            ConstraintSetBuilder builder = (ConstraintSetBuilder) this.constraints;
            ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
            ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;

            connections[0] = receiver.of(new Pair(top, top), 0);

            ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;

            connections[1] = receiver.of(new Pair(start, start), 0);

            ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;

            connections[2] = receiver.of(new Pair(end, end), 0);

            ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
            ConstraintSetBuilder.Side topTarget = ConstraintSetBuilder.Side.TOP;

            // Kind 0's bottom edge meets second's top. Kind 2 attaches its top to second's bottom,
            // so second separates the two views.
            connections[3] = receiver.of(new Pair(bottom, topTarget), ((DimensionsBinder) this.binder).second);
            builder.connect(connections);
            return Unit.INSTANCE;
        } else if (kind == 1) {
            ViewConstraintBuilder receiver = (ViewConstraintBuilder) input;
            if (receiver == null) {
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }

            ConstraintSetBuilder builder = (ConstraintSetBuilder) this.constraints;
            ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
            ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
            ConstraintSetBuilder.Side bottomTarget = ConstraintSetBuilder.Side.BOTTOM;

            // Kind 1 reads first and third but not second, so it sits in a different span from
            // kinds 0 and 2 while using the same builder.
            connections[0] = receiver.of(new Pair(top, bottomTarget), ((DimensionsBinder) this.binder).first);

            ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;

            connections[1] = receiver.of(new Pair(start, start), 0);

            ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;

            connections[2] = receiver.of(new Pair(end, end), 0);

            ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
            ConstraintSetBuilder.Side topTarget = ConstraintSetBuilder.Side.TOP;

            connections[3] = receiver.of(new Pair(bottom, topTarget), ((DimensionsBinder) this.binder).third);
            builder.connect(connections);
            return Unit.INSTANCE;
        } else if (kind == 2) {
            ViewConstraintBuilder receiver = (ViewConstraintBuilder) input;
            if (receiver == null) {
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }

            ConstraintSetBuilder builder = (ConstraintSetBuilder) this.constraints;
            ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
            ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
            ConstraintSetBuilder.Side bottomTarget = ConstraintSetBuilder.Side.BOTTOM;

            connections[0] = receiver.of(new Pair(top, bottomTarget), ((DimensionsBinder) this.binder).second);

            ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;

            connections[1] = receiver.of(new Pair(start, start), 0);

            ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;

            connections[2] = receiver.of(new Pair(end, end), 0);

            ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;

            // Kind 2 is the only block here that pairs BOTTOM with BOTTOM, pinning it to id 0
            // rather than to a binder value.
            connections[3] = receiver.of(new Pair(bottom, bottom), 0);
            builder.connect(connections);
            return Unit.INSTANCE;
        } else {
            // Stops an unknown kind before any cast or connect, so the builder is left unchanged.
            throw null;
        }
    }

    /**
     * super(1) sets the Lambda's arity to one argument. The binder and constraints are stored
     * untyped and checked only by the casts in invoke.
     */
    public SimpleConstraintsLambda(int kind, Object binder, Object constraints) {
        super(1);
        this.kind = kind;
        this.binder = binder;
        this.constraints = constraints;
    }
}
