package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.main.common.widgets.DimensionsBinder;
import e1.c.a.z.a.c;
import e1.c.a.z.a.e;

/**
 * A three-way variant of the same pattern. State is always read as a DimensionsBinder and
 * constraints as the builder c. Kinds 0, 1 and 2 stack views top to bottom, and each block stores
 * four connections in the order top, start, end, bottom.
 */
public final class SimpleConstraintsLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object state;
    public final Object constraints;

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        // Kind 0 is the topmost band. Its top, start and end stay at the parent edges with offset
        // 0, and its bottom edge meets TOP with value second.
        if (kind == 0) {
            e receiver = (e)input;
            if (receiver == null) {
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }

            c builder = (c) this.constraints;
            c.a[] connections = new c.a[4];
            c.b top = c.b.TOP;

            connections[0] = receiver.a(new Pair(top, top), 0);

            c.b start = c.b.START;

            connections[1] = receiver.a(new Pair(start, start), 0);

            c.b end = c.b.END;

            connections[2] = receiver.a(new Pair(end, end), 0);

            c.b bottom = c.b.BOTTOM;
            c.b topTarget = c.b.TOP;

            connections[3] = receiver.a(new Pair(bottom, topTarget), ((DimensionsBinder) this.state).second);
            builder.a(connections);
            return Unit.INSTANCE;
        } else if (kind == 1) {
            // Kind 1 is the middle band, placed between first at the top and third at the bottom.
            e receiver = (e) input;
            if (receiver == null) {
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }

            c builder = (c) this.constraints;
            c.a[] connections = new c.a[4];
            c.b top = c.b.TOP;
            c.b bottomTarget = c.b.BOTTOM;

            connections[0] = receiver.a(new Pair(top, bottomTarget), ((DimensionsBinder) this.state).first);

            c.b start = c.b.START;

            connections[1] = receiver.a(new Pair(start, start), 0);

            c.b end = c.b.END;

            connections[2] = receiver.a(new Pair(end, end), 0);

            c.b bottom = c.b.BOTTOM;
            c.b topTarget = c.b.TOP;

            connections[3] = receiver.a(new Pair(bottom, topTarget), ((DimensionsBinder) this.state).third);
            builder.a(connections);
            return Unit.INSTANCE;
        } else if (kind == 2) {
            // Kind 2 is the lowest band. It begins below second and is pinned to the parent bottom
            // at offset 0.
            e receiver = (e) input;
            if (receiver == null) {
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }

            c builder = (c) this.constraints;
            c.a[] connections = new c.a[4];
            c.b top = c.b.TOP;
            c.b bottomTarget = c.b.BOTTOM;

            connections[0] = receiver.a(new Pair(top, bottomTarget), ((DimensionsBinder) this.state).second);

            c.b start = c.b.START;

            connections[1] = receiver.a(new Pair(start, start), 0);

            c.b end = c.b.END;

            connections[2] = receiver.a(new Pair(end, end), 0);

            c.b bottom = c.b.BOTTOM;

            connections[3] = receiver.a(new Pair(bottom, bottom), 0);
            builder.a(connections);
            return Unit.INSTANCE;
        } else {
            // Any kind other than 0 to 2 ends here with a NullPointerException.
            throw null;
        }
    }

    public SimpleConstraintsLambda(int kind, Object state, Object constraints) {
        super(1);
        this.kind = kind;
        this.state = state;
        this.constraints = constraints;
    }
}
