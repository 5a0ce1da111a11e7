/*
 * Builds the constraint block for one view of the main screen. It works as a one-argument Kotlin
 * function whose receiver is the Anko ViewConstraintBuilder for that view. invoke adds four edge
 * connections to the ConstraintSetBuilder held in constraints, and branch chooses the set. Branch
 * 0 fills the area from the parent's top down to the main activity's bottom bar. Branch 1 sits
 * below the owner's modePager and runs to the parent's bottom. Both branches cast owner to
 * MainViewObserver and constraints to ConstraintSetBuilder, so any other type there makes invoke
 * throw ClassCastException.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;
import com.lanlanex.groovepads.R;
import com.lanlanex.groovepads.activity.main.MainActivity;

import app.ui.main.MainViewObserver;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import org.jetbrains.anko.AnkoContext;

/**
 * Connects one view of the main screen; the branch picks which one.
 */
public final class MainConstraintsBuilder extends Lambda implements Function1 {
        /**
         * Selects the connection set in invoke, either 0 or 1; any other value reaches the default
         * case, where throw null raises NullPointerException.
         */
        public final int branch;
        public final Object owner;
        public final Object constraints;

        @Override
        public final Object invoke(Object receiver) {
            switch (this.branch) {
                case 0:
                    ViewConstraintBuilder constraintScope = (ViewConstraintBuilder) receiver;
                    if (constraintScope != null) {
                        ConstraintSetBuilder constraintSet = (ConstraintSetBuilder) this.constraints;
                        ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                        // Target id 0 is ConstraintSet.PARENT_ID, so TOP, START and END are pinned
                        // to the parent's matching edges.
                        connections[0] = constraintScope.of(new Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0);
                        connections[1] = constraintScope.of(new Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0);
                        connections[2] = constraintScope.of(new Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0);
                        // The bottom edge meets the top of the bottom bar rather than the parent's
                        // bottom. The bar's id is read at invoke time from the MainActivity that
                        // owns the observer's Anko context.
                        connections[3] = constraintScope.of(new Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((MainActivity) ((AnkoContext) ((MainViewObserver) this.owner).ankoContext).getOwner()).getBottomBarId());
                        constraintSet.connect(connections);
                        // This sets the vertical chain style to CHAIN_SPREAD, whereas the sequencer
                        // start pane sets the horizontal one. It runs after the connections are added.
                        constraintScope.setVerticalChainStyle(ConstraintSet.CHAIN_SPREAD);
                        return Unit.INSTANCE;
                    }
                    // A null receiver makes checkNotNullParameter throw NullPointerException
                    // naming $receiver, before any connection is added.
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                case 1:
                    ViewConstraintBuilder constraintScope2 = (ViewConstraintBuilder) receiver;
                    if (constraintScope2 != null) {
                        ConstraintSetBuilder constraintSet2 = (ConstraintSetBuilder) this.constraints;
                        ConstraintSetBuilder.Connection[] connections2 = new ConstraintSetBuilder.Connection[4];
                        // Top goes to the bottom of the observer's modePager, which stacks this
                        // view beneath it; the other three edges go to the parent, id 0.
                        connections2[0] = constraintScope2.of(new Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((MainViewObserver) this.owner).modePager);
                        connections2[1] = constraintScope2.of(new Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0);
                        connections2[2] = constraintScope2.of(new Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0);
                        connections2[3] = constraintScope2.of(new Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0);
                        constraintSet2.connect(connections2);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                default:
                    throw null;
            }
        }

        public MainConstraintsBuilder(int branch, Object owner, Object constraints) {
            // Arity 1 tells the Kotlin Lambda base that invoke takes a single argument, the
            // constraint receiver.
            super(1);
            this.branch = branch;
            this.owner = owner;
            this.constraints = constraints;
        }
    }
