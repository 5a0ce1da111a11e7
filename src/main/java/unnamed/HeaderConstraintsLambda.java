package unnamed;

import app.sequencer.view.LayoutBinder;

public final class HeaderConstraintsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final int mode;
  public final Object holder;
  public final Object constraintSet;

  @Override
  public final Object invoke(Object receiver) {
      // Mode 0 fits a view vertically between the holder's val$a view above and val$b view below;
      // mode 1 puts the val$b view under val$a and stretches it to the parent's bottom.
      int currentMode = this.mode;
      if(currentMode == 0) {
          e1.c.a.z.a.e builder = (e1.c.a.z.a.e)receiver;
          if(builder == null) {
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
              throw null;
          } else {
              e1.c.a.z.a.c constraints = (e1.c.a.z.a.c)this.constraintSet;
              e1.c.a.z.a.c.a[] connections = new e1.c.a.z.a.c.a[4];
              // Top meets val$a's bottom and bottom meets val$b's top, so the view fills exactly
              // the gap between them.
              connections[0] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).TOP, ((e1.c.a.z.a.c.b)null).BOTTOM), ((LayoutBinder)this.holder).val$a);
              e1.c.a.z.a.c.b start = ((e1.c.a.z.a.c.b)null).START;
              connections[1] = builder.a(new kotlin.Pair(start, start), 0);
              e1.c.a.z.a.c.b end = ((e1.c.a.z.a.c.b)null).END;
              connections[2] = builder.a(new kotlin.Pair(end, end), 0);
              // This bottom link only holds if mode 1 keeps val$b below, so both modes must be
              // applied together.
              connections[3] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).BOTTOM, ((e1.c.a.z.a.c.b)null).TOP), ((LayoutBinder)this.holder).val$b);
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
              connections[0] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).TOP, ((e1.c.a.z.a.c.b)null).BOTTOM), ((LayoutBinder)this.holder).val$b);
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

  public HeaderConstraintsLambda(int mode, Object holder, Object constraintSet) {
    super(1);
    this.mode = mode;
    this.holder = holder;
    this.constraintSet = constraintSet;
  }
}
