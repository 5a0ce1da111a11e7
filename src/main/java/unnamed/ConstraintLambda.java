package unnamed;

import app.composer.view.ComposerFragmentBinder;
import app.dimensions.Dimensions;
import com.lanlanex.groovepads.fragment.composer.ComposerFragment;
import e1.c.a.z.a.c;
import e1.c.a.z.a.e;

/**
 * Constraint blocks for the composer screen; {@code index} selects which view is being constrained.
 */
public final class ConstraintLambda
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  /**
   * Fixed at construction; one class serves fifteen different layout blocks, so changing the
   * numbering means changing every caller that passes an index.
   */
  public final int index;
  /**
   * Cast to ComposerFragmentBinder in every case; passing anything else fails with
   * ClassCastException only when the block runs.
   */
  public final Object host;
  /**
   * Cast to c in every case; the connections built here are handed to it through builder.a, so the
   * block has no effect without a real instance.
   */
  public final Object constraintSet;

  /**
   * Runs one constraint block against the receiver scope p1 and always returns kotlin.Unit.INSTANCE when it
   * completes.
   */
  @Override
    public final Object invoke(Object 
      p1)
    {
      // Only indices 0 to 14 are handled; any other value falls out of the switch and reaches the
      // bare throw at the end.
      switch (index) {
        
      case 0: {
        e scope = (e)p1;
        if (scope != null)
        {
          c builder = (c)constraintSet;
          c.a[] connections = new c.a[4];
          c.b top = c.b.TOP;
          c.b bottom = c.b.BOTTOM;
          // The view id is read from the fragment behind host on every call, so the id in effect
          // when the block runs is used, not one captured at construction.
          connections[0] = scope.a(new kotlin.Pair(top, bottom), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getStackSecondViewId());
          c.b start = c.b.START;
          connections[1] = scope.a(new kotlin.Pair(start, start), 0);
          c.b end = c.b.END;
          connections[2] = scope.a(new kotlin.Pair(end, end), 0);
          c.b lowerBottom = c.b.BOTTOM;
          c.b lowerTop = c.b.TOP;
          connections[3] = scope.a(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getStackFourthViewId());
          // The array must be fully filled before this call; a slot left null would be passed on
          // as is.
          builder.a(connections);
          return kotlin.Unit.INSTANCE;
        }
        // A null receiver is reported by name as "$receiver" and the following throw is never
        // reached normally; every case ends this way.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
        
      case 1: {
        e scope = (e)p1;
        if (scope != null)
        {
          c builder = (c)constraintSet;
          c.a[] connections = new c.a[4];
          c.b top = c.b.TOP;
          c.b bottom = c.b.BOTTOM;
          connections[0] = scope.a(new kotlin.Pair(top, bottom), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getStackThirdViewId());
          c.b start = c.b.START;
          connections[1] = scope.a(new kotlin.Pair(start, start), 0);
          c.b end = c.b.END;
          connections[2] = scope.a(new kotlin.Pair(end, end), 0);
          c.b lowerBottom = c.b.BOTTOM;
          c.b lowerTop = c.b.TOP;
          connections[3] = scope.a(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getBottomCenterViewId());
          builder.a(connections);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
        
      case 2: {
        e scope = (e)p1;
        if (scope != null)
        {
          c builder = (c)constraintSet;
          c.a[] connections = new c.a[4];
          c.b top = c.b.TOP;
          c.b bottom = c.b.BOTTOM;
          // Cases 2, 3 and 4 make up the bottom row. All three hang from the bottom of the fourth
          // stack view and are pinned to the parent bottom.
          connections[0] = scope.a(new kotlin.Pair(top, bottom), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getStackFourthViewId());
          c.b start = c.b.START;
          connections[1] = scope.a(new kotlin.Pair(start, start), 0);
          c.b end = c.b.END;
          c.b otherStart = c.b.START;
          // The end of the first bottom view meets the start of the bottom centre view. Case 4
          // then ties the start of its view to that centre view's end.
          connections[2] = scope.a(new kotlin.Pair(end, otherStart), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getBottomCenterViewId());
          c.b lowerBottom = c.b.BOTTOM;
          connections[3] = scope.a(new kotlin.Pair(lowerBottom, lowerBottom), 0);
          builder.a(connections);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
        
      case 3: {
        e scope = (e)p1;
        if (scope != null)
        {
          c builder = (c)constraintSet;
          c.a[] connections = new c.a[4];
          c.b top = c.b.TOP;
          c.b bottom = c.b.BOTTOM;
          connections[0] = scope.a(new kotlin.Pair(top, bottom), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getStackFourthViewId());
          c.b start = c.b.START;
          c.b end = c.b.END;
          // Placed between the bottom start view and the bottom end view, so it depends on both of
          // those ids being laid out.
          connections[1] = scope.a(new kotlin.Pair(start, end), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getBottomStartViewId());
          c.b otherEnd = c.b.END;
          c.b otherStart = c.b.START;
          connections[2] = scope.a(new kotlin.Pair(otherEnd, otherStart), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getBottomEndViewId());
          c.b lowerBottom = c.b.BOTTOM;
          connections[3] = scope.a(new kotlin.Pair(lowerBottom, lowerBottom), 0);
          builder.a(connections);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      case 4: {
        e scope = (e)p1;
        if (scope != null)
        {
          c builder = (c)constraintSet;
          c.a[] connections = new c.a[4];
          c.b top = c.b.TOP;
          c.b bottom = c.b.BOTTOM;
          connections[0] = scope.a(new kotlin.Pair(top, bottom), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getStackFourthViewId());
          c.b start = c.b.START;
          c.b end = c.b.END;
          connections[1] = scope.a(new kotlin.Pair(start, end), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getBottomCenterViewId());
          c.b otherEnd = c.b.END;
          connections[2] = scope.a(new kotlin.Pair(otherEnd, otherEnd), 0);
          c.b lowerBottom = c.b.BOTTOM;
          connections[3] = scope.a(new kotlin.Pair(lowerBottom, lowerBottom), 0);
          builder.a(connections);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      case 5: {
        e scope = (e)p1;
        if (scope != null)
        {
          c builder = (c)constraintSet;
          c.a[] connections = new c.a[4];
          c.b top = c.b.TOP;
          // Top and sides go to the parent (target 0), and the bottom stops at thirdGuideline, so
          // this view fills the space above that guideline.
          connections[0] = scope.a(new kotlin.Pair(top, top), 0);
          c.b start = c.b.START;
          connections[1] = scope.a(new kotlin.Pair(start, start), 0);
          c.b end = c.b.END;
          connections[2] = scope.a(new kotlin.Pair(end, end), 0);
          c.b lowerBottom = c.b.BOTTOM;
          c.b lowerTop = c.b.TOP;
          connections[3] = scope.a(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragmentBinder)host).thirdGuideline);
          builder.a(connections);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      case 6: {
        e scope = (e)p1;
        if (scope != null)
        {
          c builder = (c)constraintSet;
          c.a[] connections = new c.a[4];
          c.b top = c.b.TOP;
          // Same shape as case 5 but bounded below by firstGuideline, so it sits above everything
          // cases 7 to 12 place between the guidelines.
          connections[0] = scope.a(new kotlin.Pair(top, top), 0);
          c.b start = c.b.START;
          connections[1] = scope.a(new kotlin.Pair(start, start), 0);
          c.b end = c.b.END;
          connections[2] = scope.a(new kotlin.Pair(end, end), 0);
          c.b lowerBottom = c.b.BOTTOM;
          c.b lowerTop = c.b.TOP;
          connections[3] = scope.a(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragmentBinder)host).firstGuideline);
          builder.a(connections);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      case 7: {
        e scope = (e)p1;
        if (scope != null)
        {
          c builder = (c)constraintSet;
          c.a[] connections = new c.a[4];
          c.b top = c.b.TOP;
          c.b bottom = c.b.BOTTOM;
          // Cases 7 to 9 share the band from firstGuideline down to secondGuideline; cases 10 to
          // 12 use the band from secondGuideline to thirdGuideline. Moving a guideline shifts a
          // whole row.
          connections[0] = scope.a(new kotlin.Pair(top, bottom), ((ComposerFragmentBinder)host).firstGuideline);
          c.b start = c.b.START;
          connections[1] = scope.a(new kotlin.Pair(start, start), 0);
          c.b end = c.b.END;
          c.b otherStart = c.b.START;
          // The end goes to the start of the upper-row centre view, so this is the leftmost of the
          // three views in the row. Case 9 puts its start at the end of that same view.
          connections[2] = scope.a(new kotlin.Pair(end, otherStart), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getUpperRowCenterViewId());
          c.b lowerBottom = c.b.BOTTOM;
          c.b lowerTop = c.b.TOP;
          connections[3] = scope.a(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragmentBinder)host).secondGuideline);
          builder.a(connections);
          // Every row block (7 to 12) calls scope.a(2) after the connections; the top-stack and
          // bottom blocks never do.
          scope.a(2);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      case 8: {
        e scope = (e)p1;
        if (scope != null)
        {
          c builder = (c)constraintSet;
          c.a[] connections = new c.a[4];
          c.b top = c.b.TOP;
          c.b bottom = c.b.BOTTOM;
          connections[0] = scope.a(new kotlin.Pair(top, bottom), ((ComposerFragmentBinder)host).firstGuideline);
          c.b start = c.b.START;
          c.b end = c.b.END;
          // The middle of the upper row: its start is tied to the start view's end and its end to
          // the end view's start, so it is bounded on both sides.
          connections[1] = scope.a(new kotlin.Pair(start, end), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getUpperRowStartViewId());
          c.b otherEnd = c.b.END;
          c.b otherStart = c.b.START;
          connections[2] = scope.a(new kotlin.Pair(otherEnd, otherStart), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getUpperRowEndViewId());
          c.b lowerBottom = c.b.BOTTOM;
          c.b lowerTop = c.b.TOP;
          connections[3] = scope.a(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragmentBinder)host).secondGuideline);
          builder.a(connections);
          scope.a(2);
          // The middle slot of the upper row also takes delegatedProperties from the current
          // Dimensions; the lower row middle (case 11) takes smallPadding instead. The two rows
          // are therefore not symmetric.
          scope.a(Dimensions.Companion.getCurrent().delegatedProperties);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      case 9: {
        e scope = (e)p1;
        if (scope != null)
        {
          c builder = (c)constraintSet;
          // Only three connections: there is no end constraint, so this view's right edge is left
          // to the block's other settings.
          c.a[] connections = new c.a[3];
          c.b top = c.b.TOP;
          c.b bottom = c.b.BOTTOM;
          connections[0] = scope.a(new kotlin.Pair(top, bottom), ((ComposerFragmentBinder)host).firstGuideline);
          c.b start = c.b.START;
          c.b end = c.b.END;
          connections[1] = scope.a(new kotlin.Pair(start, end), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getUpperRowCenterViewId());
          c.b lowerBottom = c.b.BOTTOM;
          c.b lowerTop = c.b.TOP;
          connections[2] = scope.a(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragmentBinder)host).secondGuideline);
          builder.a(connections);
          scope.a(2);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      case 10: {
        e scope = (e)p1;
        if (scope != null)
        {
          c builder = (c)constraintSet;
          c.a[] connections = new c.a[4];
          c.b top = c.b.TOP;
          c.b bottom = c.b.BOTTOM;
          connections[0] = scope.a(new kotlin.Pair(top, bottom), ((ComposerFragmentBinder)host).secondGuideline);
          c.b start = c.b.START;
          connections[1] = scope.a(new kotlin.Pair(start, start), 0);
          c.b end = c.b.END;
          c.b otherStart = c.b.START;
          connections[2] = scope.a(new kotlin.Pair(end, otherStart), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getLowerRowCenterViewId());
          c.b lowerBottom = c.b.BOTTOM;
          c.b lowerTop = c.b.TOP;
          connections[3] = scope.a(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragmentBinder)host).thirdGuideline);
          builder.a(connections);
          scope.a(2);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      case 11: {
        e scope = (e)p1;
        if (scope != null)
        {
          c builder = (c)constraintSet;
          c.a[] connections = new c.a[4];
          c.b top = c.b.TOP;
          c.b bottom = c.b.BOTTOM;
          connections[0] = scope.a(new kotlin.Pair(top, bottom), ((ComposerFragmentBinder)host).secondGuideline);
          c.b start = c.b.START;
          c.b end = c.b.END;
          connections[1] = scope.a(new kotlin.Pair(start, end), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getLowerRowStartViewId());
          c.b otherEnd = c.b.END;
          c.b otherStart = c.b.START;
          connections[2] = scope.a(new kotlin.Pair(otherEnd, otherStart), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getLowerRowEndViewId());
          c.b lowerBottom = c.b.BOTTOM;
          c.b lowerTop = c.b.TOP;
          connections[3] = scope.a(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragmentBinder)host).thirdGuideline);
          builder.a(connections);
          scope.a(2);
          scope.a(Dimensions.Companion.getCurrent().smallPadding);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      case 12: {
        e scope = (e)p1;
        if (scope != null)
        {
          c builder = (c)constraintSet;
          // Three connections, as in case 9, with the start tied to the end of the lower-row
          // centre view.
          c.a[] connections = new c.a[3];
          c.b top = c.b.TOP;
          c.b bottom = c.b.BOTTOM;
          connections[0] = scope.a(new kotlin.Pair(top, bottom), ((ComposerFragmentBinder)host).secondGuideline);
          c.b start = c.b.START;
          c.b end = c.b.END;
          connections[1] = scope.a(new kotlin.Pair(start, end), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getLowerRowCenterViewId());
          c.b lowerBottom = c.b.BOTTOM;
          c.b lowerTop = c.b.TOP;
          connections[2] = scope.a(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragmentBinder)host).thirdGuideline);
          builder.a(connections);
          scope.a(2);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      case 13: {
        e scope = (e)p1;
        if (scope != null)
        {
          c builder = (c)constraintSet;
          c.a[] connections = new c.a[4];
          c.b top = c.b.TOP;
          c.b bottom = c.b.BOTTOM;
          // Cases 13, 14, 0 and 1 form a vertical stack below thirdGuideline. Each one's top
          // follows the previous view's bottom, and each one's bottom meets the next view's top;
          // the last one ends at the bottom centre view. Reordering one case means updating its
          // neighbours on both sides.
          connections[0] = scope.a(new kotlin.Pair(top, bottom), ((ComposerFragmentBinder)host).thirdGuideline);
          c.b start = c.b.START;
          connections[1] = scope.a(new kotlin.Pair(start, start), 0);
          c.b end = c.b.END;
          connections[2] = scope.a(new kotlin.Pair(end, end), 0);
          c.b lowerBottom = c.b.BOTTOM;
          c.b lowerTop = c.b.TOP;
          connections[3] = scope.a(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getStackSecondViewId());
          builder.a(connections);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      case 14: {
        e scope = (e)p1;
        if (scope != null)
        {
          c builder = (c)constraintSet;
          c.a[] connections = new c.a[4];
          c.b top = c.b.TOP;
          c.b bottom = c.b.BOTTOM;
          connections[0] = scope.a(new kotlin.Pair(top, bottom), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getStackFirstViewId());
          c.b start = c.b.START;
          connections[1] = scope.a(new kotlin.Pair(start, start), 0);
          c.b end = c.b.END;
          connections[2] = scope.a(new kotlin.Pair(end, end), 0);
          c.b lowerBottom = c.b.BOTTOM;
          c.b lowerTop = c.b.TOP;
          connections[3] = scope.a(new kotlin.Pair(lowerBottom, lowerTop), ((ComposerFragment)((e1.c.a.e)((ComposerFragmentBinder)host).ankoContext).c).getStackThirdViewId());
          builder.a(connections);
          return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
      }
      }
      // Reached only when index is outside 0 to 14; there is no default case.
      throw null;
    }
    
    /**
     * paramInt becomes index, paramObject1 becomes host and paramObject2 becomes constraintSet.
     * super(1) declares a single-argument function, which matches invoke taking only p1.
     */
    public ConstraintLambda(int paramInt, Object paramObject1, Object paramObject2)
    {
      super(1);
      index = paramInt;
      host = paramObject1;
      constraintSet = paramObject2;
    }
  }
