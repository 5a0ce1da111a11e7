package unnamed;

import recordings.ui.RecordingsConstraints;
import com.lanlanex.groovepads.activity.recordings.RecordingsActivity;
import e1.c.a.z.a.c;
import e1.c.a.z.a.e;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
                e constraintScope = (e) obj;
                if (constraintScope != null) {
                    ((c) this.layout).a(new c.a[]{constraintScope.a(new Pair(c.b.TOP, c.b.BOTTOM), ((RecordingsConstraints) this.captured).thirdGuideline), constraintScope.a(new Pair(c.b.START, c.b.START), 0), constraintScope.a(new Pair(c.b.END, c.b.END), 0), constraintScope.a(new Pair(c.b.BOTTOM, c.b.BOTTOM), 0)});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 1:
                e constraintScope2 = (e) obj;
                if (constraintScope2 != null) {
                    ((c) this.layout).a(new c.a[]{constraintScope2.a(new Pair(c.b.TOP, c.b.TOP), 0), constraintScope2.a(new Pair(c.b.START, c.b.START), 0), constraintScope2.a(new Pair(c.b.END, c.b.START), ((RecordingsConstraints) this.captured).topLabel), constraintScope2.a(new Pair(c.b.BOTTOM, c.b.TOP), ((RecordingsActivity) ((e1.c.a.e) ((RecordingsConstraints) this.captured).ui).c).getRecordingsView())});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 2:
                e constraintScope3 = (e) obj;
                if (constraintScope3 != null) {
                    ((c) this.layout).a(new c.a[]{constraintScope3.a(new Pair(c.b.TOP, c.b.TOP), 0), constraintScope3.a(new Pair(c.b.START, c.b.END), ((RecordingsActivity) ((e1.c.a.e) ((RecordingsConstraints) this.captured).ui).c).getBackButton()), constraintScope3.a(new Pair(c.b.END, c.b.END), 0), constraintScope3.a(new Pair(c.b.BOTTOM, c.b.TOP), ((RecordingsActivity) ((e1.c.a.e) ((RecordingsConstraints) this.captured).ui).c).getRecordingsView())});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 3:
                e constraintScope4 = (e) obj;
                if (constraintScope4 != null) {
                    ((c) this.layout).a(new c.a[]{constraintScope4.a(new Pair(c.b.TOP, c.b.BOTTOM), ((RecordingsActivity) ((e1.c.a.e) ((RecordingsConstraints) this.captured).ui).c).getBackButton()), constraintScope4.a(new Pair(c.b.START, c.b.START), 0), constraintScope4.a(new Pair(c.b.END, c.b.END), 0), constraintScope4.a(new Pair(c.b.BOTTOM, c.b.TOP), ((RecordingsConstraints) this.captured).firstGuideline)});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 4:
                e constraintScope5 = (e) obj;
                if (constraintScope5 != null) {
                    ((c) this.layout).a(new c.a[]{constraintScope5.a(new Pair(c.b.TOP, c.b.BOTTOM), ((RecordingsConstraints) this.captured).firstGuideline), constraintScope5.a(new Pair(c.b.START, c.b.START), 0), constraintScope5.a(new Pair(c.b.END, c.b.END), 0), constraintScope5.a(new Pair(c.b.BOTTOM, c.b.TOP), ((RecordingsActivity) ((e1.c.a.e) ((RecordingsConstraints) this.captured).ui).c).getTitleView())});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 5:
                e constraintScope6 = (e) obj;
                if (constraintScope6 != null) {
                    ((c) this.layout).a(new c.a[]{constraintScope6.a(new Pair(c.b.TOP, c.b.BOTTOM), ((RecordingsActivity) ((e1.c.a.e) ((RecordingsConstraints) this.captured).ui).c).getProgressBar()), constraintScope6.a(new Pair(c.b.START, c.b.START), 0), constraintScope6.a(new Pair(c.b.END, c.b.END), 0), constraintScope6.a(new Pair(c.b.BOTTOM, c.b.TOP), ((RecordingsActivity) ((e1.c.a.e) ((RecordingsConstraints) this.captured).ui).c).getDurationView())});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 6:
                e constraintScope7 = (e) obj;
                if (constraintScope7 != null) {
                    ((c) this.layout).a(new c.a[]{constraintScope7.a(new Pair(c.b.TOP, c.b.BOTTOM), ((RecordingsActivity) ((e1.c.a.e) ((RecordingsConstraints) this.captured).ui).c).getTitleView()), constraintScope7.a(new Pair(c.b.START, c.b.START), 0), constraintScope7.a(new Pair(c.b.END, c.b.END), 0), constraintScope7.a(new Pair(c.b.BOTTOM, c.b.TOP), ((RecordingsConstraints) this.captured).secondGuideline)});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 7:
                e constraintScope8 = (e) obj;
                if (constraintScope8 != null) {
                    ((c) this.layout).a(new c.a[]{constraintScope8.a(new Pair(c.b.TOP, c.b.BOTTOM), ((RecordingsConstraints) this.captured).secondGuideline), constraintScope8.a(new Pair(c.b.START, c.b.START), 0), constraintScope8.a(new Pair(c.b.END, c.b.START), ((RecordingsActivity) ((e1.c.a.e) ((RecordingsConstraints) this.captured).ui).c).getStopButton()), constraintScope8.a(new Pair(c.b.BOTTOM, c.b.TOP), ((RecordingsConstraints) this.captured).thirdGuideline)});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 8:
                e constraintScope9 = (e) obj;
                if (constraintScope9 != null) {
                    ((c) this.layout).a(new c.a[]{constraintScope9.a(new Pair(c.b.TOP, c.b.BOTTOM), ((RecordingsConstraints) this.captured).secondGuideline), constraintScope9.a(new Pair(c.b.START, c.b.END), ((RecordingsActivity) ((e1.c.a.e) ((RecordingsConstraints) this.captured).ui).c).getPlayButton()), constraintScope9.a(new Pair(c.b.END, c.b.START), ((RecordingsActivity) ((e1.c.a.e) ((RecordingsConstraints) this.captured).ui).c).getRewindButton()), constraintScope9.a(new Pair(c.b.BOTTOM, c.b.TOP), ((RecordingsConstraints) this.captured).thirdGuideline)});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            case 9:
                e constraintScope10 = (e) obj;
                if (constraintScope10 != null) {
                    ((c) this.layout).a(new c.a[]{constraintScope10.a(new Pair(c.b.TOP, c.b.BOTTOM), ((RecordingsConstraints) this.captured).secondGuideline), constraintScope10.a(new Pair(c.b.START, c.b.END), ((RecordingsActivity) ((e1.c.a.e) ((RecordingsConstraints) this.captured).ui).c).getStopButton()), constraintScope10.a(new Pair(c.b.END, c.b.END), 0), constraintScope10.a(new Pair(c.b.BOTTOM, c.b.TOP), ((RecordingsConstraints) this.captured).thirdGuideline)});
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
