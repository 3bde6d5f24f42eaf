/*
 * One class serves two composables. The constructor overload sets variant, and invoke uses it to
 * call either TabRow or StoryButton. Both calls get the same stored modifier, text, three flags,
 * click callback and two changed-flag words. The overloads differ only in where the String sits
 * (second versus fifth parameter), so Java overload resolution on argument types decides which
 * variant an instance gets.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabRowOrButtonsLambda implements Function2 {
   // 0 restarts the tab row, anything else the story button
   public final int variant;
   public final Modifier modifier;
   public final String text;
   public final boolean enabled;
   public final boolean selected;
   public final boolean checked;
   public final Function0 onClick;
   public final int changedBits;
   public final int changedBits1;

   /**
    * Text-second overload: sets variant to 1, so invoke takes the default branch and calls
    * StoryButton.
    */
   public TabRowOrButtonsLambda(Modifier modifier, String text, boolean enabled, boolean selected, boolean checked, Function0 onClick, int changed, int changed1) {
      super();
      variant = 1;
      this.modifier = modifier;
      this.text = text;
      this.enabled = enabled;
      this.selected = selected;
      this.checked = checked;
      this.onClick = onClick;
      this.changedBits = changed;
      this.changedBits1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer $composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // Only the first flag word gets bit 0 set; changedBits1 is passed exactly as stored.
            TabRowKt.TabRow(this.modifier, this.enabled, this.selected, this.checked, this.text, this.onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedBits1);
            break;
         }
         default: {
            Composer $composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // StoryButton takes both flag words and the Composer before its data, so the stored
            // fields go out in a different order than for TabRow.
            sk.o2.stories.ui.composables.ButtonsKt.StoryButton(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedBits1, $composer, this.modifier, this.text, this.onClick, this.enabled, this.selected, this.checked);
            break;
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Text-fifth overload: sets variant to 0, selecting the TabRow branch.
    */
   public TabRowOrButtonsLambda(Modifier modifier, boolean enabled, boolean selected, boolean checked, String text, Function0 onClick, int changed, int changed1) {
      super();
      variant = 0;
      this.modifier = modifier;
      this.enabled = enabled;
      this.selected = selected;
      this.checked = checked;
      this.text = text;
      this.onClick = onClick;
      this.changedBits = changed;
      this.changedBits1 = changed1;
   }
}
