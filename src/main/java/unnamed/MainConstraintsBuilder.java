package unnamed;

import com.lanlanex.groovepads.R;
import com.lanlanex.groovepads.activity.main.MainActivity;

import app.ui.main.MainViewObserver;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Connects one view of the main screen; the branch picks which one.
 */
public final class MainConstraintsBuilder extends Lambda implements Function1 {
        /**
         * Selects the view being connected: 0 or 1. Other values throw.
         */
        public final int branch;
        /**
         * This is cast to MainViewObserver. For case 0 its ankoContext must wrap a MainActivity.
         */
        public final Object owner;
        public final Object constraints;

        @Override
        public final Object invoke(Object obj) {
            switch (this.branch) {
                case 0:
                    e1.c.a.z.a.e constraintScope = (e1.c.a.z.a.e) obj;
                    if (constraintScope != null) {
                        e1.c.a.z.a.c constraintSet = (e1.c.a.z.a.c) this.constraints;
                        e1.c.a.z.a.c.a[] connections = new e1.c.a.z.a.c.a[4];
                        // Case 0 spans the full width from the top edge. Its bottom stops at the
                        // bottom bar's top, so the bar is never covered.
                        connections[0] = constraintScope.a(new Pair<>(e1.c.a.z.a.c.b.TOP, e1.c.a.z.a.c.b.TOP), 0);
                        connections[1] = constraintScope.a(new Pair<>(e1.c.a.z.a.c.b.START, e1.c.a.z.a.c.b.START), 0);
                        connections[2] = constraintScope.a(new Pair<>(e1.c.a.z.a.c.b.END, e1.c.a.z.a.c.b.END), 0);
                        connections[3] = constraintScope.a(new Pair<>(e1.c.a.z.a.c.b.BOTTOM, e1.c.a.z.a.c.b.TOP), ((MainActivity) ((e1.c.a.e) ((MainViewObserver) this.owner).ankoContext).c).getBottomBarId());
                        constraintSet.a(connections);
                        // This calls b with R.id.spread, whereas the sequencer start pane calls a
                        // with the same id. It runs after the connections are added.
                        constraintScope.b(R.id.spread);
                        return Unit.INSTANCE;
                    }
                    // A null receiver throws here without adding any connections.
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                case 1:
                    e1.c.a.z.a.e constraintScope2 = (e1.c.a.z.a.e) obj;
                    if (constraintScope2 != null) {
                        e1.c.a.z.a.c constraintSet2 = (e1.c.a.z.a.c) this.constraints;
                        e1.c.a.z.a.c.a[] connections2 = new e1.c.a.z.a.c.a[4];
                        // Case 1 hangs below modePager and stretches across the full width down to
                        // the bottom edge.
                        connections2[0] = constraintScope2.a(new Pair<>(e1.c.a.z.a.c.b.TOP, e1.c.a.z.a.c.b.BOTTOM), ((MainViewObserver) this.owner).modePager);
                        connections2[1] = constraintScope2.a(new Pair<>(e1.c.a.z.a.c.b.START, e1.c.a.z.a.c.b.START), 0);
                        connections2[2] = constraintScope2.a(new Pair<>(e1.c.a.z.a.c.b.END, e1.c.a.z.a.c.b.END), 0);
                        connections2[3] = constraintScope2.a(new Pair<>(e1.c.a.z.a.c.b.BOTTOM, e1.c.a.z.a.c.b.BOTTOM), 0);
                        constraintSet2.a(connections2);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                default:
                    throw null;
            }
        }

        public MainConstraintsBuilder(int i, Object obj, Object obj2) {
            super(1);
            this.branch = i;
            this.owner = obj;
            this.constraints = obj2;
        }
    }
