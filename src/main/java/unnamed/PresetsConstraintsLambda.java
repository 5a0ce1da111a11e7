/*
 * Places the views of a preset button row through Anko's constraint DSL, one view per call, and
 * picks the layout by the mode given at construction. The holder, cast to PresetButtonRowBinder,
 * supplies anchorView and a uiContext. The owner of that uiContext, cast to PresetsActivity, hands
 * out the preview, favourite and download-or-load button ids. Each call casts the receiver to the
 * ViewConstraintBuilder of the view being placed, gathers its links into one array for
 * constraintSet's connect and returns Unit. Modes 1 to 3 leave the bottom unlinked and set a
 * packed horizontal chain; mode 0 links all four sides and sets no chain style.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;
import com.lanlanex.groovepads.activity.presets.PresetsActivity;

import app.presets.view.PresetButtonRowBinder;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import org.jetbrains.anko.AnkoContext;

public final class PresetsConstraintsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  /**
   * Valid values are 0 to 3; for any other value the nested checks fall through to throw null,
   * which is a NullPointerException.
   */
  public final int mode;
  /**
   * Cast to PresetButtonRowBinder on every use, so it must be one whenever invoke runs.
   */
  public final Object holder;
  public final Object constraintSet;

  @Override
  public final Object invoke(Object receiver) {
      // Modes build a horizontal row below the holder's anchorView: mode 1 is the left item, mode
      // 2 the middle one between preview and favourite buttons, mode 3 the right item after the
      // download-or-load button; mode 0 places anchorView itself.
      int currentMode = this.mode;
      if(currentMode != 0) {
          if(currentMode != 1) {
              if(currentMode != 2) {
                  if(currentMode != 3) {
                      throw null;
                  } else {
                      ViewConstraintBuilder builder = (ViewConstraintBuilder)receiver;
                      // A null receiver fails Kotlin's parameter check here, before constraintSet
                      // is touched.
                      if(builder == null) {
                          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
                          throw null;
                      } else {
                          ConstraintSetBuilder constraints = (ConstraintSetBuilder)this.constraintSet;
                          // Only three links: with no bottom link, the item's vertical place comes
                          // from its top alone, which sits under anchorView.
                          ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[3];
                          connections[0] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((PresetButtonRowBinder)this.holder).anchorView);
                          // Starting at the download-or-load button's end puts this item just
                          // after that button in the row. The uiContext owner must be a
                          // PresetsActivity, or the cast fails.
                          connections[1] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((PresetsActivity)((AnkoContext) ((PresetButtonRowBinder)this.holder).uiContext).getOwner()).getDownloadOrLoadButton());
                          ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
                          // End to the parent's end (id 0, ConstraintSet.PARENT_ID) closes the row
                          // at its far edge.
                          connections[2] = builder.of(new kotlin.Pair(end, end), 0);
                          constraints.connect(connections);
                          // The chain style is set from the middle and right items as well as
                          // from the first item.
                          builder.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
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
                      ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[3];
                      connections[0] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((PresetButtonRowBinder)this.holder).anchorView);
                      // Both horizontal links go to sibling buttons rather than to the parent, so
                      // this item's horizontal place depends on where those two buttons sit.
                      connections[1] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.START, ConstraintSetBuilder.Side.END), ((PresetsActivity)((AnkoContext) ((PresetButtonRowBinder)this.holder).uiContext).getOwner()).getPreviewButton());
                      connections[2] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((PresetsActivity)((AnkoContext) ((PresetButtonRowBinder)this.holder).uiContext).getOwner()).getFavouriteButton());
                      constraints.connect(connections);
                      // CHAIN_PACKED keeps the chained views side by side and puts the leftover
                      // space outside them.
                      builder.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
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
                  ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[3];
                  // Every row item gets this same top link, so all three line up under anchorView.
                  connections[0] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.TOP, ConstraintSetBuilder.Side.BOTTOM), ((PresetButtonRowBinder)this.holder).anchorView);
                  ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
                  // Start is pinned to the parent's start, so this item begins the row at the near
                  // edge.
                  connections[1] = builder.of(new kotlin.Pair(start, start), 0);
                  // Its end meets the start of the download-or-load button, the same button that
                  // mode 3's item starts after, so that button sits between the items of modes 1
                  // and 3.
                  connections[2] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.END, ConstraintSetBuilder.Side.START), ((PresetsActivity)((AnkoContext) ((PresetButtonRowBinder)this.holder).uiContext).getOwner()).getDownloadOrLoadButton());
                  constraints.connect(connections);
                  // The chain's head: its style is the one the row takes.
                  builder.setHorizontalChainStyle(ConstraintSet.CHAIN_PACKED);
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
              // Mode 0 fills the width and sits on top of the parent, with its bottom ending where
              // anchorView begins.
              ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
              ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
              // Target id 0 means the parent here and in every other link of this class that
              // targets 0.
              connections[0] = builder.of(new kotlin.Pair(top, top), 0);
              ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
              connections[1] = builder.of(new kotlin.Pair(start, start), 0);
              ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
              connections[2] = builder.of(new kotlin.Pair(end, end), 0);
              // This bottom-to-top link mirrors the top-to-bottom link of modes 1 to 3, so the
              // view above and the row share anchorView as their boundary.
              connections[3] = builder.of(new kotlin.Pair(ConstraintSetBuilder.Side.BOTTOM, ConstraintSetBuilder.Side.TOP), ((PresetButtonRowBinder)this.holder).anchorView);
              constraints.connect(connections);
              return kotlin.Unit.INSTANCE;
          }
      }
  }

  public PresetsConstraintsLambda(int mode, Object holder, Object constraintSet) {
    // Arity 1: the single argument is the receiver that invoke casts to ViewConstraintBuilder.
    super(1);
    this.mode = mode;
    this.holder = holder;
    this.constraintSet = constraintSet;
  }
}
