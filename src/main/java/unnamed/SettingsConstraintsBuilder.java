/*
 * Builds the constraint block for one of three views on the settings screen. It works as a
 * one-argument Kotlin function over the Anko ViewConstraintBuilder of that view and adds four
 * connections to the ConstraintSetBuilder in constraints. Branches 0 and 1 share the band from the
 * parent's top down to firstGuideline. Branch 0 spans from the parent's start to settingsLabel's
 * start, and branch 1 from the back button's end to the parent's end. Branch 2 fills the full
 * width from secondGuideline's bottom to the parent's bottom, and the guidelines and label are
 * read from the SettingsLayoutBuilder owner each time invoke runs.
 */
package unnamed;

import com.lanlanex.groovepads.activity.settings.SettingsActivity;

import d.b.a.p.settings.SettingsLayoutBuilder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import org.jetbrains.anko.AnkoContext;

/**
 * Connects one view of the settings screen; the branch picks which one.
 */
public final class SettingsConstraintsBuilder extends Lambda implements Function1 {
        /**
         * Selects branch 0, 1 or 2; any other value makes invoke throw NullPointerException.
         */
        public final int branch;
        public final Object owner;
        public final Object constraints;

        @Override
        public final Object invoke(Object receiver) {
            switch (this.branch) {
                case 0:
                    ViewConstraintBuilder constraintScope = (ViewConstraintBuilder) receiver;
                    // The null test comes first in this branch but behaves as in the others:
                    // checkNotNullParameter throws NullPointerException naming $receiver.
                    if (constraintScope == null) {
                        Intrinsics.checkNotNullParameter(null, "$receiver");
                        throw null;
                    } else {
                        ConstraintSetBuilder constraintSet = (ConstraintSetBuilder) this.constraints;
                        ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                        connections[0] = constraintScope.of(new Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0);
                        connections[1] = constraintScope.of(new Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0);
                        // End meets settingsLabel's start, so this view stops where the label
                        // begins.
                        connections[2] = constraintScope.of(new Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((SettingsLayoutBuilder) this.owner).settingsLabel);
                        // Bottom goes to the top of firstGuideline, which keeps this view above
                        // the guideline; branch 1 uses the same lower limit.
                        connections[3] = constraintScope.of(new Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((SettingsLayoutBuilder) this.owner).firstGuideline);
                        constraintSet.connect(connections);
                        return Unit.INSTANCE;
                    }
                case 1:
                    ViewConstraintBuilder constraintScope2 = (ViewConstraintBuilder) receiver;
                    if (constraintScope2 != null) {
                        ConstraintSetBuilder constraintSet2 = (ConstraintSetBuilder) this.constraints;
                        ConstraintSetBuilder.Connection[] connections2 = new ConstraintSetBuilder.Connection[4];
                        connections2[0] = constraintScope2.of(new Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0);
                        // Start follows the back button's end; the button's id comes from the
                        // SettingsActivity that owns the Anko context and is looked up at invoke
                        // time.
                        connections2[1] = constraintScope2.of(new Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((SettingsActivity) ((AnkoContext) ((SettingsLayoutBuilder) this.owner).ankoContext).getOwner()).getBackButtonId());
                        connections2[2] = constraintScope2.of(new Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0);
                        // Sharing firstGuideline with branch 0 keeps both views' bottoms on the
                        // same line.
                        connections2[3] = constraintScope2.of(new Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((SettingsLayoutBuilder) this.owner).firstGuideline);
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
                        // Top goes to secondGuideline's bottom, so this view starts under the
                        // second guideline. With start, end and bottom pinned to the parent (id
                        // 0), it takes all the remaining space.
                        connections3[0] = constraintScope3.of(new Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((SettingsLayoutBuilder) this.owner).secondGuideline);
                        connections3[1] = constraintScope3.of(new Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0);
                        connections3[2] = constraintScope3.of(new Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0);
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

        public SettingsConstraintsBuilder(int branch, Object owner, Object constraints) {
            // Arity 1 tells the Kotlin Lambda base that invoke takes one argument, the view's
            // constraint receiver.
            super(1);
            this.branch = branch;
            this.owner = owner;
            this.constraints = constraints;
        }
    }
