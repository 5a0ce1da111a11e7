package unnamed;

import app.dimensions.Dimensions;
import app.view.control.ControlBindings;
import com.lanlanex.groovepads.fragment.songcontrol.SongControlFragment;

/**
 * One-argument function that lays out one song control per id: four edges of constraints, plus a
 * chain setting on the receiver.
 */
public final class SongControlConstraintsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // Selects which control's constraints are applied.
    public final int id;
    public final Object bindings;
    public final Object constraintSet;

    @Override
    public final Object invoke(Object object) {
        switch (id) {
            // Spans the full width between the top and bottom gaps; chain style comes from the
            // pattern editor dimensions, not the fixed value 2 used in the other cases.
            case 0: {
                e1.c.a.z.a.e constraintScope = (e1.c.a.z.a.e) object;
                // A null receiver is reported by name and the constraint set is left unchanged.
                if (constraintScope != null) {
                    ((e1.c.a.z.a.c) constraintSet).a(new e1.c.a.z.a.c.a[]{constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.TOP, e1.c.a.z.a.c.b.BOTTOM), ((ControlBindings) bindings).val$topGap), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.START, e1.c.a.z.a.c.b.START), 0), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.END, e1.c.a.z.a.c.b.END), 0), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.BOTTOM, e1.c.a.z.a.c.b.TOP), ((ControlBindings) bindings).val$bottomGap)});
                    constraintScope.a(Dimensions.instance.getPatternEditor2().chainStyle);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            // First in the row: from the parent start to the BPM value text, between the bottom
            // gap and the vertical margin.
            case 1: {
                e1.c.a.z.a.e constraintScope = (e1.c.a.z.a.e) object;
                if (constraintScope != null) {
                    ((e1.c.a.z.a.c) constraintSet).a(new e1.c.a.z.a.c.a[]{constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.TOP, e1.c.a.z.a.c.b.BOTTOM), ((ControlBindings) bindings).val$bottomGap), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.START, e1.c.a.z.a.c.b.START), 0), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.END, e1.c.a.z.a.c.b.START), ((SongControlFragment) ((e1.c.a.e) ((ControlBindings) bindings).val$activityHolder).c).getBpmValueTextView()), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.BOTTOM, e1.c.a.z.a.c.b.TOP), ((ControlBindings) bindings).val$verticalMargin)});
                    // Same chain value as cases 2 to 7, so the controls in a row share one chain
                    // setting.
                    constraintScope.a(2);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Horizontal end uses a gap value instead of a view, so this control's edge rests on a
            // spacing binding.
            case 2: {
                e1.c.a.z.a.e constraintScope = (e1.c.a.z.a.e) object;
                if (constraintScope != null) {
                    ((e1.c.a.z.a.c) constraintSet).a(new e1.c.a.z.a.c.a[]{constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.TOP, e1.c.a.z.a.c.b.BOTTOM), ((ControlBindings) bindings).val$bottomGap), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.START, e1.c.a.z.a.c.b.END), ((SongControlFragment) ((e1.c.a.e) ((ControlBindings) bindings).val$activityHolder).c).getMinusButton()), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.END, e1.c.a.z.a.c.b.START), ((ControlBindings) bindings).val$startGap), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.BOTTOM, e1.c.a.z.a.c.b.TOP), ((ControlBindings) bindings).val$verticalMargin)});
                    constraintScope.a(2);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Sits between the BPM value text and the plus button; moving either view moves this
            // control.
            case 3: {
                e1.c.a.z.a.e constraintScope = (e1.c.a.z.a.e) object;
                if (constraintScope != null) {
                    ((e1.c.a.z.a.c) constraintSet).a(new e1.c.a.z.a.c.a[]{constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.TOP, e1.c.a.z.a.c.b.BOTTOM), ((ControlBindings) bindings).val$bottomGap), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.START, e1.c.a.z.a.c.b.END), ((SongControlFragment) ((e1.c.a.e) ((ControlBindings) bindings).val$activityHolder).c).getBpmValueTextView()), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.END, e1.c.a.z.a.c.b.START), ((SongControlFragment) ((e1.c.a.e) ((ControlBindings) bindings).val$activityHolder).c).getBpmPlusButton()), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.BOTTOM, e1.c.a.z.a.c.b.TOP), ((ControlBindings) bindings).val$verticalMargin)});
                    constraintScope.a(2);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Last in the upper row: its end is pinned to the parent end.
            case 4: {
                e1.c.a.z.a.e constraintScope = (e1.c.a.z.a.e) object;
                if (constraintScope != null) {
                    ((e1.c.a.z.a.c) constraintSet).a(new e1.c.a.z.a.c.a[]{constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.TOP, e1.c.a.z.a.c.b.BOTTOM), ((ControlBindings) bindings).val$bottomGap), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.START, e1.c.a.z.a.c.b.END), ((ControlBindings) bindings).val$startGap), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.END, e1.c.a.z.a.c.b.END), 0), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.BOTTOM, e1.c.a.z.a.c.b.TOP), ((ControlBindings) bindings).val$verticalMargin)});
                    constraintScope.a(2);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Lower row starts here; the vertical edges run from the vertical margin to the end
            // gap, unlike the upper row's bottom gap and vertical margin.
            case 5: {
                e1.c.a.z.a.e constraintScope = (e1.c.a.z.a.e) object;
                if (constraintScope != null) {
                    ((e1.c.a.z.a.c) constraintSet).a(new e1.c.a.z.a.c.a[]{constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.TOP, e1.c.a.z.a.c.b.BOTTOM), ((ControlBindings) bindings).val$verticalMargin), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.START, e1.c.a.z.a.c.b.START), 0), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.END, e1.c.a.z.a.c.b.START), ((SongControlFragment) ((e1.c.a.e) ((ControlBindings) bindings).val$activityHolder).c).getStopButton()), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.BOTTOM, e1.c.a.z.a.c.b.TOP), ((ControlBindings) bindings).val$endGap)});
                    constraintScope.a(2);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Sits between the play and rewind buttons horizontally.
            case 6: {
                e1.c.a.z.a.e constraintScope = (e1.c.a.z.a.e) object;
                if (constraintScope != null) {
                    ((e1.c.a.z.a.c) constraintSet).a(new e1.c.a.z.a.c.a[]{constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.TOP, e1.c.a.z.a.c.b.BOTTOM), ((ControlBindings) bindings).val$verticalMargin), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.START, e1.c.a.z.a.c.b.END), ((SongControlFragment) ((e1.c.a.e) ((ControlBindings) bindings).val$activityHolder).c).getPlayButton()), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.END, e1.c.a.z.a.c.b.START), ((SongControlFragment) ((e1.c.a.e) ((ControlBindings) bindings).val$activityHolder).c).getRewindButton()), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.BOTTOM, e1.c.a.z.a.c.b.TOP), ((ControlBindings) bindings).val$endGap)});
                    constraintScope.a(2);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Closes the lower row: starts after the stop button and ends at the parent end.
            case 7: {
                e1.c.a.z.a.e constraintScope = (e1.c.a.z.a.e) object;
                if (constraintScope != null) {
                    ((e1.c.a.z.a.c) constraintSet).a(new e1.c.a.z.a.c.a[]{constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.TOP, e1.c.a.z.a.c.b.BOTTOM), ((ControlBindings) bindings).val$verticalMargin), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.START, e1.c.a.z.a.c.b.END), ((SongControlFragment) ((e1.c.a.e) ((ControlBindings) bindings).val$activityHolder).c).getStopButton()), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.END, e1.c.a.z.a.c.b.END), 0), constraintScope.a(new kotlin.Pair(e1.c.a.z.a.c.b.BOTTOM, e1.c.a.z.a.c.b.TOP), ((ControlBindings) bindings).val$endGap)});
                    constraintScope.a(2);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // Only ids 0 to 7 have a body; any other id throws.
        throw null;
    }

    public SongControlConstraintsLambda(int n, Object object, Object object2) {
        super(1);
        this.id = n;
        this.bindings = object;
        this.constraintSet = object2;
    }
}
