/*
 * Places one view of a grid of twelve pad buttons in a ConstraintLayout, as a Kotlin one-argument
 * lambda whose receiver is Anko's ViewConstraintBuilder for that view. The constructor fixes which
 * of twelve placements to apply, the holder through which the pad button list is fetched, and the
 * ConstraintSetBuilder that collects the constraints. On invoke the chosen case builds four
 * connections, each tying one side of the view to the parent or to the facing side of a
 * neighbouring button. It hands them to the builder and then, for a chain head, sets a packed
 * chain style. The neighbours named across the twelve cases fit four rows of three, buttons 0 to 2
 * on top and 9 to 11 at the bottom, with every row and every column linked both ways into a chain.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;

import app.ui.pads.PadButtonsFirstBinder;
import com.lanlanex.groovepads.fragment.pads.PadsFragment;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import org.jetbrains.anko.AnkoContext;

/**
 * Constrains one pad button of the pads grid to the parent and to its neighbouring pad buttons;
 * the button is selected by {@code layoutIndex}.
 */
public final class PadButtonsFirstLayoutLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the placement that invoke applies. The cases cover 0 to 11, and any other value
     * reaches the default branch, which throws. Going by the neighbours each case names, case k
     * fits the grid slot of button (k + 9) % 12: case 0 gives 9, case 3 gives 0 and case 11 gives
     * 8.
     */
    public final int layoutIndex;
    /**
     * Cast in every case to PadButtonsFirstBinder, whose ui field must be an AnkoContext whose
     * owner is a PadsFragment; any other type gives a ClassCastException at invoke time. The pad
     * button list is read through this chain on every neighbour lookup, so the buttons must exist
     * when invoke runs, not when this object is built.
     */
    public final Object uiHolder;
    /**
     * Cast to ConstraintSetBuilder in every case; it receives the four connections that each case
     * builds.
     */
    public final Object constraintSet;

    /**
     * Kotlin's Function1 entry point: it takes the ViewConstraintBuilder of the view being placed
     * as an untyped receiver and returns Unit. Each case links all four sides. A side at the edge
     * of the grid goes to the same side of the parent (target 0, the value of
     * ConstraintSet.PARENT_ID), and an inner side goes to the facing side of a neighbouring
     * button, such as END to START of the button to the right. The highest list index read is 11,
     * so the pad button list needs at least twelve entries.
     */
    @Override
    public final Object invoke(Object receiver) {
        // Each case repeats the cast and the null check itself, because the receiver is typed only
        // as Object.
        switch (layoutIndex) {
            case 0: {
                ViewConstraintBuilder receiver2 = (ViewConstraintBuilder)receiver;
                if (receiver2 == null) {
                    // checkNotNullParameter throws a NullPointerException naming $receiver when
                    // given null, so the throw after it is never reached and a null receiver fails
                    // before any connection is made.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                } else {
                    // Slot of button 9, bottom-left: START and BOTTOM go to the parent, TOP to the
                    // bottom of button 6 above it, and END to the start of button 10 on its right.
                    ConstraintSetBuilder.Connection[] constraintArray = new ConstraintSetBuilder.Connection[]{receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(6)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(10))};
                    ((ConstraintSetBuilder)constraintSet).connect(constraintArray);
                    // This runs only after the constraints have been passed to constraintSet.
                    // Cases 0, 6 and 9 set the horizontal chain style to packed, case 3 also sets
                    // the vertical one, and cases 4 and 5 set only the vertical one.
                    receiver2.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
                    // Unit.INSTANCE is the Kotlin unit value that a Unit-returning lambda hands
                    // back through the Object-typed Function1 signature.
                    return kotlin.Unit.INSTANCE;
                }
            }
            case 1: {
                ViewConstraintBuilder receiver2 = (ViewConstraintBuilder)receiver;
                if (receiver2 == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                } else {
                    // Slot of button 10, bottom-middle: START goes to the end of button 9, END to
                    // the start of button 11, TOP to the bottom of button 7 and BOTTOM to the
                    // parent. It is neither first in its row nor top of its column, so it sets no
                    // chain style, since ConstraintLayout reads a chain's style from the chain's
                    // head.
                    ConstraintSetBuilder.Connection[] constraintArray = new ConstraintSetBuilder.Connection[]{receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(9)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(7)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(11))};
                    ((ConstraintSetBuilder)constraintSet).connect(constraintArray);
                    return kotlin.Unit.INSTANCE;
                }
            }
            case 2: {
                ViewConstraintBuilder receiver2 = (ViewConstraintBuilder)receiver;
                if (receiver2 == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                } else {
                    // Slot of button 11, bottom-right: START goes to the end of button 10 and TOP
                    // to the bottom of button 8, while BOTTOM and END go to the parent, ending
                    // both its row chain and its column chain at the parent edge.
                    ConstraintSetBuilder.Connection[] constraintArray = new ConstraintSetBuilder.Connection[]{receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(10)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(8)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0)};
                    ((ConstraintSetBuilder)constraintSet).connect(constraintArray);
                    return kotlin.Unit.INSTANCE;
                }
            }
            case 3: {
                ViewConstraintBuilder receiver2 = (ViewConstraintBuilder)receiver;
                if (receiver2 == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                } else {
                    // This case is anchored to the parent on both START and TOP. It is the only
                    // one that sets both chain styles to packed.
                    ConstraintSetBuilder.Connection[] constraintArray = new ConstraintSetBuilder.Connection[]{receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(1)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(3))};
                    ((ConstraintSetBuilder)constraintSet).connect(constraintArray);
                    // Button 0's slot is first in the top row and top of the left column, so it
                    // heads one horizontal and one vertical chain. The packed style on each head
                    // keeps that whole chain's buttons together instead of spreading them across
                    // the parent.
                    receiver2.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
                    // This differs from the preceding call only in setting the vertical chain
                    // style instead of the horizontal one, with the same packed style.
                    receiver2.setVerticalChainStyle(ConstraintSet.CHAIN_PACKED);
                    return kotlin.Unit.INSTANCE;
                }
            }
            case 4: {
                ViewConstraintBuilder receiver2 = (ViewConstraintBuilder)receiver;
                if (receiver2 == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                } else {
                    // Slot of button 1, top-middle: TOP goes to the parent, START to the end of
                    // button 0, END to the start of button 2 and BOTTOM to the top of button 4
                    // below.
                    ConstraintSetBuilder.Connection[] constraintArray = new ConstraintSetBuilder.Connection[]{receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(2)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(0)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(4))};
                    ((ConstraintSetBuilder)constraintSet).connect(constraintArray);
                    // It heads the middle column's vertical chain but sits inside the top row, so
                    // only the vertical style is set here.
                    receiver2.setVerticalChainStyle(ConstraintSet.CHAIN_PACKED);
                    return kotlin.Unit.INSTANCE;
                }
            }
            case 5: {
                ViewConstraintBuilder receiver2 = (ViewConstraintBuilder)receiver;
                if (receiver2 == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                } else {
                    // Slot of button 2, top-right: TOP and END go to the parent, START to the end
                    // of button 1 and BOTTOM to the top of button 5.
                    ConstraintSetBuilder.Connection[] constraintArray = new ConstraintSetBuilder.Connection[]{receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(1)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(5))};
                    ((ConstraintSetBuilder)constraintSet).connect(constraintArray);
                    // As head of the right column's chain it sets the vertical style, while the
                    // top row's horizontal style comes from button 0's slot in case 3.
                    receiver2.setVerticalChainStyle(ConstraintSet.CHAIN_PACKED);
                    return kotlin.Unit.INSTANCE;
                }
            }
            case 6: {
                ViewConstraintBuilder receiver2 = (ViewConstraintBuilder)receiver;
                if (receiver2 == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                } else {
                    // Slot of button 3, left of the second row: START goes to the parent, TOP to
                    // the bottom of button 0, BOTTOM to the top of button 6 and END to the start
                    // of button 4.
                    ConstraintSetBuilder.Connection[] constraintArray = new ConstraintSetBuilder.Connection[]{receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(6)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(0)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(4))};
                    ((ConstraintSetBuilder)constraintSet).connect(constraintArray);
                    // Heads the second row's horizontal chain, while its column chain takes its
                    // style from case 3.
                    receiver2.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
                    return kotlin.Unit.INSTANCE;
                }
            }
            case 7: {
                ViewConstraintBuilder receiver2 = (ViewConstraintBuilder)receiver;
                if (receiver2 == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                } else {
                    // Slot of button 4, the inner cell of the second row: all four sides go to
                    // neighbours (1 above, 7 below, 3 on the left, 5 on the right) and none to the
                    // parent, so it sets no chain style.
                    ConstraintSetBuilder.Connection[] constraintArray = new ConstraintSetBuilder.Connection[]{receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(1)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(5)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(3)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(7))};
                    ((ConstraintSetBuilder)constraintSet).connect(constraintArray);
                    return kotlin.Unit.INSTANCE;
                }
            }
            case 8: {
                ViewConstraintBuilder receiver2 = (ViewConstraintBuilder)receiver;
                if (receiver2 == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                } else {
                    // Slot of button 5: END goes to the parent, START to the end of button 4, TOP
                    // to the bottom of button 2 and BOTTOM to the top of button 8.
                    ConstraintSetBuilder.Connection[] constraintArray = new ConstraintSetBuilder.Connection[]{receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(2)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(4)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(8))};
                    ((ConstraintSetBuilder)constraintSet).connect(constraintArray);
                    return kotlin.Unit.INSTANCE;
                }
            }
            case 9: {
                ViewConstraintBuilder receiver2 = (ViewConstraintBuilder)receiver;
                if (receiver2 == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                } else {
                    // Slot of button 6, left of the third row: START goes to the parent, TOP to
                    // the bottom of button 3, BOTTOM to the top of button 9 and END to the start
                    // of button 7. Like cases 0, 3 and 6, it heads a row chain.
                    ConstraintSetBuilder.Connection[] constraintArray = new ConstraintSetBuilder.Connection[]{receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(9)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(3)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(7))};
                    ((ConstraintSetBuilder)constraintSet).connect(constraintArray);
                    receiver2.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
                    return kotlin.Unit.INSTANCE;
                }
            }
            case 10: {
                ViewConstraintBuilder receiver2 = (ViewConstraintBuilder)receiver;
                if (receiver2 == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                } else {
                    // Slot of button 7: linked only to neighbours, with 4 above, 10 below, 6 on
                    // the left and 8 on the right.
                    ConstraintSetBuilder.Connection[] constraintArray = new ConstraintSetBuilder.Connection[]{receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(6)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(10)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(4)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(8))};
                    ((ConstraintSetBuilder)constraintSet).connect(constraintArray);
                    return kotlin.Unit.INSTANCE;
                }
            }
            case 11: {
                ViewConstraintBuilder receiver2 = (ViewConstraintBuilder)receiver;
                if (receiver2 == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                } else {
                    // Slot of button 8: START goes to the end of button 7, TOP to the bottom of
                    // button 5, BOTTOM to the top of button 11 and END to the parent, ending the
                    // third row's chain.
                    ConstraintSetBuilder.Connection[] constraintArray = new ConstraintSetBuilder.Connection[]{receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(7)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(11)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((PadsFragment)((AnkoContext) ((PadButtonsFirstBinder)uiHolder).ui).getOwner()).getPadButtons().get(5)), receiver2.of(new kotlin.Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0)};
                    ((ConstraintSetBuilder)constraintSet).connect(constraintArray);
                    return kotlin.Unit.INSTANCE;
                }
            }
            // Throwing null in Java raises a NullPointerException, so an index outside 0 to 11
            // fails without touching constraintSet.
            default: throw null;
        }
    }

    /**
     * Stores the three values unchanged; nothing is checked or read until invoke runs.
     */
    public PadButtonsFirstLayoutLambda(int layoutIndex, Object uiHolder, Object constraintSet) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument,
        // matching Function1.
        super(1);
        this.layoutIndex = layoutIndex;
        this.uiHolder = uiHolder;
        this.constraintSet = constraintSet;
    }
}
