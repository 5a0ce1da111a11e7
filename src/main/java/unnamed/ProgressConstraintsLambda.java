/*
 * Lays out one view of a vertical stack through Anko's constraint DSL; the mode given at
 * construction picks which of two four-link layouts invoke builds. The holder, cast to
 * DimensionBinder, gives the viewAbove and viewBelow ids. The constraintSet, cast to
 * ConstraintSetBuilder, receives the links through one connect call per invocation, and invoke
 * returns Unit. Both modes pin start and end to the parent, so either view spans the full width.
 */
package unnamed;

import app.dimensions.view.DimensionBinder;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;

public final class ProgressConstraintsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  /**
   * Read on every call; values other than 0 and 1 reach throw null and raise a
   * NullPointerException.
   */
  public final int mode;
  /**
   * Cast to DimensionBinder whenever a mode needs a sibling id, so a holder of a different type
   * fails with a ClassCastException.
   */
  public final Object holder;
  public final Object constraintSet;

  @Override
  public final Object invoke(Object receiver) {
      // Mode 0 stacks a view above the holder's viewBelow view; mode 1 fills from the viewAbove view down
      // to the parent's bottom.
      int currentMode = this.mode;
      if(currentMode == 0) {
          ViewConstraintBuilder builder = (ViewConstraintBuilder)receiver;
          // Kotlin's parameter check throws for a null receiver, so nothing is connected in that
          // case.
          if(builder == null) {
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
              throw null;
          } else {
              ConstraintSetBuilder constraints = (ConstraintSetBuilder)this.constraintSet;
              ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
              ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
              // Id 0 is ConstraintSet.PARENT_ID, so the top is pinned to the parent's top.
              connections[0] = builder.of(new kotlin.Pair(top, top), 0);
              ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
              connections[1] = builder.of(new kotlin.Pair(start, start), 0);
              ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
              connections[2] = builder.of(new kotlin.Pair(end, end), 0);
              // Top, start and end are pinned to the parent, so this view takes all space above
              // viewBelow.
              connections[3] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((DimensionBinder)this.holder).viewBelow);
              constraints.connect(connections);
              return kotlin.Unit.INSTANCE;
          }
      } else if(currentMode == 1) {
          ViewConstraintBuilder builder = (ViewConstraintBuilder)receiver;
          if(builder == null) {
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
              throw null;
          } else {
              ConstraintSetBuilder constraints = (ConstraintSetBuilder)this.constraintSet;
              // Unlike mode 0, this mode has no link to viewBelow, so it does not depend on that
              // id at all.
              ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
              // The top follows viewAbove's bottom, so this view sits directly under it and stretches
              // to the parent's bottom.
              connections[0] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((DimensionBinder)this.holder).viewAbove);
              ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
              connections[1] = builder.of(new kotlin.Pair(start, start), 0);
              ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
              connections[2] = builder.of(new kotlin.Pair(end, end), 0);
              ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
              connections[3] = builder.of(new kotlin.Pair(bottom, bottom), 0);
              constraints.connect(connections);
              return kotlin.Unit.INSTANCE;
          }
      } else {
          throw null;
      }
  }

  public ProgressConstraintsLambda(int mode, Object holder, Object constraintSet) {
    // Arity 1 matches the single receiver argument that invoke expects.
    super(1);
    this.mode = mode;
    this.holder = holder;
    this.constraintSet = constraintSet;
  }
}
