/*
 * Adds constraints for the song control panel's views to a shared ConstraintSetBuilder, one view
 * per id, in three vertical bands. Id 0 spans the full width between the bindings' topGap and
 * bottomGap. Ids 1 to 4 sit between bottomGap and verticalMargin. Ids 5 to 7 sit between
 * verticalMargin and endGap. Within a band, start and end link to the parent, to the startGap
 * view, or to buttons and text views of the SongControlFragment, reached through the bindings'
 * activityHolder owner. Every case also sets a horizontal chain style and returns Unit.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;
import app.dimensions.Dimensions;
import app.view.control.ControlBindings;
import com.lanlanex.groovepads.fragment.songcontrol.SongControlFragment;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import org.jetbrains.anko.AnkoContext;

/**
 * One Kotlin lambda class serves eight constraint blocks that capture the same ControlBindings and
 * constraint set; the id given at construction picks the block.
 */
public final class SongControlConstraintsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // Selects which control's constraints are applied.
    public final int id;
    /**
     * A ControlBindings held as Object and cast at each use. It supplies the gap and margin views
     * the cases attach to and, through activityHolder, the fragment owning the buttons.
     */
    public final Object bindings;
    /**
     * The ConstraintSetBuilder receiving every connection; each invoke adds four, one per side of
     * the view.
     */
    public final Object constraintSet;

    @Override
    public final Object invoke(Object receiver) {
        switch (id) {
            // Spans the full width between the top and bottom gaps; chain style comes from the
            // pattern editor dimensions, not the CHAIN_PACKED used in the other cases.
            case 0: {
                ViewConstraintBuilder constraintScope = (ViewConstraintBuilder) receiver;
                // Vertical anchors differ from the other bands: top goes below topGap and bottom
                // above bottomGap, so bottomGap separates this view from the middle band.
                if (constraintScope != null) {
                    ((ConstraintSetBuilder) constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((ControlBindings) bindings).topGap), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((ControlBindings) bindings).bottomGap)});
                    // Read from Dimensions.instance on every call, so the value in effect when
                    // invoke runs is used, not one from construction.
                    constraintScope.setHorizontalChainStyle(Dimensions.instance.getPatternEditor().chainStyle);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                // Unit is the value a Kotlin block without a result returns; the call's only
                // effect is the connections and chain style it set.
                return kotlin.Unit.INSTANCE;
            }
            // First of the middle band: start on the parent's start (0 is ConstraintLayout's
            // parent id), end on the BPM value text view's start.
            case 1: {
                ViewConstraintBuilder constraintScope = (ViewConstraintBuilder) receiver;
                if (constraintScope != null) {
                    ((ConstraintSetBuilder) constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((ControlBindings) bindings).bottomGap), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((SongControlFragment) ((AnkoContext) ((ControlBindings) bindings).activityHolder).getOwner()).getBpmValueTextView()), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((ControlBindings) bindings).verticalMargin)});
                    // ConstraintLayout reads a chain's style from its head view, so giving every
                    // case the same packed style means whichever view is the head carries it; a
                    // packed chain keeps its views together.
                    constraintScope.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Start after the minus button's end, end before startGap's start; top and bottom use
            // the same middle-band anchors as id 1.
            case 2: {
                ViewConstraintBuilder constraintScope = (ViewConstraintBuilder) receiver;
                if (constraintScope != null) {
                    ((ConstraintSetBuilder) constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((ControlBindings) bindings).bottomGap), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((SongControlFragment) ((AnkoContext) ((ControlBindings) bindings).activityHolder).getOwner()).getMinusButton()), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((ControlBindings) bindings).startGap), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((ControlBindings) bindings).verticalMargin)});
                    constraintScope.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Between the BPM value text view's end and the BPM plus button's start, so ids 1 and
            // 3 attach to that text view, one on each side.
            case 3: {
                ViewConstraintBuilder constraintScope = (ViewConstraintBuilder) receiver;
                if (constraintScope != null) {
                    ((ConstraintSetBuilder) constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((ControlBindings) bindings).bottomGap), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((SongControlFragment) ((AnkoContext) ((ControlBindings) bindings).activityHolder).getOwner()).getBpmValueTextView()), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((SongControlFragment) ((AnkoContext) ((ControlBindings) bindings).activityHolder).getOwner()).getBpmPlusButton()), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((ControlBindings) bindings).verticalMargin)});
                    constraintScope.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Last of the middle band: start after startGap, end on the parent's end; ids 2 and 4
            // both attach to startGap, on opposite sides.
            case 4: {
                ViewConstraintBuilder constraintScope = (ViewConstraintBuilder) receiver;
                if (constraintScope != null) {
                    ((ConstraintSetBuilder) constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((ControlBindings) bindings).bottomGap), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((ControlBindings) bindings).startGap), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((ControlBindings) bindings).verticalMargin)});
                    constraintScope.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Lower band begins here: top below verticalMargin and bottom above endGap, so
            // verticalMargin separates the middle and lower bands. Start is on the parent, end
            // before the stop button.
            case 5: {
                ViewConstraintBuilder constraintScope = (ViewConstraintBuilder) receiver;
                if (constraintScope != null) {
                    ((ConstraintSetBuilder) constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((ControlBindings) bindings).verticalMargin), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((SongControlFragment) ((AnkoContext) ((ControlBindings) bindings).activityHolder).getOwner()).getStopButton()), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((ControlBindings) bindings).endGap)});
                    constraintScope.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Between the play button's end and the rewind button's start, with the same
            // lower-band anchors as id 5.
            case 6: {
                ViewConstraintBuilder constraintScope = (ViewConstraintBuilder) receiver;
                if (constraintScope != null) {
                    ((ConstraintSetBuilder) constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((ControlBindings) bindings).verticalMargin), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((SongControlFragment) ((AnkoContext) ((ControlBindings) bindings).activityHolder).getOwner()).getPlayButton()), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((SongControlFragment) ((AnkoContext) ((ControlBindings) bindings).activityHolder).getOwner()).getRewindButton()), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((ControlBindings) bindings).endGap)});
                    constraintScope.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Start after the stop button, end on the parent's end; ids 5 and 7 both attach to the
            // stop button, one on each side.
            case 7: {
                ViewConstraintBuilder constraintScope = (ViewConstraintBuilder) receiver;
                if (constraintScope != null) {
                    ((ConstraintSetBuilder) constraintSet).connect(new ConstraintSetBuilder.Connection[]{constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((ControlBindings) bindings).verticalMargin), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((SongControlFragment) ((AnkoContext) ((ControlBindings) bindings).activityHolder).getOwner()).getStopButton()), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), constraintScope.of(new kotlin.Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((ControlBindings) bindings).endGap)});
                    constraintScope.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // Ids outside 0 to 7 end here with a NullPointerException from throw null.
        throw null;
    }

    public SongControlConstraintsLambda(int id, Object bindings, Object constraintSet) {
        // Arity 1 for the Kotlin Lambda base, matching invoke's single receiver argument.
        super(1);
        this.id = id;
        this.bindings = bindings;
        this.constraintSet = constraintSet;
    }
}
