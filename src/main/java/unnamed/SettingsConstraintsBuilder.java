package unnamed;

import com.lanlanex.groovepads.activity.settings.SettingsActivity;

import d.b.a.p.settings.SettingsLayoutBuilder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Connects one view of the settings screen; the branch picks which one.
 */
public final class SettingsConstraintsBuilder extends Lambda implements Function1 {
        /**
         * Selects the view being connected: 0, 1 or 2. Other values throw.
         */
        public final int branch;
        /**
         * This is cast to SettingsLayoutBuilder. For case 1 its ankoContext must wrap a
         * SettingsActivity.
         */
        public final Object owner;
        public final Object constraints;

        @Override
        public final Object invoke(Object obj) {
            switch (this.branch) {
                case 0:
                    e1.c.a.z.a.e constraintScope = (e1.c.a.z.a.e) obj;
                    // The check is inverted compared with the other cases, but the behaviour is
                    // the same: a null receiver throws before the set is touched.
                    if (constraintScope == null) {
                        Intrinsics.checkNotNullParameter(null, "$receiver");
                        throw null;
                    } else {
                        e1.c.a.z.a.c constraintSet = (e1.c.a.z.a.c) this.constraints;
                        e1.c.a.z.a.c.a[] connections = new e1.c.a.z.a.c.a[4];
                        // Case 0 fills the top-start corner. It ends at settingsLabel's start and
                        // stops above firstGuideline.
                        connections[0] = constraintScope.a(new Pair<>(e1.c.a.z.a.c.b.TOP, e1.c.a.z.a.c.b.TOP), 0);
                        connections[1] = constraintScope.a(new Pair<>(e1.c.a.z.a.c.b.START, e1.c.a.z.a.c.b.START), 0);
                        connections[2] = constraintScope.a(new Pair<>(e1.c.a.z.a.c.b.END, e1.c.a.z.a.c.b.START), ((SettingsLayoutBuilder) this.owner).settingsLabel);
                        connections[3] = constraintScope.a(new Pair<>(e1.c.a.z.a.c.b.BOTTOM, e1.c.a.z.a.c.b.TOP), ((SettingsLayoutBuilder) this.owner).firstGuideline);
                        constraintSet.a(connections);
                        return Unit.INSTANCE;
                    }
                case 1:
                    e1.c.a.z.a.e constraintScope2 = (e1.c.a.z.a.e) obj;
                    if (constraintScope2 != null) {
                        e1.c.a.z.a.c constraintSet2 = (e1.c.a.z.a.c) this.constraints;
                        e1.c.a.z.a.c.a[] connections2 = new e1.c.a.z.a.c.a[4];
                        connections2[0] = constraintScope2.a(new Pair<>(e1.c.a.z.a.c.b.TOP, e1.c.a.z.a.c.b.TOP), 0);
                        // Case 1 starts at the side menu's end and runs to the end edge. It shares
                        // the band above firstGuideline with case 0.
                        connections2[1] = constraintScope2.a(new Pair<>(e1.c.a.z.a.c.b.START, e1.c.a.z.a.c.b.END), ((SettingsActivity) ((e1.c.a.e) ((SettingsLayoutBuilder) this.owner).ankoContext).c).getSideMenuId());
                        connections2[2] = constraintScope2.a(new Pair<>(e1.c.a.z.a.c.b.END, e1.c.a.z.a.c.b.END), 0);
                        connections2[3] = constraintScope2.a(new Pair<>(e1.c.a.z.a.c.b.BOTTOM, e1.c.a.z.a.c.b.TOP), ((SettingsLayoutBuilder) this.owner).firstGuideline);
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
                        // Case 2 spans the full width from below secondGuideline down to the
                        // bottom edge.
                        connections3[0] = constraintScope3.a(new Pair<>(e1.c.a.z.a.c.b.TOP, e1.c.a.z.a.c.b.BOTTOM), ((SettingsLayoutBuilder) this.owner).secondGuideline);
                        connections3[1] = constraintScope3.a(new Pair<>(e1.c.a.z.a.c.b.START, e1.c.a.z.a.c.b.START), 0);
                        connections3[2] = constraintScope3.a(new Pair<>(e1.c.a.z.a.c.b.END, e1.c.a.z.a.c.b.END), 0);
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

        public SettingsConstraintsBuilder(int i, Object obj, Object obj2) {
            super(1);
            this.branch = i;
            this.owner = obj;
            this.constraints = obj2;
        }
    }
