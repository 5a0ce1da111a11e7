package unnamed;

import com.lanlanex.groovepads.activity.presets.PresetsActivity;

import app.presets.view.PresetViewClickBinder;

public final class PresetsConstraintsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final int mode;
  public final Object holder;
  public final Object constraintSet;

  @Override
  public final Object invoke(Object receiver) {
      // Modes build a horizontal row below the holder's val$a view: mode 1 is the left item, mode
      // 2 the middle one between preview and favourite buttons, mode 3 the right item after the
      // download-or-load button; mode 0 places val$a itself.
      int currentMode = this.mode;
      if(currentMode != 0) {
          if(currentMode != 1) {
              if(currentMode != 2) {
                  if(currentMode != 3) {
                      // Any mode other than 0 to 3 throws a NullPointerException on invoke.
                      throw null;
                  } else {
                      e1.c.a.z.a.e builder = (e1.c.a.z.a.e)receiver;
                      if(builder == null) {
                          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                          throw null;
                      } else {
                          e1.c.a.z.a.c constraints = (e1.c.a.z.a.c)this.constraintSet;
                          // Only three connections are set here; the bottom is left free, so
                          // height comes from the view itself.
                          e1.c.a.z.a.c.a[] connections = new e1.c.a.z.a.c.a[3];
                          connections[0] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).TOP, ((e1.c.a.z.a.c.b)null).BOTTOM), ((PresetViewClickBinder)this.holder).val$a);
                          connections[1] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).START, ((e1.c.a.z.a.c.b)null).END), ((PresetsActivity)((e1.c.a.e)((PresetViewClickBinder)this.holder).val$b).c).getDownloadOrLoadButton());
                          e1.c.a.z.a.c.b end = ((e1.c.a.z.a.c.b)null).END;
                          connections[2] = builder.a(new kotlin.Pair(end, end), 0);
                          constraints.a(connections);
                          // The chain style is set from the middle and right items as well, not
                          // only from the first item.
                          builder.a(2);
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
                      e1.c.a.z.a.c.a[] connections = new e1.c.a.z.a.c.a[3];
                      connections[0] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).TOP, ((e1.c.a.z.a.c.b)null).BOTTOM), ((PresetViewClickBinder)this.holder).val$a);
                      connections[1] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).START, ((e1.c.a.z.a.c.b)null).END), ((PresetsActivity)((e1.c.a.e)((PresetViewClickBinder)this.holder).val$b).c).getPreviewButton());
                      connections[2] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).END, ((e1.c.a.z.a.c.b)null).START), ((PresetsActivity)((e1.c.a.e)((PresetViewClickBinder)this.holder).val$b).c).getFavouriteButton());
                      constraints.a(connections);
                      builder.a(2);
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
                  e1.c.a.z.a.c.a[] connections = new e1.c.a.z.a.c.a[3];
                  connections[0] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).TOP, ((e1.c.a.z.a.c.b)null).BOTTOM), ((PresetViewClickBinder)this.holder).val$a);
                  e1.c.a.z.a.c.b start = ((e1.c.a.z.a.c.b)null).START;
                  connections[1] = builder.a(new kotlin.Pair(start, start), 0);
                  // The left item's end ties to the download-or-load button's start, so that
                  // button must be placed in the same set.
                  connections[2] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).END, ((e1.c.a.z.a.c.b)null).START), ((PresetsActivity)((e1.c.a.e)((PresetViewClickBinder)this.holder).val$b).c).getDownloadOrLoadButton());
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
              // Mode 0 fills the width and sits on top of the parent, with its bottom ending where
              // val$a begins.
              e1.c.a.z.a.c.a[] connections = new e1.c.a.z.a.c.a[4];
              e1.c.a.z.a.c.b top = ((e1.c.a.z.a.c.b)null).TOP;
              connections[0] = builder.a(new kotlin.Pair(top, top), 0);
              e1.c.a.z.a.c.b start = ((e1.c.a.z.a.c.b)null).START;
              connections[1] = builder.a(new kotlin.Pair(start, start), 0);
              e1.c.a.z.a.c.b end = ((e1.c.a.z.a.c.b)null).END;
              connections[2] = builder.a(new kotlin.Pair(end, end), 0);
              connections[3] = builder.a(new kotlin.Pair(((e1.c.a.z.a.c.b)null).BOTTOM, ((e1.c.a.z.a.c.b)null).TOP), ((PresetViewClickBinder)this.holder).val$a);
              constraints.a(connections);
              return kotlin.Unit.INSTANCE;
          }
      }
  }

  public PresetsConstraintsLambda(int mode, Object holder, Object constraintSet) {
    super(1);
    this.mode = mode;
    this.holder = holder;
    this.constraintSet = constraintSet;
  }
}
