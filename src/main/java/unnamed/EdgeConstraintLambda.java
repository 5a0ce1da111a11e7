/*
 * Supplies constraint blocks for the views of a song list item, with one of three layouts per
 * instance chosen by variant. invoke takes the ViewConstraintBuilder for the view being placed and
 * builds four side connections. Their targets are the parent (target 0) or the binder's
 * buttonsGuideline and textsGuideline. All four are handed to the ConstraintSetBuilder kept in
 * constraints in one connect call. Together the two guidelines divide the item: the area before
 * buttonsGuideline is split at textsGuideline between variants 0 and 1, and the area after it goes
 * to variant 2.
 */
package unnamed;

import app.composer.songlist.item.SongItemLayoutBinder;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EdgeConstraintLambda extends Lambda implements Function1 {
    /**
     * Only 0, 1 and 2 are handled; any other value ends in throw null, which is a
     * NullPointerException.
     */
    public final int variant;
    /**
     * Cast to SongItemLayoutBinder inside invoke, so the guideline fields are read when the block
     * runs, not when the instance is created.
     */
    public final Object holder;
    public final Object constraints;

    @Override
    public final Object invoke(Object receiver) {
    	switch(this.variant) {
    	case 0:
			// The cast comes before the null test, so a null receiver is caught only by the check
			// below.
			ViewConstraintBuilder $receiver = (ViewConstraintBuilder) receiver;
            if ($receiver != null) {
                ConstraintSetBuilder constraintSet = (ConstraintSetBuilder) this.constraints;
                // Variant 0 takes the top-start corner, ends at buttonsGuideline's start and sits above
                // textsGuideline, so buttonsGuideline and textsGuideline fix its right and bottom edges.
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[]{$receiver.of(new Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((SongItemLayoutBinder) this.holder).buttonsGuideline), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((SongItemLayoutBinder) this.holder).textsGuideline)};
                constraintSet.connect(connections);
                return Unit.INSTANCE;
            }
            // Only a null receiver gets here. checkNotNullParameter throws, naming $receiver, so
            // the following throw null is not reached.
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
    	case 1:
			$receiver = (ViewConstraintBuilder) receiver;
            if ($receiver != null) {
                ConstraintSetBuilder constraintSet = (ConstraintSetBuilder) this.constraints;
                // Variant 1 mirrors variant 0 vertically: it starts below textsGuideline and reaches the
                // parent bottom.
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[]{$receiver.of(new Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((SongItemLayoutBinder) this.holder).textsGuideline), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.START), 0), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((SongItemLayoutBinder) this.holder).buttonsGuideline), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0)};
                constraintSet.connect(connections);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
    	case 2:
    		$receiver = (ViewConstraintBuilder) receiver;
            if ($receiver != null) {
                ConstraintSetBuilder constraintSet = (ConstraintSetBuilder) this.constraints;
                // Variant 2 fills the space after buttonsGuideline up to the parent end, top to bottom.
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[]{$receiver.of(new Pair<>(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.TOP), 0), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((SongItemLayoutBinder) this.holder).buttonsGuideline), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.END), 0), $receiver.of(new Pair<>(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.BOTTOM), 0)};
                constraintSet.connect(connections);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
    	}
    	// Reached for any variant outside 0 to 2.
    	throw null;
    }

  	/**
  	 * super(1) declares arity one for Function1. The constructor just stores its arguments.
  	 */
  	public EdgeConstraintLambda(int variant, Object holder, Object constraints) {
  		super(1);
        this.variant = variant;
        this.holder = holder;
        this.constraints = constraints;
    }
}
