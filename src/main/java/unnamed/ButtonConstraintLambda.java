package unnamed;

import app.recording.list.ItemListenerBinder;
import com.lanlanex.groovepads.ui.component.common.ImageButton;
import e1.c.a.z.a.c;
import e1.c.a.z.a.e;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Four constraint blocks for a recording list item; variants 2 and 3 read views that are set late.
 */
public final class ButtonConstraintLambda extends Lambda implements Function1 {
    public final int variant;
    public final Object holder;
    public final Object constraints;

    @Override
    public final Object invoke(Object receiver) {
    	switch(this.variant) {
	    case 0:
	    	e $receiver = (e)receiver;
            if ($receiver != null) {
                c constraintSet = (c)this.constraints;
                // Variant 0 fills the top-start area, ending at view1's start and stopping above
                // view2.
                c.a[] connections = new c.a[]{
                		$receiver.a(new Pair<>(c.b.TOP, c.b.TOP), 0), 
                		$receiver.a(new Pair<>(c.b.START, c.b.START), 0), 
                		$receiver.a(new Pair<>(c.b.END, c.b.START), 
                				((ItemListenerBinder) this.holder).view1),
                		$receiver.a(new Pair<>(c.b.BOTTOM, c.b.TOP), 
                				((ItemListenerBinder) this.holder).view2)
                };
                constraintSet.a(connections);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
	    case 1:
	    	$receiver = (e)receiver;
            if ($receiver != null) {
                c constraintSet = (c) this.constraints;
                // Variant 1 starts below view2 and runs to the parent bottom, still ending at
                // view1's start.
                c.a[] connections = new c.a[]{
                		$receiver.a(new Pair<>(c.b.TOP, c.b.BOTTOM), 
                				((ItemListenerBinder) this.holder).view2), 
                		$receiver.a(new Pair<>(c.b.START, c.b.START), 0), 
                		$receiver.a(new Pair<>(c.b.END, c.b.START), 
                				((ItemListenerBinder) this.holder).view1),
                		$receiver.a(new Pair<>(c.b.BOTTOM, c.b.BOTTOM), 0)
                };
                constraintSet.a(connections);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;   
	    case 2:
	    	$receiver = (e)receiver;
            if ($receiver != null) {
                c constraintSet = (c)this.constraints;
                // Built slot by slot so the share button can be checked before its connection is
                // added.
                c.a[] connections = new c.a[4];
                connections[0] = $receiver.a(new Pair<>(c.b.TOP, c.b.TOP), 0);
                connections[1] = $receiver.a(new Pair<>(c.b.START, c.b.END), 
                		((ItemListenerBinder) this.holder).view1);
                Pair<c.b, c.b> sides = new Pair<>(c.b.END, c.b.START);
                // the share button is a lateinit value that may not be set yet
                Object shareButton = ((ItemListenerBinder) this.holder).shareButtonRef.element;
                if (shareButton == null) {
                    // Throws with the property name instead of binding a constraint to a missing
                    // view.
                    Intrinsics.throwUninitializedPropertyAccessException("shareButton");
                    throw null;
                }
                // Variant 2 sits between view1 and the share button, which must be assigned before
                // this runs.
                connections[2] = $receiver.a(sides, (ImageButton) shareButton);
                connections[3] = $receiver.a(new Pair<>(c.b.BOTTOM, c.b.BOTTOM), 0);
                constraintSet.a(connections);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
	    case 3:
	    	$receiver = (e)receiver;
            if ($receiver != null) {
                c constraintSet = (c) this.constraints;
                // Same pattern as variant 2; connection 1 needs the delete button to be assigned
                // first.
                c.a[] connections = new c.a[4];
                connections[0] = $receiver.a(new Pair<>(c.b.TOP, c.b.TOP), 0);
                Pair<c.b, c.b> sides = new Pair<>(c.b.START, c.b.END);
                // the delete button is a lateinit value that may not be set yet
                Object deleteButton = ((ItemListenerBinder) this.holder).deleteButtonRef.element;
                if (deleteButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deleteButton");
                    throw null;
                }
                // Variant 3 starts after the delete button and stretches to the parent end.
                connections[1] = $receiver.a(sides, (ImageButton) deleteButton);
                connections[2] = $receiver.a(new Pair<>(c.b.END, c.b.END), 0);
                connections[3] = $receiver.a(new Pair<>(c.b.BOTTOM, c.b.BOTTOM), 0);
                constraintSet.a(connections);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
	    }
	    // Reached only for a variant outside 0 to 3.
	    throw null;
    }

    public ButtonConstraintLambda(int variant, Object holder, Object constraints) {
        super(1);
        this.variant = variant;
        this.holder = holder;
        this.constraints = constraints;
    }
}
