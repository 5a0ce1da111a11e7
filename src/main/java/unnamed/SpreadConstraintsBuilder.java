package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;
import app.composer.view.SongListButtonBinder;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;

/**
 * Builds the vertical constraints for one of three stacked views; the variant
 * selects the view.
 */
public final class SpreadConstraintsBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects one of the three stacked views. Only 0 to 2 are handled, and any other value throws.
     */
    public final int variant;
    /**
     * Must be a SongListButtonBinder, because topAnchor and middleAnchor are read from it on every call.
     */
    public final Object owner;
    public final Object constraintSet;

    /**
     * Each variant returns kotlin.Unit.INSTANCE after one set.connect call with four constraints. Only variant 0
     * also sets the vertical chain style to CHAIN_SPREAD.
     */
    @Override
    public final Object invoke(Object receiver) {
        int kind = this.variant;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    // Values outside 0 to 2 reach this throw.
                    throw null;
                }
                // A null receiver is rejected with the name "$receiver" before the set is touched.
                ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
                if (scope == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
                ConstraintSetBuilder.Connection[] constraints = new ConstraintSetBuilder.Connection[4];
                ConstraintSetBuilder.Side top1;
                ConstraintSetBuilder.Side bottom1;
                top1 = ConstraintSetBuilder.Side.TOP;
                bottom1 = ConstraintSetBuilder.Side.BOTTOM;
                // Variants 1 and 2 build identical constraints: a TOP/BOTTOM pair with middleAnchor,
                // then START, END and BOTTOM pairs with 0. Editing one without the other makes
                // them differ.
                constraints[0] = scope.of(new kotlin.Pair(top1, bottom1), ((SongListButtonBinder) owner).middleAnchor);
                ConstraintSetBuilder.Side start1;
                start1 = ConstraintSetBuilder.Side.START;
                constraints[1] = scope.of(new kotlin.Pair(start1, start1), 0);
                ConstraintSetBuilder.Side end1;
                end1 = ConstraintSetBuilder.Side.END;
                constraints[2] = scope.of(new kotlin.Pair(end1, end1), 0);
                ConstraintSetBuilder.Side bottom2;
                bottom2 = ConstraintSetBuilder.Side.BOTTOM;
                constraints[3] = scope.of(new kotlin.Pair(bottom2, bottom2), 0);
                set.connect(constraints);
                return kotlin.Unit.INSTANCE;
            }
            ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
            if (scope == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }
            ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
            ConstraintSetBuilder.Connection[] constraints = new ConstraintSetBuilder.Connection[4];
            ConstraintSetBuilder.Side top1;
            ConstraintSetBuilder.Side bottom1;
            top1 = ConstraintSetBuilder.Side.TOP;
            bottom1 = ConstraintSetBuilder.Side.BOTTOM;
            constraints[0] = scope.of(new kotlin.Pair(top1, bottom1), ((SongListButtonBinder) owner).middleAnchor);
            ConstraintSetBuilder.Side start1;
            start1 = ConstraintSetBuilder.Side.START;
            constraints[1] = scope.of(new kotlin.Pair(start1, start1), 0);
            ConstraintSetBuilder.Side end1;
            end1 = ConstraintSetBuilder.Side.END;
            constraints[2] = scope.of(new kotlin.Pair(end1, end1), 0);
            ConstraintSetBuilder.Side bottom2;
            bottom2 = ConstraintSetBuilder.Side.BOTTOM;
            constraints[3] = scope.of(new kotlin.Pair(bottom2, bottom2), 0);
            set.connect(constraints);
            return kotlin.Unit.INSTANCE;
        }
        ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
        if (scope == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
        ConstraintSetBuilder.Connection[] constraints = new ConstraintSetBuilder.Connection[4];
        ConstraintSetBuilder.Side top1;
        ConstraintSetBuilder.Side bottom1;
        top1 = ConstraintSetBuilder.Side.TOP;
        bottom1 = ConstraintSetBuilder.Side.BOTTOM;
        // Only variant 0 uses topAnchor, on its TOP/BOTTOM pair. Its BOTTOM/TOP pair takes middleAnchor
        // instead of 0.
        constraints[0] = scope.of(new kotlin.Pair(top1, bottom1), ((SongListButtonBinder) owner).topAnchor);
        ConstraintSetBuilder.Side start1;
        start1 = ConstraintSetBuilder.Side.START;
        constraints[1] = scope.of(new kotlin.Pair(start1, start1), 0);
        ConstraintSetBuilder.Side end1;
        end1 = ConstraintSetBuilder.Side.END;
        constraints[2] = scope.of(new kotlin.Pair(end1, end1), 0);
        ConstraintSetBuilder.Side bottom2;
        ConstraintSetBuilder.Side top2;
        bottom2 = ConstraintSetBuilder.Side.BOTTOM;
        top2 = ConstraintSetBuilder.Side.TOP;
        constraints[3] = scope.of(new kotlin.Pair(bottom2, top2), ((SongListButtonBinder) owner).middleAnchor);
        // The vertical chain style is set here, where the horizontal builders set the horizontal one.
        set.connect(constraints);
        // the first view of the vertical chain also sets the chain style
        scope.setVerticalChainStyle(ConstraintSet.CHAIN_SPREAD);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The superclass is given 1, matching invoke's single receiver argument.
     */
    public SpreadConstraintsBuilder(int variant, Object owner, Object constraintSet) {
        super(1);
        this.variant = variant;
        this.owner = owner;
        this.constraintSet = constraintSet;
    }
}
