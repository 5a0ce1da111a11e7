/*
 * A Kotlin one-argument function object that, when invoked with a ViewConstraintBuilder, adds the
 * edge connections for one view of the presets screen to a ConstraintSetBuilder captured at
 * construction. variant picks which of seven blocks runs, and the binder supplies the neighbouring
 * views: firstView to fifthView, plus the uiContext whose owner gives the leading, trailing and
 * all-presets views. Variants 0 to 2 place views in a row above firstView, while 3 to 6 stack
 * views downward, with 6 reaching the parent's bottom edge.
 */
package unnamed;

import com.lanlanex.groovepads.activity.presets.PresetsActivity;

import app.presets.view.PresetLayoutBinder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Connection;

/**
 * Constraint blocks for the views of the presets screen; {@link #variant} selects the block.
 */
public final class PresetLayoutConstraints extends Lambda implements Function1 {
  /**
   * Selects the block in invoke; only 0 to 6 are handled.
   */
  public final int variant;
  /**
   * Both references are typed Object and cast on every invoke, so a wrong type is not caught here
   * but at the first call.
   */
  public final Object binder;
  public final Object constraintSet;

  public PresetLayoutConstraints(int variant, Object binder, Object constraintSet) {
      // Arity 1 passed to Lambda matches Function1.
      super(1);
      this.variant = variant;
      this.binder = binder;
      this.constraintSet = constraintSet;
   }

  /**
   * The argument must be a ViewConstraintBuilder, binder a PresetLayoutBinder and constraintSet
   * a ConstraintSetBuilder; otherwise a ClassCastException is thrown. Variants 1 and 2 also need the
   * binder's uiContext owner to be a PresetsActivity. Each variant adds all of its edges in one
   * connect call.
   */
  @Override
  public final Object invoke(Object receiver) {
      // Each case builds a fresh Connection array per call and returns Unit.INSTANCE, the Kotlin
      // no-result value.
      switch (variant) {
          case 0: {
              ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
              ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
              // Target 0 stands for the parent (ConstraintSet.PARENT_ID is 0), so this view is
              // pinned to the parent's top and start, and its bottom meets firstView's top; no end
              // edge is set.
              Connection[] constraints = new Connection[]{scope.of(new Pair(Side.TOP, Side.TOP), 0), scope.of(new Pair(Side.START, Side.START), 0), scope.of(new Pair(Side.BOTTOM, Side.TOP), ((PresetLayoutBinder) binder).firstView)};
              set.connect(constraints);
              return Unit.INSTANCE;
          }
          case 1: {
              ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
              ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
              // Horizontally placed between the leading view's end and the trailing view's start;
              // getOwner is read separately for each of the two lookups.
              Connection[] constraints = new Connection[]{scope.of(new Pair(Side.TOP, Side.TOP), 0), scope.of(new Pair(Side.START, Side.END), ((PresetsActivity) ((AnkoContext) ((PresetLayoutBinder) binder).uiContext).getOwner()).getLeadingView()), scope.of(new Pair(Side.END, Side.START), ((PresetsActivity) ((AnkoContext) ((PresetLayoutBinder) binder).uiContext).getOwner()).getTrailingView()), scope.of(new Pair(Side.BOTTOM, Side.TOP), ((PresetLayoutBinder) binder).firstView)};
              set.connect(constraints);
              return Unit.INSTANCE;
          }
          case 2: {
              ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
              ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
              // Starts after the all-presets button and ends at the parent's end, so it fills the
              // rest of the row above firstView.
              Connection[] constraints = new Connection[]{scope.of(new Pair(Side.TOP, Side.TOP), 0), scope.of(new Pair(Side.START, Side.END), ((PresetsActivity) ((AnkoContext) ((PresetLayoutBinder) binder).uiContext).getOwner()).getAllPresetsButton()), scope.of(new Pair(Side.END, Side.END), 0), scope.of(new Pair(Side.BOTTOM, Side.TOP), ((PresetLayoutBinder) binder).firstView)};
              set.connect(constraints);
              return Unit.INSTANCE;
          }
          case 3: {
              ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
              ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
              // Full width between parent start and end, stacked between firstView's bottom and
              // secondView's top.
              Connection[] constraints = new Connection[]{scope.of(new Pair(Side.TOP, Side.BOTTOM), ((PresetLayoutBinder) binder).firstView), scope.of(new Pair(Side.START, Side.START), 0), scope.of(new Pair(Side.END, Side.END), 0), scope.of(new Pair(Side.BOTTOM, Side.TOP), ((PresetLayoutBinder) binder).secondView)};
              set.connect(constraints);
              return Unit.INSTANCE;
          }
          case 4: {
              ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
              ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
              // Below secondView, with its bottom meeting fourthView's top.
              Connection[] constraints = new Connection[]{scope.of(new Pair(Side.TOP, Side.BOTTOM), ((PresetLayoutBinder) binder).secondView), scope.of(new Pair(Side.START, Side.START), 0), scope.of(new Pair(Side.END, Side.END), 0), scope.of(new Pair(Side.BOTTOM, Side.TOP), ((PresetLayoutBinder) binder).fourthView)};
              set.connect(constraints);
              return Unit.INSTANCE;
          }
          case 5: {
              ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
              ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
              // Below thirdView and above fifthView, spanning the parent's width like variants 3
              // and 4.
              Connection[] constraints = new Connection[]{scope.of(new Pair(Side.TOP, Side.BOTTOM), ((PresetLayoutBinder) binder).thirdView), scope.of(new Pair(Side.START, Side.START), 0), scope.of(new Pair(Side.END, Side.END), 0), scope.of(new Pair(Side.BOTTOM, Side.TOP), ((PresetLayoutBinder) binder).fifthView)};
              set.connect(constraints);
              return Unit.INSTANCE;
          }
          case 6: {
              ViewConstraintBuilder scope = (ViewConstraintBuilder) receiver;
              ConstraintSetBuilder set = (ConstraintSetBuilder) this.constraintSet;
              // The last block anchors below fifthView and to the parent's bottom, closing the
              // vertical run.
              Connection[] constraints = new Connection[]{scope.of(new Pair(Side.TOP, Side.BOTTOM), ((PresetLayoutBinder) binder).fifthView), scope.of(new Pair(Side.START, Side.START), 0), scope.of(new Pair(Side.END, Side.END), 0), scope.of(new Pair(Side.BOTTOM, Side.BOTTOM), 0)};
              set.connect(constraints);
              // Chain style is set only here, after connect, passing 2 unchanged to
              // setVerticalChainStyle.
              scope.setVerticalChainStyle(2);
              return Unit.INSTANCE;
          }
          default:
              // throw null raises NullPointerException, so any variant outside 0 to 6 fails at
              // invoke time.
              throw null;
      }
   }
}
