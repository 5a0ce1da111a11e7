package unnamed;

import app.dimensions.view.DimensionBinder;

public final class ProgressConstraintsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final int mode;
  public final Object holder;
  public final Object constraintSet;

  @Override
  public final Object invoke(Object receiver) {
      // Mode 0 stacks a view above the holder's val$b view; mode 1 fills from the val$a view down
      // to the parent's bottom.
      int currentMode = this.mode;
      if(currentMode == 0) {
          e1.c.a.z.a.e builder = (e1.c.a.z.a.e)receiver;
          if(builder == null) {
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
              throw null;
          } else {
              e1.c.a.z.a.c constraints = (e1.c.a.z.a.c)this.constraintSet;
              e1.c.a.z.a.c.a[] connections = new e1.c.a.z.a.c.a[4];
              e1.c.a.z.a.c.b top = ((e1.c.a.z.a.c.b)null).TOP;
              connections[0] = builder.a(new kotlin.Pair(top, top), 0);
              e1.c.a.z.a.c.b start = ((e1.c.a.z.a.c.b)null).START;
              connections[1] = builder.a(new kotlin.Pair(start, start), 0);
              e1.c.a.z.a.c.b end = ((e1.c.a.z.a.c.b)null).END;
              connections[2] = builder.a(new kotlin.Pair(end, end), 0);
              // Top, start and end are pinned to the parent, so this view takes all space above
              // val$b.
              connections[3] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).BOTTOM, ((e1.c.a.z.a.c.b)null).TOP), ((DimensionBinder)this.holder).val$b);
              constraints.a(connections);
              return kotlin.Unit.INSTANCE;
          }
      } else if(currentMode == 1) {
          e1.c.a.z.a.e builder = (e1.c.a.z.a.e)receiver;
          if(builder == null) {
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
              throw null;
          } else {
              e1.c.a.z.a.c constraints = (e1.c.a.z.a.c)this.constraintSet;
              e1.c.a.z.a.c.a[] connections = new e1.c.a.z.a.c.a[4];
              // The top follows val$a's bottom, so this view sits directly under it and stretches
              // to the parent's bottom.
              connections[0] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).TOP, ((e1.c.a.z.a.c.b)null).BOTTOM), ((DimensionBinder)this.holder).val$a);
              e1.c.a.z.a.c.b start = ((e1.c.a.z.a.c.b)null).START;
              connections[1] = builder.a(new kotlin.Pair(start, start), 0);
              e1.c.a.z.a.c.b end = ((e1.c.a.z.a.c.b)null).END;
              connections[2] = builder.a(new kotlin.Pair(end, end), 0);
              e1.c.a.z.a.c.b bottom = ((e1.c.a.z.a.c.b)null).BOTTOM;
              connections[3] = builder.a(new kotlin.Pair(bottom, bottom), 0);
              constraints.a(connections);
              return kotlin.Unit.INSTANCE;
          }
      } else {
          // Any mode other than 0 or 1 throws a NullPointerException on invoke.
          throw null;
      }
  }

  public ProgressConstraintsLambda(int mode, Object holder, Object constraintSet) {
    super(1);
    this.mode = mode;
    this.holder = holder;
    this.constraintSet = constraintSet;
  }
}
