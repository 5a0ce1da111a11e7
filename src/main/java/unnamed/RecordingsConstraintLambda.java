package unnamed;

import recordings.ui.RecordingsConstraints;
import com.lanlanex.groovepads.activity.recordings.RecordingsActivity;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.AnkoContext;

/**
 * Holds one of ten constraint sets for the recordings screen, chosen by caseIndex. Only indexes 0
 * to 9 are handled. Every case casts captured to RecordingsConstraints, so any other type fails
 * with a ClassCastException at invoke time.
 */
public final class RecordingsConstraintLambda extends Lambda implements Function1 {
    // selects which view's constraints this lambda applies
    public final int caseIndex;
    public final Object captured;
    public final Object layout;

    @Override
    public final Object invoke(Object obj) {
        // Each case passes four pairs in the order TOP, START, END, BOTTOM. A 0 stands in the
        // slots that name no view or guideline.
        switch (this.caseIndex) {
            case 0:
                ViewConstraintBuilder constraintScope = (ViewConstraintBuilder) obj;
                if (constraintScope != null) {
                    ((ConstraintSetBuilder) this.layout).connect(new ConstraintSetBuilder.Connection[]{constraintScope.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((RecordingsConstraints) this.captured).thirdGuideline), constraintScope.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0)});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 1:
                ViewConstraintBuilder constraintScope2 = (ViewConstraintBuilder) obj;
                if (constraintScope2 != null) {
                    ((ConstraintSetBuilder) this.layout).connect(new ConstraintSetBuilder.Connection[]{constraintScope2.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0), constraintScope2.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope2.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((RecordingsConstraints) this.captured).topLabel), constraintScope2.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.captured).ui).getOwner()).getRecordingsView())});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 2:
                ViewConstraintBuilder constraintScope3 = (ViewConstraintBuilder) obj;
                if (constraintScope3 != null) {
                    ((ConstraintSetBuilder) this.layout).connect(new ConstraintSetBuilder.Connection[]{constraintScope3.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0), constraintScope3.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.captured).ui).getOwner()).getBackButton()), constraintScope3.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope3.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.captured).ui).getOwner()).getRecordingsView())});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 3:
                ViewConstraintBuilder constraintScope4 = (ViewConstraintBuilder) obj;
                if (constraintScope4 != null) {
                    ((ConstraintSetBuilder) this.layout).connect(new ConstraintSetBuilder.Connection[]{constraintScope4.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.captured).ui).getOwner()).getBackButton()), constraintScope4.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope4.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope4.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((RecordingsConstraints) this.captured).firstGuideline)});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 4:
                ViewConstraintBuilder constraintScope5 = (ViewConstraintBuilder) obj;
                if (constraintScope5 != null) {
                    ((ConstraintSetBuilder) this.layout).connect(new ConstraintSetBuilder.Connection[]{constraintScope5.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((RecordingsConstraints) this.captured).firstGuideline), constraintScope5.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope5.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope5.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.captured).ui).getOwner()).getTitleView())});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 5:
                ViewConstraintBuilder constraintScope6 = (ViewConstraintBuilder) obj;
                if (constraintScope6 != null) {
                    ((ConstraintSetBuilder) this.layout).connect(new ConstraintSetBuilder.Connection[]{constraintScope6.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.captured).ui).getOwner()).getProgressBar()), constraintScope6.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope6.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope6.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.captured).ui).getOwner()).getDurationView())});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 6:
                ViewConstraintBuilder constraintScope7 = (ViewConstraintBuilder) obj;
                if (constraintScope7 != null) {
                    ((ConstraintSetBuilder) this.layout).connect(new ConstraintSetBuilder.Connection[]{constraintScope7.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.captured).ui).getOwner()).getTitleView()), constraintScope7.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope7.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope7.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((RecordingsConstraints) this.captured).secondGuideline)});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 7:
                ViewConstraintBuilder constraintScope8 = (ViewConstraintBuilder) obj;
                if (constraintScope8 != null) {
                    ((ConstraintSetBuilder) this.layout).connect(new ConstraintSetBuilder.Connection[]{constraintScope8.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((RecordingsConstraints) this.captured).secondGuideline), constraintScope8.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope8.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.captured).ui).getOwner()).getStopButton()), constraintScope8.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((RecordingsConstraints) this.captured).thirdGuideline)});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 8:
                ViewConstraintBuilder constraintScope9 = (ViewConstraintBuilder) obj;
                if (constraintScope9 != null) {
                    ((ConstraintSetBuilder) this.layout).connect(new ConstraintSetBuilder.Connection[]{constraintScope9.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((RecordingsConstraints) this.captured).secondGuideline), constraintScope9.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.captured).ui).getOwner()).getPlayButton()), constraintScope9.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.captured).ui).getOwner()).getRewindButton()), constraintScope9.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((RecordingsConstraints) this.captured).thirdGuideline)});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 9:
                ViewConstraintBuilder constraintScope10 = (ViewConstraintBuilder) obj;
                if (constraintScope10 != null) {
                    ((ConstraintSetBuilder) this.layout).connect(new ConstraintSetBuilder.Connection[]{constraintScope10.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((RecordingsConstraints) this.captured).secondGuideline), constraintScope10.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.captured).ui).getOwner()).getStopButton()), constraintScope10.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope10.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((RecordingsConstraints) this.captured).thirdGuideline)});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            // Any index outside 0 to 9 throws a NullPointerException and adds no constraints.
            default:
                throw null;
        }
    }

    /**
     * The arity 1 passed to super matches Function1. The layout object must be castable to c for
     * every case.
     */
    public RecordingsConstraintLambda(int i, Object obj, Object obj2) {
        super(1);
        this.caseIndex = i;
        this.captured = obj;
        this.layout = obj2;
    }
}
