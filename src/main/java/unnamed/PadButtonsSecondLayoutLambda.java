/*
 * Builds the constraint links for twelve pad buttons, one per caseIndex value from 0 to 11, as a
 * one-argument function over an Anko ViewConstraintBuilder. Each invoke call casts its argument to
 * the receiver and fetches the neighbouring pad views from the owning PadsFragment through the ui
 * field. It turns each side pairing into a Connection with receiver.of and passes all four to the
 * ConstraintSetBuilder held in constraintSet in one connect call. Some cases then set a packed
 * chain style on the receiver. Every branch returns Unit.INSTANCE, and a caseIndex outside 0 to 11
 * ends in a NullPointerException.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;
import android.view.View;

import com.lanlanex.groovepads.R;
import com.lanlanex.groovepads.fragment.pads.PadsFragment;
import app.ui.pads.PadButtonsSecondBinder;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.AnkoContext;

// Each case builds the four side connections for one pad button.
public final class PadButtonsSecondLayoutLambda extends Lambda implements Function1 {
    /**
     * Selects which switch branch invoke runs and is fixed at construction, so one instance always
     * lays out the same slot. The neighbour indices fit a grid three pads wide with rows 12–14,
     * 15–17, 18–20 and 21–23. Cases 0 to 2 fill the bottom row, and cases 3 to 11 fill the upper
     * three rows in reading order, so case 3 is the top-left slot and case 11 the right end of the
     * third row.
     */
    public final int caseIndex;

    /**
     * Cast to PadButtonsSecondBinder on every use. Its ui field is read as an AnkoContext whose
     * owner is a PadsFragment, and getPadButtons on that fragment supplies the neighbour views. A
     * wrong type at any step of that chain throws ClassCastException inside invoke, not in the
     * constructor.
     */
    public final Object ui;
    /**
     * Cast to ConstraintSetBuilder on every use; each case hands its four connections to this
     * object, so it must be of that type.
     */
    public final Object constraintSet;


    /**
     * The arity passed to super is 1 because invoke takes exactly one argument, the receiver of
     * type ViewConstraintBuilder.
     */
    public PadButtonsSecondLayoutLambda(int caseIndex, Object ui, Object constraintSet) {
        super(1);
        this.caseIndex = caseIndex;


        // Both references are only stored and nothing is read from them here, so the fragment's
        // pad list only has to be filled by the time invoke runs, not when this object is built.
        this.ui = ui;
        this.constraintSet = constraintSet;
    }

    /**
     * Returns Unit.INSTANCE, which carries no data; the real effects are the connections added to
     * constraintSet and any chain style set on the receiver.
     */
    @Override
    public final Object invoke(Object argument) {
        // Each branch ends in its own return, so no case falls through into the next one.
        switch(caseIndex) {
            case 0: {
                // The cast throws ClassCastException if the argument is not a
                // ViewConstraintBuilder, before the null check below.
                ViewConstraintBuilder receiver = (ViewConstraintBuilder) argument;
                // A null argument gets past the cast but is rejected here, because
                // checkNotNullParameter throws when given null and names the parameter $receiver
                // in its message.
                if (receiver == null) {
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }

                // Every case casts constraintSet again rather than keeping a typed field, so the
                // type is checked on each invoke.
                ConstraintSetBuilder builder = (ConstraintSetBuilder) this.constraintSet;
                // All four slots are filled before builder.connect is called, so no null entry is
                // passed on.
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                // The first side of each Pair belongs to the receiver and the second to the
                // target, so TOP against BOTTOM of pad 18 places this slot directly under pad 18.
                Pair topToBottom = new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM);
                // The whole ui, owner and padButtons chain is walked afresh for each neighbour, so
                // it reads whatever the fragment holds at call time. Across all cases the indices
                // used run from 12 to 23, so the list must reach index 23 before any of these
                // functions runs.
                View pad18 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(18);
                // Throws if the list holds null at index 18, so a pad that does not exist yet
                // fails here with that index in the message.
                Intrinsics.checkNotNullExpressionValue(pad18, "ui.owner.padButtons[18]");
                connections[0] = receiver.of(topToBottom, pad18);
                // The int overload of `of` targets a view id, and 0 is ConstraintSet.PARENT_ID, so
                // this pins START to the parent's start edge. Every literal 0 passed to `of` in
                // this class means the parent in the same way.
                connections[1] = receiver.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0);
                Pair endToStart = new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START);
                View pad22 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(22);
                Intrinsics.checkNotNullExpressionValue(pad22, "ui.owner.padButtons[22]");
                connections[2] = receiver.of(endToStart, pad22);
                // BOTTOM against the parent's BOTTOM holds the bottom row on the layout's lower
                // edge, since nothing lies below it.
                connections[3] = receiver.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0);
                // The array is built new on each invoke, so repeated calls never share or reuse
                // slots.
                builder.connect(connections);
                // Only cases 0, 3, 6 and 9 set the horizontal chain style to CHAIN_PACKED.
                receiver.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
                return Unit.INSTANCE;
            }

            // Middle slot of the bottom row, below pad 19 and between pads 21 and 23, with its
            // bottom on the parent.
            case 1: {
                ViewConstraintBuilder receiver = (ViewConstraintBuilder) argument;
                if (receiver == null) {
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }

                ConstraintSetBuilder builder = (ConstraintSetBuilder) this.constraintSet;
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                Pair topToBottom = new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM);
                View pad19 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(19);
                Intrinsics.checkNotNullExpressionValue(pad19, "ui.owner.padButtons[19]");
                connections[0] = receiver.of(topToBottom, pad19);
                Pair startToEnd = new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END);
                View pad21 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(21);
                Intrinsics.checkNotNullExpressionValue(pad21, "ui.owner.padButtons[21]");
                connections[1] = receiver.of(startToEnd, pad21);
                Pair endToStart = new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START);
                View pad23 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(23);
                Intrinsics.checkNotNullExpressionValue(pad23, "ui.owner.padButtons[23]");
                connections[2] = receiver.of(endToStart, pad23);
                connections[3] = receiver.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0);
                // No chain style is set here. A horizontal chain takes its style from its head,
                // the left-most view, and for this row that is the slot built by case 0.
                builder.connect(connections);
                return Unit.INSTANCE;
            }

            // Right slot of the bottom row, below pad 20 and right of pad 22, with END and BOTTOM
            // tied to the parent edges.
            case 2: {
                ViewConstraintBuilder receiver = (ViewConstraintBuilder) argument;
                if (receiver == null) {
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }

                ConstraintSetBuilder builder = (ConstraintSetBuilder) this.constraintSet;
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                Pair topToBottom = new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM);
                View pad20 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(20);
                Intrinsics.checkNotNullExpressionValue(pad20, "ui.owner.padButtons[20]");
                connections[0] = receiver.of(topToBottom, pad20);
                Pair startToEnd = new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END);
                View pad22 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(22);
                Intrinsics.checkNotNullExpressionValue(pad22, "ui.owner.padButtons[22]");
                connections[1] = receiver.of(startToEnd, pad22);
                // END against the parent's END closes the bottom row on the right, so the row runs
                // from parent start to parent end across cases 0, 1 and 2.
                connections[2] = receiver.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0);
                connections[3] = receiver.of(new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0);
                builder.connect(connections);
                return Unit.INSTANCE;
            }

            // Top-left slot, with TOP and START on the parent, END against the start of pad 13 and
            // BOTTOM against the top of pad 15. That makes it the head of both the top row and the
            // left column.
            case 3: {
                ViewConstraintBuilder receiver = (ViewConstraintBuilder) argument;
                if (receiver == null) {
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }

                ConstraintSetBuilder builder = (ConstraintSetBuilder) this.constraintSet;
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                // TOP against the parent's TOP starts the left column's vertical run from the
                // upper edge.
                connections[0] = receiver.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0);
                connections[1] = receiver.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0);
                Pair endToStart = new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START);
                View pad13 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(13);
                Intrinsics.checkNotNullExpressionValue(pad13, "ui.owner.padButtons[13]");
                connections[2] = receiver.of(endToStart, pad13);
                Pair bottomToTop = new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP);
                View pad15 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(15);
                Intrinsics.checkNotNullExpressionValue(pad15, "ui.owner.padButtons[15]");
                connections[3] = receiver.of(bottomToTop, pad15);
                // Only this case sets both the vertical and the horizontal chain style to
                // CHAIN_PACKED, after the connections are passed.
                builder.connect(connections);
                // Cases 4 and 5 also set the vertical chain style to CHAIN_PACKED, not the horizontal.
                receiver.setVerticalChainStyle(ConstraintSet.CHAIN_PACKED);
                receiver.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
                return Unit.INSTANCE;
            }

            // Top-middle slot, below the parent's top, between pads 12 and 14 and above pad 16. It
            // heads only the middle column, which is why just the vertical style is set after
            // connect.
            case 4: {
                ViewConstraintBuilder receiver = (ViewConstraintBuilder) argument;
                if (receiver == null) {
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }

                ConstraintSetBuilder builder = (ConstraintSetBuilder) this.constraintSet;
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                connections[0] = receiver.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0);
                Pair startToEnd = new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END);
                View pad12 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(12);
                Intrinsics.checkNotNullExpressionValue(pad12, "ui.owner.padButtons[12]");
                connections[1] = receiver.of(startToEnd, pad12);
                Pair endToStart = new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START);
                View pad14 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(14);
                Intrinsics.checkNotNullExpressionValue(pad14, "ui.owner.padButtons[14]");
                connections[2] = receiver.of(endToStart, pad14);
                Pair bottomToTop = new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP);
                View pad16 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(16);
                Intrinsics.checkNotNullExpressionValue(pad16, "ui.owner.padButtons[16]");
                connections[3] = receiver.of(bottomToTop, pad16);
                builder.connect(connections);
                // Unlike case 3, only the vertical chain style is set to CHAIN_PACKED here.
                receiver.setVerticalChainStyle(ConstraintSet.CHAIN_PACKED);
                return Unit.INSTANCE;
            }

            // Top-right slot, with TOP and END on the parent, right of pad 13 and above pad 17.
            case 5: {
                ViewConstraintBuilder receiver = (ViewConstraintBuilder) argument;
                if (receiver == null) {
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }

                ConstraintSetBuilder builder = (ConstraintSetBuilder) this.constraintSet;
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                connections[0] = receiver.of(new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0);
                Pair startToEnd = new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END);
                View pad13 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(13);
                Intrinsics.checkNotNullExpressionValue(pad13, "ui.owner.padButtons[13]");
                connections[1] = receiver.of(startToEnd, pad13);
                connections[2] = receiver.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0);
                Pair bottomToTop = new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP);
                View pad17 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(17);
                Intrinsics.checkNotNullExpressionValue(pad17, "ui.owner.padButtons[17]");
                connections[3] = receiver.of(bottomToTop, pad17);
                builder.connect(connections);
                // Vertical packed because this slot heads the right column. The top row's
                // horizontal style is already set by case 3, its head.
                receiver.setVerticalChainStyle(ConstraintSet.CHAIN_PACKED);
                return Unit.INSTANCE;
            }

            // Left slot of the second row, below pad 12 with START on the parent, left of pad 16
            // and above pad 18. It heads that row, so horizontal packed is set once the
            // connections are in.
            case 6: {
                ViewConstraintBuilder receiver = (ViewConstraintBuilder) argument;
                if (receiver == null) {
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }

                ConstraintSetBuilder builder = (ConstraintSetBuilder) this.constraintSet;
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                Pair topToBottom = new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM);
                View pad12 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(12);
                Intrinsics.checkNotNullExpressionValue(pad12, "ui.owner.padButtons[12]");
                // TOP against the bottom of pad 12 and BOTTOM against the top of pad 18 link this
                // slot into the left column between the case 3 and case 9 slots.
                connections[0] = receiver.of(topToBottom, pad12);
                connections[1] = receiver.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0);
                Pair endToStart = new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START);
                View pad16 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(16);
                Intrinsics.checkNotNullExpressionValue(pad16, "ui.owner.padButtons[16]");
                connections[2] = receiver.of(endToStart, pad16);
                Pair bottomToTop = new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP);
                View pad18 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(18);
                Intrinsics.checkNotNullExpressionValue(pad18, "ui.owner.padButtons[18]");
                connections[3] = receiver.of(bottomToTop, pad18);
                builder.connect(connections);
                // Same CHAIN_PACKED call as cases 0, 3 and 9, made after the connections.
                receiver.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
                return Unit.INSTANCE;
            }

            // Centre slot of the second row. All four sides go to neighbouring pads 13, 15, 17 and
            // 19, and no side touches the parent.
            case 7: {
                ViewConstraintBuilder receiver = (ViewConstraintBuilder) argument;
                if (receiver == null) {
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }

                ConstraintSetBuilder builder = (ConstraintSetBuilder) this.constraintSet;
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                Pair topToBottom = new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM);
                View pad13 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(13);
                Intrinsics.checkNotNullExpressionValue(pad13, "ui.owner.padButtons[13]");
                connections[0] = receiver.of(topToBottom, pad13);
                Pair startToEnd = new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END);
                View pad15 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(15);
                Intrinsics.checkNotNullExpressionValue(pad15, "ui.owner.padButtons[15]");
                connections[1] = receiver.of(startToEnd, pad15);
                Pair endToStart = new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START);
                View pad17 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(17);
                Intrinsics.checkNotNullExpressionValue(pad17, "ui.owner.padButtons[17]");
                connections[2] = receiver.of(endToStart, pad17);
                Pair bottomToTop = new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP);
                View pad19 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(19);
                Intrinsics.checkNotNullExpressionValue(pad19, "ui.owner.padButtons[19]");
                connections[3] = receiver.of(bottomToTop, pad19);
                // No chain style call, because this slot heads neither a row nor a column.
                builder.connect(connections);
                return Unit.INSTANCE;
            }

            // Right slot of the second row, below pad 14, right of pad 16, END on the parent and
            // above pad 20.
            case 8: {
                ViewConstraintBuilder receiver = (ViewConstraintBuilder) argument;
                if (receiver == null) {
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }

                ConstraintSetBuilder builder = (ConstraintSetBuilder) this.constraintSet;
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                Pair topToBottom = new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM);
                View pad14 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(14);
                Intrinsics.checkNotNullExpressionValue(pad14, "ui.owner.padButtons[14]");
                connections[0] = receiver.of(topToBottom, pad14);
                Pair startToEnd = new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END);
                View pad16 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(16);
                Intrinsics.checkNotNullExpressionValue(pad16, "ui.owner.padButtons[16]");
                connections[1] = receiver.of(startToEnd, pad16);
                // END against the parent's END keeps the right column flush with the layout's
                // right edge, as in cases 2, 5 and 11.
                connections[2] = receiver.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0);
                Pair bottomToTop = new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP);
                View pad20 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(20);
                Intrinsics.checkNotNullExpressionValue(pad20, "ui.owner.padButtons[20]");
                connections[3] = receiver.of(bottomToTop, pad20);
                builder.connect(connections);
                return Unit.INSTANCE;
            }

            // Left slot of the third row, below pad 15 with START on the parent, left of pad 19
            // and above pad 21.
            case 9: {
                ViewConstraintBuilder receiver = (ViewConstraintBuilder) argument;
                if (receiver == null) {
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }

                ConstraintSetBuilder builder = (ConstraintSetBuilder) this.constraintSet;
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                Pair topToBottom = new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM);
                View pad15 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(15);
                Intrinsics.checkNotNullExpressionValue(pad15, "ui.owner.padButtons[15]");
                connections[0] = receiver.of(topToBottom, pad15);
                connections[1] = receiver.of(new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0);
                Pair endToStart = new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START);
                View pad19 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(19);
                Intrinsics.checkNotNullExpressionValue(pad19, "ui.owner.padButtons[19]");
                connections[2] = receiver.of(endToStart, pad19);
                Pair bottomToTop = new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP);
                View pad21 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(21);
                Intrinsics.checkNotNullExpressionValue(pad21, "ui.owner.padButtons[21]");
                connections[3] = receiver.of(bottomToTop, pad21);
                builder.connect(connections);
                // Horizontal packed for the third row, whose head this slot is; cases 10 and 11 in
                // the same row set no style.
                receiver.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
                return Unit.INSTANCE;
            }

            // Centre slot of the third row, tied on all sides to pads 16, 18, 20 and 22. Like case
            // 7, it sets no chain style.
            case 10: {
                ViewConstraintBuilder receiver = (ViewConstraintBuilder) argument;
                if (receiver == null) {
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }

                ConstraintSetBuilder builder = (ConstraintSetBuilder) this.constraintSet;
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                Pair topToBottom = new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM);
                View pad16 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(16);
                Intrinsics.checkNotNullExpressionValue(pad16, "ui.owner.padButtons[16]");
                connections[0] = receiver.of(topToBottom, pad16);
                Pair startToEnd = new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END);
                View pad18 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(18);
                Intrinsics.checkNotNullExpressionValue(pad18, "ui.owner.padButtons[18]");
                connections[1] = receiver.of(startToEnd, pad18);
                Pair endToStart = new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START);
                View pad20 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(20);
                Intrinsics.checkNotNullExpressionValue(pad20, "ui.owner.padButtons[20]");
                connections[2] = receiver.of(endToStart, pad20);
                Pair bottomToTop = new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP);
                View pad22 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(22);
                Intrinsics.checkNotNullExpressionValue(pad22, "ui.owner.padButtons[22]");
                // BOTTOM against the top of pad 22 links this slot to the middle of the bottom
                // row, whose TOP in case 1 points back at pad 19.
                connections[3] = receiver.of(bottomToTop, pad22);
                builder.connect(connections);
                return Unit.INSTANCE;
            }

            // The slot order differs from the other cases: START, BOTTOM, TOP, END. Order within
            // the array may matter to builder.connect, so keep it when editing.
            case 11: {
                // Right slot of the third row, right of pad 19, above pad 23 and below pad 17,
                // with END on the parent. These are the same kinds of sides that case 8 connects,
                // only held in a different array order.
                ViewConstraintBuilder receiver = (ViewConstraintBuilder) argument;
                if (receiver == null) {
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }

                ConstraintSetBuilder builder = (ConstraintSetBuilder) this.constraintSet;
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                Pair startToEnd = new Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END);
                View pad19 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(19);
                Intrinsics.checkNotNullExpressionValue(pad19, "ui.owner.padButtons[19]");
                connections[0] = receiver.of(startToEnd, pad19);
                Pair bottomToTop = new Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP);
                View pad23 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(23);
                Intrinsics.checkNotNullExpressionValue(pad23, "ui.owner.padButtons[23]");
                // BOTTOM against the top of pad 23 pairs with case 2's TOP against the bottom of
                // pad 20, so the right column is linked in both directions.
                connections[1] = receiver.of(bottomToTop, pad23);
                Pair topToBottom = new Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM);
                View pad17 = ((PadsFragment) ((AnkoContext) ((PadButtonsSecondBinder) this.ui).ui).getOwner()).getPadButtons().get(17);
                Intrinsics.checkNotNullExpressionValue(pad17, "ui.owner.padButtons[17]");
                connections[2] = receiver.of(topToBottom, pad17);
                connections[3] = receiver.of(new Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0);
                builder.connect(connections);
                return Unit.INSTANCE;
            }
        }

        // Reached only when caseIndex is outside 0 to 11. `throw null` raises a
        // NullPointerException, so a bad index fails on the first invoke rather than at
        // construction.
        throw null;
    }
}
