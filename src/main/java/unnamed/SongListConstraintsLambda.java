package unnamed;

import com.lanlanex.groovepads.fragment.composer.list.SongListFragment;

import app.composer.view.SongListStateBinder;

// Each mode places one view of a horizontal chain of six views between its neighbours.
public final class SongListConstraintsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final int mode;
  public final Object holder;
  public final Object constraintSet;

  @Override
  public final Object invoke(Object receiver) {
      // Modes 0 to 5 map to chain positions first to sixth; each mode's view links its start to
      // the previous view's end and its end to the next view's start.
      int currentMode = this.mode;
      if(currentMode != 0) {
          if(currentMode != 1) {
              if(currentMode != 2) {
                  if(currentMode != 3) {
                      if(currentMode != 4) {
                          if(currentMode != 5) {
                              // Only modes 0 to 5 exist; any other value throws a
                              // NullPointerException on invoke.
                              throw null;
                          } else {
                              e1.c.a.z.a.e builder = (e1.c.a.z.a.e)receiver;
                              if(builder == null) {
                                  // A null receiver is reported under the name "$receiver" and
                                  // never reaches the constraint calls.
                                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                                  throw null;
                              } else {
                                  e1.c.a.z.a.c constraints = (e1.c.a.z.a.c)this.constraintSet;
                                  e1.c.a.z.a.c.a[] connections = new e1.c.a.z.a.c.a[4];
                                  // The sixth view has no right-hand neighbour, so its end is
                                  // pinned to the parent's end instead.
                                  connections[0] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).START, ((e1.c.a.z.a.c.b)null).END), ((SongListFragment)((e1.c.a.e)((SongListStateBinder)this.holder).val$a).c).getFifthChainViewId());
                                  e1.c.a.z.a.c.b end = ((e1.c.a.z.a.c.b)null).END;
                                  connections[1] = builder.a(new kotlin.Pair(end, end), 0);
                                  e1.c.a.z.a.c.b top = ((e1.c.a.z.a.c.b)null).TOP;
                                  connections[2] = builder.a(new kotlin.Pair(top, top), 0);
                                  e1.c.a.z.a.c.b bottom = ((e1.c.a.z.a.c.b)null).BOTTOM;
                                  connections[3] = builder.a(new kotlin.Pair(bottom, bottom), 0);
                                  // All four connections go in through one call, so the array must
                                  // hold exactly four entries.
                                  constraints.a(connections);
                                  return kotlin.Unit.INSTANCE;
                              }
                          }
                      } else {
                          e1.c.a.z.a.e builder = (e1.c.a.z.a.e)receiver;
                          if(builder == null) {
                              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                              throw null;
                          } else {
                              e1.c.a.z.a.c constraints = (e1.c.a.z.a.c)this.constraintSet;
                              e1.c.a.z.a.c.a[] connections = new e1.c.a.z.a.c.a[4];
                              // Mode 4 places the fifth view between the fourth and sixth views.
                              connections[0] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).START, ((e1.c.a.z.a.c.b)null).END), ((SongListFragment)((e1.c.a.e)((SongListStateBinder)this.holder).val$a).c).getFourthChainViewId());
                              connections[1] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).END, ((e1.c.a.z.a.c.b)null).START), ((SongListFragment)((e1.c.a.e)((SongListStateBinder)this.holder).val$a).c).getSixthChainViewId());
                              e1.c.a.z.a.c.b top = ((e1.c.a.z.a.c.b)null).TOP;
                              connections[2] = builder.a(new kotlin.Pair(top, top), 0);
                              e1.c.a.z.a.c.b bottom = ((e1.c.a.z.a.c.b)null).BOTTOM;
                              connections[3] = builder.a(new kotlin.Pair(bottom, bottom), 0);
                              constraints.a(connections);
                              return kotlin.Unit.INSTANCE;
                          }
                      }
                  } else {
                      e1.c.a.z.a.e builder = (e1.c.a.z.a.e)receiver;
                      if(builder == null) {
                          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                          throw null;
                      } else {
                          e1.c.a.z.a.c constraints = (e1.c.a.z.a.c)this.constraintSet;
                          e1.c.a.z.a.c.a[] connections = new e1.c.a.z.a.c.a[4];
                          // Mode 3 places the fourth view between the third and fifth views.
                          connections[0] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).START, ((e1.c.a.z.a.c.b)null).END), ((SongListFragment)((e1.c.a.e)((SongListStateBinder)this.holder).val$a).c).getThirdChainViewId());
                          connections[1] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).END, ((e1.c.a.z.a.c.b)null).START), ((SongListFragment)((e1.c.a.e)((SongListStateBinder)this.holder).val$a).c).getFifthChainViewId());
                          e1.c.a.z.a.c.b top = ((e1.c.a.z.a.c.b)null).TOP;
                          connections[2] = builder.a(new kotlin.Pair(top, top), 0);
                          e1.c.a.z.a.c.b bottom = ((e1.c.a.z.a.c.b)null).BOTTOM;
                          connections[3] = builder.a(new kotlin.Pair(bottom, bottom), 0);
                          constraints.a(connections);
                          return kotlin.Unit.INSTANCE;
                      }
                  }
              } else {
                  e1.c.a.z.a.e builder = (e1.c.a.z.a.e)receiver;
                  if(builder == null) {
                      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                      throw null;
                  } else {
                      e1.c.a.z.a.c constraints = (e1.c.a.z.a.c)this.constraintSet;
                      e1.c.a.z.a.c.a[] connections = new e1.c.a.z.a.c.a[4];
                      // Mode 2 places the third view between the second and fourth views.
                      connections[0] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).START, ((e1.c.a.z.a.c.b)null).END), ((SongListFragment)((e1.c.a.e)((SongListStateBinder)this.holder).val$a).c).getSecondChainViewId());
                      connections[1] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).END, ((e1.c.a.z.a.c.b)null).START), ((SongListFragment)((e1.c.a.e)((SongListStateBinder)this.holder).val$a).c).getFourthChainViewId());
                      e1.c.a.z.a.c.b top = ((e1.c.a.z.a.c.b)null).TOP;
                      connections[2] = builder.a(new kotlin.Pair(top, top), 0);
                      e1.c.a.z.a.c.b bottom = ((e1.c.a.z.a.c.b)null).BOTTOM;
                      connections[3] = builder.a(new kotlin.Pair(bottom, bottom), 0);
                      constraints.a(connections);
                      return kotlin.Unit.INSTANCE;
                  }
              }
          } else {
              e1.c.a.z.a.e builder = (e1.c.a.z.a.e)receiver;
              if(builder == null) {
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                  throw null;
              } else {
                  e1.c.a.z.a.c constraints = (e1.c.a.z.a.c)this.constraintSet;
                  e1.c.a.z.a.c.a[] connections = new e1.c.a.z.a.c.a[4];
                  // Mode 1 places the second view between the first and third views.
                  connections[0] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).START, ((e1.c.a.z.a.c.b)null).END), ((SongListFragment)((e1.c.a.e)((SongListStateBinder)this.holder).val$a).c).getFirstChainViewId());
                  connections[1] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).END, ((e1.c.a.z.a.c.b)null).START), ((SongListFragment)((e1.c.a.e)((SongListStateBinder)this.holder).val$a).c).getThirdChainViewId());
                  e1.c.a.z.a.c.b top = ((e1.c.a.z.a.c.b)null).TOP;
                  connections[2] = builder.a(new kotlin.Pair(top, top), 0);
                  e1.c.a.z.a.c.b bottom = ((e1.c.a.z.a.c.b)null).BOTTOM;
                  connections[3] = builder.a(new kotlin.Pair(bottom, bottom), 0);
                  constraints.a(connections);
                  return kotlin.Unit.INSTANCE;
              }
          }
      } else {
          e1.c.a.z.a.e builder = (e1.c.a.z.a.e)receiver;
          if(builder == null) {
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
              throw null;
          } else {
              e1.c.a.z.a.c constraints = (e1.c.a.z.a.c)this.constraintSet;
              e1.c.a.z.a.c.a[] connections = new e1.c.a.z.a.c.a[4];
              e1.c.a.z.a.c.b start = ((e1.c.a.z.a.c.b)null).START;
              // The first view has no left-hand neighbour, so its start is pinned to the parent's
              // start.
              connections[0] = builder.a(new kotlin.Pair(start, start), 0);
              connections[1] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).END, ((e1.c.a.z.a.c.b)null).START), ((SongListFragment)((e1.c.a.e)((SongListStateBinder)this.holder).val$a).c).getSecondChainViewId());
              e1.c.a.z.a.c.b top = ((e1.c.a.z.a.c.b)null).TOP;
              connections[2] = builder.a(new kotlin.Pair(top, top), 0);
              e1.c.a.z.a.c.b bottom = ((e1.c.a.z.a.c.b)null).BOTTOM;
              connections[3] = builder.a(new kotlin.Pair(bottom, bottom), 0);
              // Top and bottom of every chain view are pinned to the parent, so all six share one
              // vertical band.
              constraints.a(connections);
              // The first view of the chain also sets the chain's style.
              builder.a(com.lanlanex.groovepads.R.id.spread);
              return kotlin.Unit.INSTANCE;
          }
      }
  }

  public SongListConstraintsLambda(int mode, Object holder, Object constraintSet) {
    super(1);
    this.mode = mode;
    this.holder = holder;
    this.constraintSet = constraintSet;
  }
}
