/*
 * Lays out the recordings screen: each instance applies one of ten constraint sets to one view,
 * chosen by caseIndex, by building four connections (top, start, end, bottom) from the
 * ViewConstraintBuilder receiver and passing them to one connect call on constraintSet. Anchors
 * come from the RecordingsConstraints guidelines and topLabel or from views of the
 * RecordingsActivity that owns its ui context. Vertically the cases form a chain: the back button,
 * then firstGuideline, the title view, secondGuideline, a row between secondGuideline and
 * thirdGuideline, and finally the bottom edge. A null receiver or unknown index throws.
 */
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
 * to 9 are handled. Every case casts binder to RecordingsConstraints, so any other type fails
 * with a ClassCastException at invoke time.
 */
public final class RecordingsConstraintLambda extends Lambda implements Function1 {
    // selects which view's constraints this lambda applies
    public final int caseIndex;
    /**
     * Cast to RecordingsConstraints on every call; all cases except 0 also read its ui, which must
     * be an AnkoContext owned by a RecordingsActivity or the cast throws ClassCastException.
     */
    public final Object binder;
    /**
     * Receives the connections; connect on it is the only effect of invoke, and nothing is added
     * when invoke throws.
     */
    public final Object constraintSet;

    /**
     * Returns Unit.INSTANCE after one connect call; each connection passes a pair of sides (this
     * view's side, the target's side) and a target, with 0 as the target where no anchor view is
     * named.
     */
    @Override
    public final Object invoke(Object receiver) {
        // Cases 7, 8 and 9 share the same vertical band, secondGuideline to thirdGuideline, and
        // differ only in their start and end targets.
        switch (this.caseIndex) {
            // Fills from the bottom of thirdGuideline down to the BOTTOM edge of id 0, spanning
            // the full width; it is the only case that reads no activity view.
            case 0:
                ViewConstraintBuilder constraintScope = (ViewConstraintBuilder) receiver;
                if (constraintScope != null) {
                    ((ConstraintSetBuilder) this.constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((RecordingsConstraints) this.binder).thirdGuideline), constraintScope.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0)});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            // Top row, left part: TOP to TOP of id 0, end meets the start of topLabel, bottom
            // meets the top of the recordings view.
            case 1:
                ViewConstraintBuilder constraintScope2 = (ViewConstraintBuilder) receiver;
                if (constraintScope2 != null) {
                    ((ConstraintSetBuilder) this.constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope2.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0), constraintScope2.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope2.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((RecordingsConstraints) this.binder).topLabel), constraintScope2.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.binder).ui).getOwner()).getRecordingsView())});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            // Top row, right part: starts at the end of the back button instead of id 0, and
            // shares case 1's top and bottom, so both stop above the recordings view.
            case 2:
                ViewConstraintBuilder constraintScope3 = (ViewConstraintBuilder) receiver;
                if (constraintScope3 != null) {
                    ((ConstraintSetBuilder) this.constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope3.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0), constraintScope3.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.binder).ui).getOwner()).getBackButton()), constraintScope3.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope3.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.binder).ui).getOwner()).getRecordingsView())});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            // Sits between the back button's bottom and firstGuideline's top at full width;
            // changing the back button's height moves this view's top.
            case 3:
                ViewConstraintBuilder constraintScope4 = (ViewConstraintBuilder) receiver;
                if (constraintScope4 != null) {
                    ((ConstraintSetBuilder) this.constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope4.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.binder).ui).getOwner()).getBackButton()), constraintScope4.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope4.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope4.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((RecordingsConstraints) this.binder).firstGuideline)});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            // Next link of the vertical chain: from firstGuideline down to the top of the title
            // view.
            case 4:
                ViewConstraintBuilder constraintScope5 = (ViewConstraintBuilder) receiver;
                if (constraintScope5 != null) {
                    ((ConstraintSetBuilder) this.constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope5.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((RecordingsConstraints) this.binder).firstGuideline), constraintScope5.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope5.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope5.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.binder).ui).getOwner()).getTitleView())});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            // Vertically bounded by two activity views rather than guidelines: top meets the
            // progress bar's bottom, bottom meets the duration view's top.
            case 5:
                ViewConstraintBuilder constraintScope6 = (ViewConstraintBuilder) receiver;
                if (constraintScope6 != null) {
                    ((ConstraintSetBuilder) this.constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope6.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.binder).ui).getOwner()).getProgressBar()), constraintScope6.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope6.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope6.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.binder).ui).getOwner()).getDurationView())});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            // Spans from the bottom of the title view to secondGuideline, the upper edge of the
            // band cases 7 to 9 share.
            case 6:
                ViewConstraintBuilder constraintScope7 = (ViewConstraintBuilder) receiver;
                if (constraintScope7 != null) {
                    ((ConstraintSetBuilder) this.constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope7.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.binder).ui).getOwner()).getTitleView()), constraintScope7.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope7.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope7.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((RecordingsConstraints) this.binder).secondGuideline)});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            // Left cell of the shared band: start at id 0, end meets the start of the stop button,
            // so its right edge moves with that button.
            case 7:
                ViewConstraintBuilder constraintScope8 = (ViewConstraintBuilder) receiver;
                if (constraintScope8 != null) {
                    ((ConstraintSetBuilder) this.constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope8.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((RecordingsConstraints) this.binder).secondGuideline), constraintScope8.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope8.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.binder).ui).getOwner()).getStopButton()), constraintScope8.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((RecordingsConstraints) this.binder).thirdGuideline)});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            // Middle cell: start meets the end of the play button and end meets the start of the
            // rewind button, so both neighbours must be laid out for its width to resolve.
            case 8:
                ViewConstraintBuilder constraintScope9 = (ViewConstraintBuilder) receiver;
                if (constraintScope9 != null) {
                    ((ConstraintSetBuilder) this.constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope9.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((RecordingsConstraints) this.binder).secondGuideline), constraintScope9.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.binder).ui).getOwner()).getPlayButton()), constraintScope9.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.binder).ui).getOwner()).getRewindButton()), constraintScope9.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((RecordingsConstraints) this.binder).thirdGuideline)});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            // Right cell: starts at the end of the stop button and runs to the END of id 0,
            // mirroring case 7 about the stop button.
            case 9:
                ViewConstraintBuilder constraintScope10 = (ViewConstraintBuilder) receiver;
                if (constraintScope10 != null) {
                    ((ConstraintSetBuilder) this.constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope10.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((RecordingsConstraints) this.binder).secondGuideline), constraintScope10.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((RecordingsActivity) ((AnkoContext) ((RecordingsConstraints) this.binder).ui).getOwner()).getStopButton()), constraintScope10.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope10.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((RecordingsConstraints) this.binder).thirdGuideline)});
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            // Any caseIndex outside 0 to 9 reaches here; throw null raises a NullPointerException
            // and no connection is added.
            default:
                throw null;
        }
    }

    /**
     * The arity 1 passed to super matches Function1. The constraintSet must be a
     * ConstraintSetBuilder for every case.
     */
    public RecordingsConstraintLambda(int caseIndex, Object binder, Object constraintSet) {
        super(1);
        this.caseIndex = caseIndex;
        this.binder = binder;
        this.constraintSet = constraintSet;
    }
}
