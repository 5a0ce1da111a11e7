package unnamed;

import app.composer.songlist.item.SongItemLayoutBinder;
import e1.c.a.z.a.c;
import e1.c.a.z.a.e;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Three constraint blocks for a song item layout, chosen by variant; holder is cast to
 * SongItemLayoutBinder on every use.
 */
public final class EdgeConstraintLambda extends Lambda implements Function1 {
    public final int variant;
    public final Object holder;
    public final Object constraints;

    @Override
    public final Object invoke(Object receiver) {
    	switch(this.variant) {
    	case 0:
			e $receiver = (e) receiver;
            if ($receiver != null) {
                c constraintSet = (c) this.constraints;
                // Variant 0 takes the top-start corner, ends at view1's start and sits above
                // view2, so view1 and view2 fix its right and bottom edges.
                c.a[] connections = new c.a[]{$receiver.a(new Pair<>(c.b.TOP, c.b.TOP), 0), $receiver.a(new Pair<>(c.b.START, c.b.START), 0), $receiver.a(new Pair<>(c.b.END, c.b.START), ((SongItemLayoutBinder) this.holder).view1), $receiver.a(new Pair<>(c.b.BOTTOM, c.b.TOP), ((SongItemLayoutBinder) this.holder).view2)};
                constraintSet.a(connections);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
    	case 1:
			$receiver = (e) receiver;
            if ($receiver != null) {
                c constraintSet = (c) this.constraints;
                // Variant 1 mirrors variant 0 vertically: it starts below view2 and reaches the
                // parent bottom.
                c.a[] connections = new c.a[]{$receiver.a(new Pair<>(c.b.TOP, c.b.BOTTOM), ((SongItemLayoutBinder) this.holder).view2), $receiver.a(new Pair<>(c.b.START, c.b.START), 0), $receiver.a(new Pair<>(c.b.END, c.b.START), ((SongItemLayoutBinder) this.holder).view1), $receiver.a(new Pair<>(c.b.BOTTOM, c.b.BOTTOM), 0)};
                constraintSet.a(connections);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
    	case 2:
    		$receiver = (e) receiver;
            if ($receiver != null) {
                c constraintSet = (c) this.constraints;
                // Variant 2 fills the space after view1 up to the parent end, top to bottom.
                c.a[] connections = new c.a[]{$receiver.a(new Pair<>(c.b.TOP, c.b.TOP), 0), $receiver.a(new Pair<>(c.b.START, c.b.END), ((SongItemLayoutBinder) this.holder).view1), $receiver.a(new Pair<>(c.b.END, c.b.END), 0), $receiver.a(new Pair<>(c.b.BOTTOM, c.b.BOTTOM), 0)};
                constraintSet.a(connections);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
    	}
    	// Reached only for a variant outside 0 to 2.
    	throw null;
    }

  	public EdgeConstraintLambda(int variant, Object holder, Object constraints) {
  		super(1);
        this.variant = variant;
        this.holder = holder;
        this.constraints = constraints;
    }
}
