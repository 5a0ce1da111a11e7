/*
 * Supplies one of fifteen constraint blocks, chosen by index, for views on the composer screen.
 * invoke casts its receiver to ViewConstraintBuilder, builds three or four connections with
 * scope.of, each pairing a side of the current view with a side of a target, and passes them in
 * one array to the ConstraintSetBuilder held in constraintSet. Targets are 0, view ids read from
 * the ComposerFragment that owns the host binder's AnkoContext, or guideline fields on the host
 * binder. A null receiver or an index outside 0 to 14 ends in a NullPointerException.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;
import app.composer.view.ComposerFragmentBinder;
import app.dimensions.Dimensions;
import com.lanlanex.groovepads.fragment.composer.ComposerFragment;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import org.jetbrains.anko.AnkoContext;

/**
 * Constraint blocks for the composer screen; {@code index} selects which view is being constrained.
 */
public final class ConstraintLambda
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  /**
   * Chooses the block that invoke runs. Values 0 to 14 each have a case, and any other value falls
   * out of the switch to the throw at its end. It is set once at construction, so one instance
   * always applies the same block.
   */
  public final int index;
  /**
   * Read in every case as a ComposerFragmentBinder. Its ankoContext leads to the ComposerFragment
   * that supplies view ids, and its firstGuideline, secondGuideline and thirdGuideline fields
   * supply guideline targets. Both are read at invoke time, so they must be set before the block
   * runs; any other type gives a ClassCastException.
   */
  public final Object host;
  /**
   * Cast to ConstraintSetBuilder in every case; the connections built here are handed to it through
   * connect, so the block has no effect without a real instance.
   */
  public final Object constraintSet;

  /**
   * Runs one constraint block against the receiver scope and always returns kotlin.Unit.INSTANCE when it
   * completes.
   */
  @Override
    public final Object invoke(Object 
      receiver)
    {
      // Each case has the same shape: cast, null check, build the array, connect, return Unit. By
      // target, cases 13, 14, 0 and 1 stack views from thirdGuideline down to bottom-center, and
      // cases 2 to 4 fill the bottom strip. Cases 5 and 6 run from the parent top to a guideline.
      // Cases 7 to 9 sit between firstGuideline and secondGuideline, and cases 10 to 12 sit
      // between secondGuideline and thirdGuideline.
      switch (index) {
        
      case 0: {
        // The cast comes before the null check. A null receiver passes the cast and is caught
        // below, while a non-null receiver of another type throws ClassCastException here.
        ViewConstraintBuilder scope = (ViewConstraintBuilder)receiver;
        if (scope != null)
        {
          // This cast runs before any scope.of call, so a wrong type in constraintSet fails before
          // any connection is built.
          ConstraintSetBuilder builder = (ConstraintSetBuilder)constraintSet;
          // Sized to exactly the number of connections this case fills, so no slot is still null
          // when the array reaches connect.
          ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
          ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
          ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
          // Pair(top, bottom) ties this view's top to the bottom of the target id. Here the target
          // is the stack-second id from the fragment that owns the binder's AnkoContext, and it is
          // fetched again on every invoke.
          connections[0] = scope.of(new kotlin.Pair(top, bottom), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getStackSecondViewId());
          ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
          // A target of 0 matches ConstraintSet.PARENT_ID, so start and end are pinned to the
          // parent's sides and the view spans the full width between them.
          connections[1] = scope.of(new kotlin.Pair(start, start), 0);
          ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
          connections[2] = scope.of(new kotlin.Pair(end, end), 0);
          ConstraintSetBuilder.Side lowerBottom = ConstraintSetBuilder.Side.BOTTOM;
          ConstraintSetBuilder.Side lowerTop = ConstraintSetBuilder.Side.TOP;
          // Bottom goes to the top of the stack-fourth id, so together with the first connection
          // this view is boxed vertically between the stack-second and stack-fourth views.
          connections[3] = scope.of(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getStackFourthViewId());
          // Every getter and scope.of call above runs before this one, so connect is reached only
          // if all of them returned, and it receives the four connections together.
          builder.connect(connections);
          return kotlin.Unit.INSTANCE;
        }
        // Reached only for a null receiver. With null as its value, checkNotNullParameter throws a
        // NullPointerException naming $receiver, so the throw on the next line runs only if that
        // call returns.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
        
      // Same as case 0 moved one step down: top below the stack-third id and bottom above the
      // bottom-center id. Example: invoke(scope) builds top to the bottom of stack-third, start to
      // start of 0, end to end of 0, and bottom to the top of bottom-center, then connects those
      // four.
      case 1: {
        ViewConstraintBuilder scope = (ViewConstraintBuilder)receiver;
        if (scope != null)
        {
          ConstraintSetBuilder builder = (ConstraintSetBuilder)constraintSet;
          ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
          ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
          ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
          connections[0] = scope.of(new kotlin.Pair(top, bottom), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getStackThirdViewId());
          ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
          connections[1] = scope.of(new kotlin.Pair(start, start), 0);
          ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
          connections[2] = scope.of(new kotlin.Pair(end, end), 0);
          ConstraintSetBuilder.Side lowerBottom = ConstraintSetBuilder.Side.BOTTOM;
          ConstraintSetBuilder.Side lowerTop = ConstraintSetBuilder.Side.TOP;
          connections[3] = scope.of(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getBottomCenterViewId());
          builder.connect(connections);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
        
      // Bottom-strip block that starts at the parent's start. Top sits below the stack-fourth id,
      // end goes to the start of the bottom-center id, and bottom goes to the parent's bottom.
      case 2: {
        ViewConstraintBuilder scope = (ViewConstraintBuilder)receiver;
        if (scope != null)
        {
          ConstraintSetBuilder builder = (ConstraintSetBuilder)constraintSet;
          ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
          ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
          ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
          connections[0] = scope.of(new kotlin.Pair(top, bottom), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getStackFourthViewId());
          ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
          connections[1] = scope.of(new kotlin.Pair(start, start), 0);
          ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
          ConstraintSetBuilder.Side otherStart = ConstraintSetBuilder.Side.START;
          // End goes to the start of bottom-center, not to the parent, so this view's width stops
          // where that view begins.
          connections[2] = scope.of(new kotlin.Pair(end, otherStart), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getBottomCenterViewId());
          ConstraintSetBuilder.Side lowerBottom = ConstraintSetBuilder.Side.BOTTOM;
          // Pair(bottom, bottom) with 0 aligns the bottom edge with the parent's bottom instead of
          // placing it above another view.
          connections[3] = scope.of(new kotlin.Pair(lowerBottom, lowerBottom), 0);
          builder.connect(connections);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
        
      // Middle bottom-strip block. Both horizontal sides point at neighbours: start to the end of
      // bottom-start and end to the start of bottom-end. Neither side has a parent link.
      case 3: {
        ViewConstraintBuilder scope = (ViewConstraintBuilder)receiver;
        if (scope != null)
        {
          ConstraintSetBuilder builder = (ConstraintSetBuilder)constraintSet;
          ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
          ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
          ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
          connections[0] = scope.of(new kotlin.Pair(top, bottom), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getStackFourthViewId());
          ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
          ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
          connections[1] = scope.of(new kotlin.Pair(start, end), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getBottomStartViewId());
          ConstraintSetBuilder.Side otherEnd = ConstraintSetBuilder.Side.END;
          ConstraintSetBuilder.Side otherStart = ConstraintSetBuilder.Side.START;
          connections[2] = scope.of(new kotlin.Pair(otherEnd, otherStart), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getBottomEndViewId());
          ConstraintSetBuilder.Side lowerBottom = ConstraintSetBuilder.Side.BOTTOM;
          connections[3] = scope.of(new kotlin.Pair(lowerBottom, lowerBottom), 0);
          builder.connect(connections);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      // Bottom-strip block that ends at the parent. Start goes to the end of bottom-center, and
      // end and bottom go to the parent's edges. Its links mirror case 2's with start and end
      // swapped.
      case 4: {
        ViewConstraintBuilder scope = (ViewConstraintBuilder)receiver;
        if (scope != null)
        {
          ConstraintSetBuilder builder = (ConstraintSetBuilder)constraintSet;
          ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
          ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
          ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
          connections[0] = scope.of(new kotlin.Pair(top, bottom), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getStackFourthViewId());
          ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
          ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
          connections[1] = scope.of(new kotlin.Pair(start, end), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getBottomCenterViewId());
          ConstraintSetBuilder.Side otherEnd = ConstraintSetBuilder.Side.END;
          connections[2] = scope.of(new kotlin.Pair(otherEnd, otherEnd), 0);
          ConstraintSetBuilder.Side lowerBottom = ConstraintSetBuilder.Side.BOTTOM;
          connections[3] = scope.of(new kotlin.Pair(lowerBottom, lowerBottom), 0);
          builder.connect(connections);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      // Top-region block. Top, start and end go to the parent (0) and bottom sits above
      // thirdGuideline, so the view fills the width from the screen top down to that guideline.
      case 5: {
        ViewConstraintBuilder scope = (ViewConstraintBuilder)receiver;
        if (scope != null)
        {
          ConstraintSetBuilder builder = (ConstraintSetBuilder)constraintSet;
          ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
          ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
          connections[0] = scope.of(new kotlin.Pair(top, top), 0);
          ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
          connections[1] = scope.of(new kotlin.Pair(start, start), 0);
          ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
          connections[2] = scope.of(new kotlin.Pair(end, end), 0);
          ConstraintSetBuilder.Side lowerBottom = ConstraintSetBuilder.Side.BOTTOM;
          ConstraintSetBuilder.Side lowerTop = ConstraintSetBuilder.Side.TOP;
          // The guideline target is read straight from the binder field, not from the fragment,
          // unlike the view ids in cases 0 to 4.
          connections[3] = scope.of(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragmentBinder)host).thirdGuideline);
          builder.connect(connections);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      // Same as case 5, but the bottom stops at firstGuideline instead of thirdGuideline.
      case 6: {
        ViewConstraintBuilder scope = (ViewConstraintBuilder)receiver;
        if (scope != null)
        {
          ConstraintSetBuilder builder = (ConstraintSetBuilder)constraintSet;
          ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
          ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
          connections[0] = scope.of(new kotlin.Pair(top, top), 0);
          ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
          connections[1] = scope.of(new kotlin.Pair(start, start), 0);
          ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
          connections[2] = scope.of(new kotlin.Pair(end, end), 0);
          ConstraintSetBuilder.Side lowerBottom = ConstraintSetBuilder.Side.BOTTOM;
          ConstraintSetBuilder.Side lowerTop = ConstraintSetBuilder.Side.TOP;
          connections[3] = scope.of(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragmentBinder)host).firstGuideline);
          builder.connect(connections);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      // Upper-row block at the start edge. Vertically it sits between firstGuideline and
      // secondGuideline; start goes to the parent and end goes to the start of the
      // upper-row-center id.
      case 7: {
        ViewConstraintBuilder scope = (ViewConstraintBuilder)receiver;
        if (scope != null)
        {
          ConstraintSetBuilder builder = (ConstraintSetBuilder)constraintSet;
          ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
          ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
          ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
          // Top below firstGuideline and bottom above secondGuideline give the same vertical band
          // that cases 8 and 9 use.
          connections[0] = scope.of(new kotlin.Pair(top, bottom), ((ComposerFragmentBinder)host).firstGuideline);
          ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
          connections[1] = scope.of(new kotlin.Pair(start, start), 0);
          ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
          ConstraintSetBuilder.Side otherStart = ConstraintSetBuilder.Side.START;
          connections[2] = scope.of(new kotlin.Pair(end, otherStart), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getUpperRowCenterViewId());
          ConstraintSetBuilder.Side lowerBottom = ConstraintSetBuilder.Side.BOTTOM;
          ConstraintSetBuilder.Side lowerTop = ConstraintSetBuilder.Side.TOP;
          connections[3] = scope.of(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragmentBinder)host).secondGuideline);
          builder.connect(connections);
          // Every row block (7 to 12) calls setHorizontalChainStyle(CHAIN_PACKED) after the
          // connections; the top-stack and bottom blocks never do.
          scope.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      // Upper-row middle block in the same band as case 7. Start goes to the end of
      // upper-row-start and end goes to the start of upper-row-end.
      case 8: {
        ViewConstraintBuilder scope = (ViewConstraintBuilder)receiver;
        if (scope != null)
        {
          ConstraintSetBuilder builder = (ConstraintSetBuilder)constraintSet;
          ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
          ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
          ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
          connections[0] = scope.of(new kotlin.Pair(top, bottom), ((ComposerFragmentBinder)host).firstGuideline);
          ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
          ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
          connections[1] = scope.of(new kotlin.Pair(start, end), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getUpperRowStartViewId());
          ConstraintSetBuilder.Side otherEnd = ConstraintSetBuilder.Side.END;
          ConstraintSetBuilder.Side otherStart = ConstraintSetBuilder.Side.START;
          // This view links to neighbours on both sides. A horizontal chain forms only where those
          // neighbours link back to it, which depends on which views cases 7 and 9 are applied to.
          connections[2] = scope.of(new kotlin.Pair(otherEnd, otherStart), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getUpperRowEndViewId());
          ConstraintSetBuilder.Side lowerBottom = ConstraintSetBuilder.Side.BOTTOM;
          ConstraintSetBuilder.Side lowerTop = ConstraintSetBuilder.Side.TOP;
          connections[3] = scope.of(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragmentBinder)host).secondGuideline);
          builder.connect(connections);
          // CHAIN_PACKED is set first and CHAIN_SPREAD right after it, so CHAIN_SPREAD is the
          // value set last for this view.
          scope.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
          // The middle slots of both rows (this and case 11) spread their chain, as the composer's
          // button bar chain does.
          scope.setHorizontalChainStyle(ConstraintSet.CHAIN_SPREAD);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      // Upper-row end block with only three connections: top, bottom, and start to the end of
      // upper-row-center. Unlike case 4, nothing ties its end side to the parent.
      case 9: {
        ViewConstraintBuilder scope = (ViewConstraintBuilder)receiver;
        if (scope != null)
        {
          ConstraintSetBuilder builder = (ConstraintSetBuilder)constraintSet;
          // Three slots, matching the three connections this case builds.
          ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[3];
          ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
          ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
          connections[0] = scope.of(new kotlin.Pair(top, bottom), ((ComposerFragmentBinder)host).firstGuideline);
          ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
          ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
          // Start follows the end of upper-row-center, the same id whose start case 7's end is
          // tied to.
          connections[1] = scope.of(new kotlin.Pair(start, end), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getUpperRowCenterViewId());
          ConstraintSetBuilder.Side lowerBottom = ConstraintSetBuilder.Side.BOTTOM;
          ConstraintSetBuilder.Side lowerTop = ConstraintSetBuilder.Side.TOP;
          connections[2] = scope.of(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragmentBinder)host).secondGuideline);
          builder.connect(connections);
          scope.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      // Lower-row start block. It has case 7's links moved down one band, between secondGuideline
      // and thirdGuideline, with end going to the start of the lower-row-center id.
      case 10: {
        ViewConstraintBuilder scope = (ViewConstraintBuilder)receiver;
        if (scope != null)
        {
          ConstraintSetBuilder builder = (ConstraintSetBuilder)constraintSet;
          ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
          ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
          ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
          connections[0] = scope.of(new kotlin.Pair(top, bottom), ((ComposerFragmentBinder)host).secondGuideline);
          ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
          connections[1] = scope.of(new kotlin.Pair(start, start), 0);
          ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
          ConstraintSetBuilder.Side otherStart = ConstraintSetBuilder.Side.START;
          // Ends at the start of the lower-row-center id, the same id whose end case 12's start is
          // tied to.
          connections[2] = scope.of(new kotlin.Pair(end, otherStart), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getLowerRowCenterViewId());
          ConstraintSetBuilder.Side lowerBottom = ConstraintSetBuilder.Side.BOTTOM;
          ConstraintSetBuilder.Side lowerTop = ConstraintSetBuilder.Side.TOP;
          connections[3] = scope.of(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragmentBinder)host).thirdGuideline);
          builder.connect(connections);
          scope.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      // Lower-row middle block, the lower-band copy of case 8. Start goes to the end of
      // lower-row-start and end goes to the start of lower-row-end.
      case 11: {
        ViewConstraintBuilder scope = (ViewConstraintBuilder)receiver;
        if (scope != null)
        {
          ConstraintSetBuilder builder = (ConstraintSetBuilder)constraintSet;
          ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
          ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
          ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
          connections[0] = scope.of(new kotlin.Pair(top, bottom), ((ComposerFragmentBinder)host).secondGuideline);
          ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
          ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
          connections[1] = scope.of(new kotlin.Pair(start, end), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getLowerRowStartViewId());
          ConstraintSetBuilder.Side otherEnd = ConstraintSetBuilder.Side.END;
          ConstraintSetBuilder.Side otherStart = ConstraintSetBuilder.Side.START;
          connections[2] = scope.of(new kotlin.Pair(otherEnd, otherStart), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getLowerRowEndViewId());
          ConstraintSetBuilder.Side lowerBottom = ConstraintSetBuilder.Side.BOTTOM;
          ConstraintSetBuilder.Side lowerTop = ConstraintSetBuilder.Side.TOP;
          connections[3] = scope.of(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragmentBinder)host).thirdGuideline);
          builder.connect(connections);
          scope.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
          // As in case 8, CHAIN_SPREAD follows CHAIN_PACKED and is the value set last.
          scope.setHorizontalChainStyle(ConstraintSet.CHAIN_SPREAD);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      // Lower-row end block, the lower-band copy of case 9. It has three connections, with start
      // going to the end of lower-row-center and no end link.
      case 12: {
        ViewConstraintBuilder scope = (ViewConstraintBuilder)receiver;
        if (scope != null)
        {
          ConstraintSetBuilder builder = (ConstraintSetBuilder)constraintSet;
          ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[3];
          ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
          ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
          connections[0] = scope.of(new kotlin.Pair(top, bottom), ((ComposerFragmentBinder)host).secondGuideline);
          ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
          ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
          connections[1] = scope.of(new kotlin.Pair(start, end), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getLowerRowCenterViewId());
          ConstraintSetBuilder.Side lowerBottom = ConstraintSetBuilder.Side.BOTTOM;
          ConstraintSetBuilder.Side lowerTop = ConstraintSetBuilder.Side.TOP;
          connections[2] = scope.of(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragmentBinder)host).thirdGuideline);
          builder.connect(connections);
          scope.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      // Top of the vertical stack. Top sits below thirdGuideline, the view spans the full width,
      // and bottom sits above the stack-second id.
      case 13: {
        ViewConstraintBuilder scope = (ViewConstraintBuilder)receiver;
        if (scope != null)
        {
          ConstraintSetBuilder builder = (ConstraintSetBuilder)constraintSet;
          ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
          ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
          ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
          connections[0] = scope.of(new kotlin.Pair(top, bottom), ((ComposerFragmentBinder)host).thirdGuideline);
          ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
          connections[1] = scope.of(new kotlin.Pair(start, start), 0);
          ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
          connections[2] = scope.of(new kotlin.Pair(end, end), 0);
          ConstraintSetBuilder.Side lowerBottom = ConstraintSetBuilder.Side.BOTTOM;
          ConstraintSetBuilder.Side lowerTop = ConstraintSetBuilder.Side.TOP;
          connections[3] = scope.of(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getStackSecondViewId());
          builder.connect(connections);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      // Stack block between the stack-first and stack-third ids. Across cases 13, 14, 0 and 1 the
      // top and bottom targets step down in order: thirdGuideline and stack-second, stack-first
      // and stack-third, stack-second and stack-fourth, then stack-third and bottom-center.
      case 14: {
        ViewConstraintBuilder scope = (ViewConstraintBuilder)receiver;
        if (scope != null)
        {
          ConstraintSetBuilder builder = (ConstraintSetBuilder)constraintSet;
          ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
          ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
          ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
          connections[0] = scope.of(new kotlin.Pair(top, bottom), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getStackFirstViewId());
          ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
          connections[1] = scope.of(new kotlin.Pair(start, start), 0);
          ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
          connections[2] = scope.of(new kotlin.Pair(end, end), 0);
          ConstraintSetBuilder.Side lowerBottom = ConstraintSetBuilder.Side.BOTTOM;
          ConstraintSetBuilder.Side lowerTop = ConstraintSetBuilder.Side.TOP;
          connections[3] = scope.of(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragment)((AnkoContext) ((ComposerFragmentBinder)host).ankoContext).getOwner()).getStackThirdViewId());
          builder.connect(connections);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      }
      // Reached only when index is outside 0 to 14. throw null raises a NullPointerException, so
      // an unknown index never returns Unit.
      throw null;
    }
    
    /**
     * Keeps index, host and constraintSet as given. super(1) declares a single-argument function,
     * which matches invoke taking only its receiver.
     */
    public ConstraintLambda(int index, Object host, Object constraintSet)
    {
      super(1);
      // Stored once and never changed, so every invoke on this instance runs the same case against
      // the same host and builder.
      this.index = index;
      this.host = host;
      this.constraintSet = constraintSet;
    }
  }
