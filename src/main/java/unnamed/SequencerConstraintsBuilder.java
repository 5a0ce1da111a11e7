package unnamed;

import com.lanlanex.groovepads.R;
import com.lanlanex.groovepads.activity.sequencer.SequencerActivity;

import app.sequencer.view.PatternsBinder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Connects one of the three sequencer panes; the branch picks the start, center or end pane.
 */
public final class SequencerConstraintsBuilder extends Lambda implements Function1 {
        /**
         * Selects the case run by invoke. Only 0, 1 and 2 are handled, and any other value makes
         * invoke throw a NullPointerException.
         */
        public final int branch;
        /**
         * This is cast to PatternsBinder.LayoutScope. Its ankoContext must wrap a
         * SequencerActivity, or the pane id lookups fail with ClassCastException.
         */
        public final Object owner;
        /**
         * This set receives the four connections built by whichever case runs.
         */
        public final Object constraints;

        @Override
        public final Object invoke(Object obj) {
            // Every case pins the pane top to top and bottom to bottom with target 0, so all three
            // panes share the full height. They differ only in their horizontal links.
            switch (this.branch) {
                case 0:
                    e1.c.a.z.a.e constraintScope = (e1.c.a.z.a.e) obj;
                    if (constraintScope != null) {
                        e1.c.a.z.a.c constraintSet = (e1.c.a.z.a.c) this.constraints;
                        e1.c.a.z.a.c.a[] connections = new e1.c.a.z.a.c.a[4];
                        connections[0] = constraintScope.a(new Pair<>(e1.c.a.z.a.c.b.START, e1.c.a.z.a.c.b.START), 0);
                        // The start pane's end is linked to the center pane's start, so the two
                        // panes chain edge to edge.
                        connections[1] = constraintScope.a(new Pair<>(e1.c.a.z.a.c.b.END, e1.c.a.z.a.c.b.START), ((SequencerActivity) ((e1.c.a.e) ((PatternsBinder.LayoutScope) this.owner).ankoContext).c).getCenterPaneId());
                        connections[2] = constraintScope.a(new Pair<>(e1.c.a.z.a.c.b.TOP, e1.c.a.z.a.c.b.TOP), 0);
                        connections[3] = constraintScope.a(new Pair<>(e1.c.a.z.a.c.b.BOTTOM, e1.c.a.z.a.c.b.BOTTOM), 0);
                        constraintSet.a(connections);
                        // Only the start pane gets this extra call with R.id.spread, and it runs
                        // after the connections have been added to the set.
                        constraintScope.a(R.id.spread);
                        return Unit.INSTANCE;
                    }
                    // A null receiver throws here, so the constraint set is left untouched.
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                case 1:
                    e1.c.a.z.a.e constraintScope2 = (e1.c.a.z.a.e) obj;
                    if (constraintScope2 != null) {
                        e1.c.a.z.a.c constraintSet2 = (e1.c.a.z.a.c) this.constraints;
                        e1.c.a.z.a.c.a[] connections2 = new e1.c.a.z.a.c.a[4];
                        // The center pane sits between the other two. Its start follows the start
                        // pane's end, and its end follows the end pane's start. Both ids are read
                        // fresh on every call.
                        connections2[0] = constraintScope2.a(new Pair<>(e1.c.a.z.a.c.b.START, e1.c.a.z.a.c.b.END), ((SequencerActivity) ((e1.c.a.e) ((PatternsBinder.LayoutScope) this.owner).ankoContext).c).getStartPaneId());
                        connections2[1] = constraintScope2.a(new Pair<>(e1.c.a.z.a.c.b.END, e1.c.a.z.a.c.b.START), ((SequencerActivity) ((e1.c.a.e) ((PatternsBinder.LayoutScope) this.owner).ankoContext).c).getEndPaneId());
                        connections2[2] = constraintScope2.a(new Pair<>(e1.c.a.z.a.c.b.TOP, e1.c.a.z.a.c.b.TOP), 0);
                        connections2[3] = constraintScope2.a(new Pair<>(e1.c.a.z.a.c.b.BOTTOM, e1.c.a.z.a.c.b.BOTTOM), 0);
                        constraintSet2.a(connections2);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                case 2:
                    e1.c.a.z.a.e constraintScope3 = (e1.c.a.z.a.e) obj;
                    if (constraintScope3 != null) {
                        e1.c.a.z.a.c constraintSet3 = (e1.c.a.z.a.c) this.constraints;
                        e1.c.a.z.a.c.a[] connections3 = new e1.c.a.z.a.c.a[4];
                        // The end pane starts at the center pane's end and closes on target 0 at
                        // its own end edge.
                        connections3[0] = constraintScope3.a(new Pair<>(e1.c.a.z.a.c.b.START, e1.c.a.z.a.c.b.END), ((SequencerActivity) ((e1.c.a.e) ((PatternsBinder.LayoutScope) this.owner).ankoContext).c).getCenterPaneId());
                        connections3[1] = constraintScope3.a(new Pair<>(e1.c.a.z.a.c.b.END, e1.c.a.z.a.c.b.END), 0);
                        connections3[2] = constraintScope3.a(new Pair<>(e1.c.a.z.a.c.b.TOP, e1.c.a.z.a.c.b.TOP), 0);
                        connections3[3] = constraintScope3.a(new Pair<>(e1.c.a.z.a.c.b.BOTTOM, e1.c.a.z.a.c.b.BOTTOM), 0);
                        constraintSet3.a(connections3);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                default:
                    throw null;
            }
        }

        public SequencerConstraintsBuilder(int i, Object obj, Object obj2) {
            super(1);
            this.branch = i;
            this.owner = obj;
            this.constraints = obj2;
        }
    }
