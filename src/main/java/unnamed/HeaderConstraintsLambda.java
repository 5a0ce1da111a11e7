/*
 * Adds ConstraintLayout links for one view through Anko's constraint DSL and picks one of two
 * fixed layouts by the mode it was built with. The holder, cast to LayoutBinder, supplies the
 * topView and bottomView ids. The constraintSet, cast to ConstraintSetBuilder, collects the links.
 * Each call to invoke gets the ViewConstraintBuilder of the view being placed, puts four links
 * into one array, passes that array to connect in a single call and returns Unit.
 */
package unnamed;

import app.sequencer.view.LayoutBinder;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;

public final class HeaderConstraintsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  /**
   * Set once at construction and never changed, so it alone decides which branch every call to
   * invoke takes.
   */
  public final int mode;
  /**
   * Cast to LayoutBinder on each call, so a holder of any other type fails there with a
   * ClassCastException.
   */
  public final Object holder;
  public final Object constraintSet;

  @Override
  public final Object invoke(Object receiver) {
      // Mode 0 fits a view vertically between the holder's topView above and bottomView below;
      // mode 1 puts the bottomView under topView and stretches it to the parent's bottom.
      int currentMode = this.mode;
      if(currentMode == 0) {
          ViewConstraintBuilder builder = (ViewConstraintBuilder)receiver;
          // A null receiver is stopped by Kotlin's parameter check before any link is built or
          // connected.
          if(builder == null) {
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
              throw null;
          } else {
              ConstraintSetBuilder constraints = (ConstraintSetBuilder)this.constraintSet;
              ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
              // Top meets topView's bottom and bottom meets bottomView's top, so the view fills exactly
              // the gap between them.
              connections[0] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((LayoutBinder)this.holder).topView);
              ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
              // Target id 0 is ConstraintSet.PARENT_ID, so start and end are pinned to the
              // parent's edges and the view spans the full width.
              connections[1] = builder.of(new kotlin.Pair(start, start), 0);
              ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
              connections[2] = builder.of(new kotlin.Pair(end, end), 0);
              // This bottom link only holds if mode 1 keeps bottomView below, so both modes must be
              // applied together.
              connections[3] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((LayoutBinder)this.holder).bottomView);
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
              ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
              // Unlike mode 0, the top follows bottomView rather than topView, and the bottom has
              // no link to a sibling.
              connections[0] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((LayoutBinder)this.holder).bottomView);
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
          // throw null raises a NullPointerException for any mode other than 0 or 1.
          throw null;
      }
  }

  public HeaderConstraintsLambda(int mode, Object holder, Object constraintSet) {
    // Arity 1: the lambda takes one argument, the ViewConstraintBuilder receiver.
    super(1);
    this.mode = mode;
    this.holder = holder;
    this.constraintSet = constraintSet;
  }
}
