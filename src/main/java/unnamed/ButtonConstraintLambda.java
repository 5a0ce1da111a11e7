/*
 * Builds the constraint connections for one child view of a recording list item, choosing among
 * four fixed layouts by variant. Each instance keeps the item binder in holder and a
 * ConstraintSetBuilder in constraints. invoke receives the ViewConstraintBuilder for the view
 * being placed, builds top, start, end and bottom connections, and passes all four to connect in a
 * single call. A target is either 0, which ConstraintLayout uses as the parent id, or a sibling
 * read from the binder at invoke time, so those siblings must exist before the set is applied.
 */
package unnamed;

import app.recording.list.RecordingItemLayoutBinder;
import com.lanlanex.groovepads.ui.component.common.ImageButton;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonConstraintLambda extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke. Only 0 to 3 are handled; any other value reaches the final throw
     * null and raises a NullPointerException.
     */
    public final int variant;
    /**
     * Cast to RecordingItemLayoutBinder on every use, so a holder of another type fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object holder;
    public final Object constraints;

    @Override
    public final Object invoke(Object receiver) {
    	// Variants 0 and 1 share the start column ending at view1's start: 0 runs from the parent
    	// top to view2's top, and 1 runs from view2's bottom to the parent bottom, so view2 splits
    	// that column. Variant 2 fills the gap from view1's end to the share button, and 3 fills
    	// the gap from the delete button's end to the parent end.
    	switch(this.variant) {
	    case 0:
	    	// The cast happens before the null check, and casting null succeeds, so a null
	    	// receiver falls through to the checkNotNullParameter call.
	    	ViewConstraintBuilder $receiver = (ViewConstraintBuilder)receiver;
            if ($receiver != null) {
                ConstraintSetBuilder constraintSet = (ConstraintSetBuilder)this.constraints;
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[]{
                		$receiver.of(new Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0), 
                		$receiver.of(new Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), 
                		$receiver.of(new Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), 
                				((RecordingItemLayoutBinder) this.holder).view1),
                		$receiver.of(new Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), 
                				((RecordingItemLayoutBinder) this.holder).view2)
                };
                // Passing every side in one connect call constrains the view on all four edges at
                // once.
                constraintSet.connect(connections);
                return Unit.INSTANCE;
            }
            // Reached only with a null receiver. This call throws and names $receiver, so the
            // throw null after it is never executed.
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
	    case 1:
	    	$receiver = (ViewConstraintBuilder)receiver;
            if ($receiver != null) {
                ConstraintSetBuilder constraintSet = (ConstraintSetBuilder) this.constraints;
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[]{
                		$receiver.of(new Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), 
                				((RecordingItemLayoutBinder) this.holder).view2), 
                		$receiver.of(new Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), 
                		$receiver.of(new Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), 
                				((RecordingItemLayoutBinder) this.holder).view1),
                		$receiver.of(new Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0)
                };
                constraintSet.connect(connections);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;   
	    case 2:
	    	$receiver = (ViewConstraintBuilder)receiver;
            if ($receiver != null) {
                ConstraintSetBuilder constraintSet = (ConstraintSetBuilder)this.constraints;
                // Variants 2 and 3 fill the array slot by slot, so the lateinit button can be
                // checked before it becomes a target.
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                connections[0] = $receiver.of(new Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0);
                connections[1] = $receiver.of(new Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), 
                		((RecordingItemLayoutBinder) this.holder).view1);
                Pair<ConstraintSetBuilder.Side, ConstraintSetBuilder.Side> sides = new Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START);
                // the share button is a lateinit value that may not be set yet
                Object shareButton = ((RecordingItemLayoutBinder) this.holder).shareButtonRef.element;
                // An unassigned share button ends the layout here with an
                // UninitializedPropertyAccessException naming shareButton, rather than connecting
                // to a null view.
                if (shareButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shareButton");
                    throw null;
                }
                connections[2] = $receiver.of(sides, (ImageButton) shareButton);
                connections[3] = $receiver.of(new Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0);
                constraintSet.connect(connections);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
	    case 3:
	    	$receiver = (ViewConstraintBuilder)receiver;
            if ($receiver != null) {
                ConstraintSetBuilder constraintSet = (ConstraintSetBuilder) this.constraints;
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                connections[0] = $receiver.of(new Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0);
                Pair<ConstraintSetBuilder.Side, ConstraintSetBuilder.Side> sides = new Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END);
                // the delete button is a lateinit value that may not be set yet
                Object deleteButton = ((RecordingItemLayoutBinder) this.holder).deleteButtonRef.element;
                // Same guard as in variant 2, but for the delete button, which becomes this view's
                // start anchor.
                if (deleteButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deleteButton");
                    throw null;
                }
                connections[1] = $receiver.of(sides, (ImageButton) deleteButton);
                connections[2] = $receiver.of(new Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0);
                connections[3] = $receiver.of(new Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0);
                constraintSet.connect(connections);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
	    }
	    // Reached when variant matches no case.
	    throw null;
    }

    /**
     * super(1) sets the arity to one to match Function1. The constructor only stores its
     * arguments; nothing is built until invoke.
     */
    public ButtonConstraintLambda(int variant, Object holder, Object constraints) {
        super(1);
        this.variant = variant;
        this.holder = holder;
        this.constraints = constraints;
    }
}
