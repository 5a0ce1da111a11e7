/*
 * Builds the constraint block for each pane of a three-pane horizontal row on the sequencer
 * screen. It works as a one-argument Kotlin function whose receiver is the Anko
 * ViewConstraintBuilder of that pane. Each invoke adds four connections to the
 * ConstraintSetBuilder in constraints: top and bottom always go to the parent, while start and end
 * link the panes to each other. The start pane's end meets the center's start, the center's ends
 * meet the start and end panes, and the end pane's start meets the center's end. These two-way
 * links form a chain, and the pane ids come from the SequencerActivity that owns the layout
 * scope's Anko context.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;
import com.lanlanex.groovepads.R;
import com.lanlanex.groovepads.activity.sequencer.SequencerActivity;

import app.sequencer.view.PatternsBinder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import org.jetbrains.anko.AnkoContext;

/**
 * Connects one of the three sequencer panes; the branch picks the start, center or end pane.
 */
public final class SequencerConstraintsBuilder extends Lambda implements Function1 {
        /**
         * 0 is the start pane, 1 the center and 2 the end pane; any other value makes invoke throw
         * NullPointerException.
         */
        public final int branch;
        public final Object owner;
        /**
         * Cast to ConstraintSetBuilder; the chain only forms if the connections for all three
         * panes end up in the same set.
         */
        public final Object constraints;

        @Override
        public final Object invoke(Object receiver) {
            switch (this.branch) {
                case 0:
                    ViewConstraintBuilder constraintScope = (ViewConstraintBuilder) receiver;
                    if (constraintScope != null) {
                        ConstraintSetBuilder constraintSet = (ConstraintSetBuilder) this.constraints;
                        ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                        // Id 0 is ConstraintSet.PARENT_ID, so the parent's start edge holds the
                        // left end of the chain.
                        connections[0] = constraintScope.of(new Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0);
                        // Ending at the center pane's start gives one half of the start–center
                        // link; the center's branch supplies the other half. The center pane's id
                        // is read from SequencerActivity at invoke time.
                        connections[1] = constraintScope.of(new Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((SequencerActivity) ((AnkoContext) ((PatternsBinder.LayoutScope) this.owner).ankoContext).getOwner()).getCenterPaneId());
                        connections[2] = constraintScope.of(new Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0);
                        connections[3] = constraintScope.of(new Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0);
                        constraintSet.connect(connections);
                        // Only the start pane gets this extra call with CHAIN_SPREAD, and it runs
                        // after the connections have been added to the set.
                        constraintScope.setHorizontalChainStyle(ConstraintSet.CHAIN_SPREAD);
                        return Unit.INSTANCE;
                    }
                    // A null receiver makes checkNotNullParameter throw NullPointerException
                    // naming $receiver, and no connection is added.
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                case 1:
                    ViewConstraintBuilder constraintScope2 = (ViewConstraintBuilder) receiver;
                    if (constraintScope2 != null) {
                        ConstraintSetBuilder constraintSet2 = (ConstraintSetBuilder) this.constraints;
                        ConstraintSetBuilder.Connection[] connections2 = new ConstraintSetBuilder.Connection[4];
                        // Start goes to the start pane's end and end goes to the end pane's start,
                        // which places the center between its neighbours. With spread style, the
                        // free width is shared out evenly around the three panes.
                        connections2[0] = constraintScope2.of(new Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((SequencerActivity) ((AnkoContext) ((PatternsBinder.LayoutScope) this.owner).ankoContext).getOwner()).getStartPaneId());
                        connections2[1] = constraintScope2.of(new Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((SequencerActivity) ((AnkoContext) ((PatternsBinder.LayoutScope) this.owner).ankoContext).getOwner()).getEndPaneId());
                        connections2[2] = constraintScope2.of(new Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0);
                        connections2[3] = constraintScope2.of(new Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0);
                        constraintSet2.connect(connections2);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                case 2:
                    ViewConstraintBuilder constraintScope3 = (ViewConstraintBuilder) receiver;
                    if (constraintScope3 != null) {
                        ConstraintSetBuilder constraintSet3 = (ConstraintSetBuilder) this.constraints;
                        ConstraintSetBuilder.Connection[] connections3 = new ConstraintSetBuilder.Connection[4];
                        // The end pane links back to the center's end, and its END-to-END
                        // connection on the next line closes the chain at the parent's end edge.
                        connections3[0] = constraintScope3.of(new Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((SequencerActivity) ((AnkoContext) ((PatternsBinder.LayoutScope) this.owner).ankoContext).getOwner()).getCenterPaneId());
                        connections3[1] = constraintScope3.of(new Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0);
                        connections3[2] = constraintScope3.of(new Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0);
                        connections3[3] = constraintScope3.of(new Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0);
                        constraintSet3.connect(connections3);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                default:
                    throw null;
            }
        }

        public SequencerConstraintsBuilder(int branch, Object owner, Object constraints) {
            // Arity 1 tells the Kotlin Lambda base that invoke takes one argument, the pane's
            // constraint receiver.
            super(1);
            this.branch = branch;
            this.owner = owner;
            this.constraints = constraints;
        }
    }
