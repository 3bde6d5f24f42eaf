/*
 * Packages the ten arguments of a SwitchImpl call so Compose can run SwitchImpl again with
 * identical values. These are two booleans, colors, a State, an InteractionSource, a Shape, three
 * float dimensions and changed flags. invoke casts its first argument to Composer and unboxes the
 * second only to check its type. It then forwards every stored field to SwitchImpl in constructor
 * order.
 */
package sk.o2.mojeo2.base.composables.m3switch;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Material3SwitchLambda implements Function2 {
   public final boolean checked;
   public final boolean enabled;
   public final Material3SwitchColors colors;
   public final State checkedState;
   public final InteractionSource interactionSource;
   public final Shape shape;
   public final float trackWidth;
   public final float trackHeight;
   public final float thumbPadding;
   public final int changed;

   public Material3SwitchLambda(boolean checked, boolean enabled, Material3SwitchColors colors, State checkedState, InteractionSource interactionSource, Shape shape, float trackWidth, float trackHeight, float thumbPadding, int changed) {
      super();
      this.checked = checked;
      this.enabled = enabled;
      this.colors = colors;
      this.checkedState = checkedState;
      this.interactionSource = interactionSource;
      this.shape = shape;
      this.trackWidth = trackWidth;
      this.trackHeight = trackHeight;
      this.thumbPadding = thumbPadding;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Only the changed word is altered on the way through: with changed = 6 the call receives
      // updateChangedFlags(7).
      Material3SwitchKt.SwitchImpl(this.checked, this.enabled, this.colors, this.checkedState, this.interactionSource, this.shape, this.trackWidth, this.trackHeight, this.thumbPadding, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
