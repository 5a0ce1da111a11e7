/*
 * Places one of five views in a horizontal row of the composer panel and pins it to the parent's
 * top and bottom. The id picks the view. Its start and end link either to neighbouring bar buttons
 * of the ComposerFragment or to the parent at the two ends of the row. The fragment is reached
 * through the ComposerPanelBinder's AnkoContext owner, and the buttons are looked up through it on
 * every call rather than stored. Each call adds four connections to the shared
 * ConstraintSetBuilder and returns Unit.
 */
package unnamed;

import app.composer.view.ComposerPanelBinder;
import com.lanlanex.groovepads.fragment.composer.ComposerFragment;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import org.jetbrains.anko.AnkoContext;

/**
 * One Kotlin lambda class serves five constraint blocks that capture the same binder and
 * constraint set; the id chosen at construction decides which block invoke runs.
 */
public final class ComposerPanelConstraintsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // Selects which view's horizontal constraints are applied.
    public final int id;
    /**
     * A ComposerPanelBinder held as Object and cast on each use, so a wrong type only fails with
     * ClassCastException once invoke runs.
     */
    public final Object binder;
    /**
     * The ConstraintSetBuilder every case adds its connections to; each invoke adds four, one per
     * side of the view.
     */
    public final Object constraintSet;

    @Override
    public final Object invoke(Object receiver) {
        switch (id) {
            // Leftmost view: start on the parent's start (0 is ConstraintLayout's parent id), end
            // on the second bar button's start, top and bottom on the parent.
            case 0: {
                ViewConstraintBuilder constraintScope = (ViewConstraintBuilder) receiver;
                // A null scope goes to checkNotNullParameter, which throws a NullPointerException
                // naming $receiver, so the throw after it is never reached.
                if (constraintScope != null) {
                    ((ConstraintSetBuilder) constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((ComposerFragment) ((AnkoContext) ((ComposerPanelBinder) binder).ankoContext).getOwner()).getSecondBarButton()), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0)});
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                // Unit is the value a Kotlin block without a result returns; the only effect of
                // the call is the added connections.
                return kotlin.Unit.INSTANCE;
            }
            // Middle views follow one pattern: in the fragment's first-to-fifth naming, id k sits
            // between button k's end and button k+2's start, e.g. id 1 between the first and third
            // buttons and id 2 between the second and fourth.
            case 1: {
                ViewConstraintBuilder constraintScope = (ViewConstraintBuilder) receiver;
                if (constraintScope != null) {
                    ((ConstraintSetBuilder) constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((ComposerFragment) ((AnkoContext) ((ComposerPanelBinder) binder).ankoContext).getOwner()).getFirstBarButton()), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((ComposerFragment) ((AnkoContext) ((ComposerPanelBinder) binder).ankoContext).getOwner()).getThirdBarButton()), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0)});
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ViewConstraintBuilder constraintScope = (ViewConstraintBuilder) receiver;
                if (constraintScope != null) {
                    ((ConstraintSetBuilder) constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((ComposerFragment) ((AnkoContext) ((ComposerPanelBinder) binder).ankoContext).getOwner()).getSecondBarButton()), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((ComposerFragment) ((AnkoContext) ((ComposerPanelBinder) binder).ankoContext).getOwner()).getFourthBarButton()), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0)});
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ViewConstraintBuilder constraintScope = (ViewConstraintBuilder) receiver;
                if (constraintScope != null) {
                    ((ConstraintSetBuilder) constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((ComposerFragment) ((AnkoContext) ((ComposerPanelBinder) binder).ankoContext).getOwner()).getThirdBarButton()), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((ComposerFragment) ((AnkoContext) ((ComposerPanelBinder) binder).ankoContext).getOwner()).getFifthBarButton()), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0)});
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Rightmost view: start after the fourth button, end on the parent's end, so ids 0 and
            // 4 close the row at both parent edges.
            case 4: {
                ViewConstraintBuilder constraintScope = (ViewConstraintBuilder) receiver;
                if (constraintScope != null) {
                    ((ConstraintSetBuilder) constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((ComposerFragment) ((AnkoContext) ((ComposerPanelBinder) binder).ankoContext).getOwner()).getFourthBarButton()), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0)});
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // Any id outside 0 to 4 ends here, and throw null raises a NullPointerException.
        throw null;
    }

    public ComposerPanelConstraintsLambda(int id, Object binder, Object constraintSet) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes a single argument.
        super(1);
        this.id = id;
        this.binder = binder;
        this.constraintSet = constraintSet;
    }
}
