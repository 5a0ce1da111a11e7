/*
 * Places each of six views in one horizontal row through Anko's constraint DSL, one view per call:
 * mode 0 is the first view and mode 5 the sixth. The holder, cast to SongListStateBinder, gives an
 * ankoContext whose owner, cast to SongListFragment, hands out the six chain view ids. Every mode
 * links the view's start and end to the facing sides of its neighbours, or to the parent at the
 * two ends, and pins top and bottom to the parent. It then passes the four links to
 * constraintSet's connect and returns Unit. ConstraintLayout forms a chain only when each pair of
 * neighbours is linked both ways, and the six modes supply those links between them.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;
import com.lanlanex.groovepads.fragment.composer.list.SongListFragment;

import app.composer.view.SongListStateBinder;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import org.jetbrains.anko.AnkoContext;

// Each mode places one view of a horizontal chain of six views between its neighbours.
public final class SongListConstraintsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  /**
   * Valid values are 0 to 5, one per chain slot; any other value falls through every check to
   * throw null, which is a NullPointerException.
   */
  public final int mode;
  /**
   * Cast to SongListStateBinder on each call; only its ankoContext is read.
   */
  public final Object holder;
  /**
   * Each call adds its four links to this ConstraintSetBuilder through one connect call.
   */
  public final Object constraintSet;

  @Override
  public final Object invoke(Object receiver) {
      int currentMode = this.mode;
      if(currentMode != 0) {
          if(currentMode != 1) {
              if(currentMode != 2) {
                  if(currentMode != 3) {
                      if(currentMode != 4) {
                          if(currentMode != 5) {
                              throw null;
                          } else {
                              ViewConstraintBuilder builder = (ViewConstraintBuilder)receiver;
                              // A null receiver stops at Kotlin's parameter check, so no links
                              // reach constraintSet.
                              if(builder == null) {
                                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                                  throw null;
                              } else {
                                  // Sibling ids are read from the fragment when invoke runs, each
                                  // through a fresh getOwner call; they are not stored when the
                                  // lambda is built.
                                  ConstraintSetBuilder constraints = (ConstraintSetBuilder)this.constraintSet;
                                  ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                                  // Starting after the fifth view's end answers mode 4's
                                  // end-to-start link to this sixth view and closes the last pair
                                  // of the chain.
                                  connections[0] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((SongListFragment)((AnkoContext) ((SongListStateBinder)this.holder).ankoContext).getOwner()).getFifthChainViewId());
                                  ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
                                  // End on the parent (id 0, ConstraintSet.PARENT_ID) makes this
                                  // view the chain's tail.
                                  connections[1] = builder.of(new kotlin.Pair(end, end), 0);
                                  ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
                                  // Top and bottom both on the parent centre the view vertically;
                                  // every mode does the same, so all six share one row.
                                  connections[2] = builder.of(new kotlin.Pair(top, top), 0);
                                  ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
                                  connections[3] = builder.of(new kotlin.Pair(bottom, bottom), 0);
                                  constraints.connect(connections);
                                  return kotlin.Unit.INSTANCE;
                              }
                          }
                      } else {
                          ViewConstraintBuilder builder = (ViewConstraintBuilder)receiver;
                          if(builder == null) {
                              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                              throw null;
                          } else {
                              ConstraintSetBuilder constraints = (ConstraintSetBuilder)this.constraintSet;
                              // Four links, as in every mode: two horizontal ones to neighbours or
                              // the parent, and two vertical ones to the parent.
                              ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                              // Mode 4 places the fifth view, after the fourth view's end and
                              // before the sixth view's start.
                              connections[0] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((SongListFragment)((AnkoContext) ((SongListStateBinder)this.holder).ankoContext).getOwner()).getFourthChainViewId());
                              connections[1] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((SongListFragment)((AnkoContext) ((SongListStateBinder)this.holder).ankoContext).getOwner()).getSixthChainViewId());
                              ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
                              connections[2] = builder.of(new kotlin.Pair(top, top), 0);
                              ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
                              connections[3] = builder.of(new kotlin.Pair(bottom, bottom), 0);
                              constraints.connect(connections);
                              return kotlin.Unit.INSTANCE;
                          }
                      }
                  } else {
                      ViewConstraintBuilder builder = (ViewConstraintBuilder)receiver;
                      if(builder == null) {
                          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                          throw null;
                      } else {
                          ConstraintSetBuilder constraints = (ConstraintSetBuilder)this.constraintSet;
                          // The AnkoContext's owner must be a SongListFragment, or a
                          // ClassCastException is thrown before connect runs.
                          ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                          // Mode 3 places the fourth view, between the third view's end and the
                          // fifth view's start.
                          connections[0] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((SongListFragment)((AnkoContext) ((SongListStateBinder)this.holder).ankoContext).getOwner()).getThirdChainViewId());
                          // Its end meets the fifth view's start, which mode 4 answers by starting
                          // at this view's end.
                          connections[1] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((SongListFragment)((AnkoContext) ((SongListStateBinder)this.holder).ankoContext).getOwner()).getFifthChainViewId());
                          ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
                          connections[2] = builder.of(new kotlin.Pair(top, top), 0);
                          ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
                          connections[3] = builder.of(new kotlin.Pair(bottom, bottom), 0);
                          constraints.connect(connections);
                          return kotlin.Unit.INSTANCE;
                      }
                  }
              } else {
                  ViewConstraintBuilder builder = (ViewConstraintBuilder)receiver;
                  if(builder == null) {
                      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                      throw null;
                  } else {
                      ConstraintSetBuilder constraints = (ConstraintSetBuilder)this.constraintSet;
                      ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                      // Mode 2 places the third view; its neighbours are the second and fourth
                      // views.
                      connections[0] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((SongListFragment)((AnkoContext) ((SongListStateBinder)this.holder).ankoContext).getOwner()).getSecondChainViewId());
                      // Ends at the fourth view's start, a link that mode 3 answers by putting its
                      // start on this view's end.
                      connections[1] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((SongListFragment)((AnkoContext) ((SongListStateBinder)this.holder).ankoContext).getOwner()).getFourthChainViewId());
                      ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
                      connections[2] = builder.of(new kotlin.Pair(top, top), 0);
                      ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
                      connections[3] = builder.of(new kotlin.Pair(bottom, bottom), 0);
                      constraints.connect(connections);
                      return kotlin.Unit.INSTANCE;
                  }
              }
          } else {
              ViewConstraintBuilder builder = (ViewConstraintBuilder)receiver;
              if(builder == null) {
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                  throw null;
              } else {
                  ConstraintSetBuilder constraints = (ConstraintSetBuilder)this.constraintSet;
                  ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                  // Mode 1 places the second view, after the first and before the third.
                  connections[0] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((SongListFragment)((AnkoContext) ((SongListStateBinder)this.holder).ankoContext).getOwner()).getFirstChainViewId());
                  // End to the third view's start, matched by mode 2's start-to-end link back to
                  // this view.
                  connections[1] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((SongListFragment)((AnkoContext) ((SongListStateBinder)this.holder).ankoContext).getOwner()).getThirdChainViewId());
                  ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
                  connections[2] = builder.of(new kotlin.Pair(top, top), 0);
                  ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
                  connections[3] = builder.of(new kotlin.Pair(bottom, bottom), 0);
                  constraints.connect(connections);
                  return kotlin.Unit.INSTANCE;
              }
          }
      } else {
          ViewConstraintBuilder builder = (ViewConstraintBuilder)receiver;
          if(builder == null) {
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
              throw null;
          } else {
              ConstraintSetBuilder constraints = (ConstraintSetBuilder)this.constraintSet;
              // Mode 0 places the first view of the six.
              ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
              ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
              // Start on the parent's start (id 0) makes this first view the chain's head.
              connections[0] = builder.of(new kotlin.Pair(start, start), 0);
              // Pairs with mode 1's start-to-end link to this first view, giving the two-way link
              // that a chain needs.
              connections[1] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((SongListFragment)((AnkoContext) ((SongListStateBinder)this.holder).ankoContext).getOwner()).getSecondChainViewId());
              ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
              connections[2] = builder.of(new kotlin.Pair(top, top), 0);
              ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
              connections[3] = builder.of(new kotlin.Pair(bottom, bottom), 0);
              // CHAIN_SPREAD, applied just below, leaves equal gaps between the six views and at
              // both ends of the row.
              constraints.connect(connections);
              // The first view of the chain also sets the chain's style.
              builder.setHorizontalChainStyle(ConstraintSet.CHAIN_SPREAD);
              return kotlin.Unit.INSTANCE;
          }
      }
  }

  public SongListConstraintsLambda(int mode, Object holder, Object constraintSet) {
    // Arity 1: invoke takes only the ViewConstraintBuilder receiver.
    super(1);
    this.mode = mode;
    this.holder = holder;
    this.constraintSet = constraintSet;
  }
}
