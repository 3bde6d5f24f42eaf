/*
 * One class serves two section composables, chosen by mode: 0 calls CashbackBenefitsSection and
 * any other value calls CashbackIntroSection. Both calls get the same stored ColumnScope, click
 * callback and changed flags with bit 0 set.
 */
package sk.o2.mojeo2.bundling.about.cashback;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CashbackScopeLambda implements Function2 {
   public final int mode;
   public final ColumnScope scope;
   public final Function1 onClick;
   public final int changed;

   /**
    * mode is the last constructor parameter even though it is the first field assigned, so callers
    * pass it fourth.
    */
   public CashbackScopeLambda(ColumnScope scope, Function1 onClick, int changed, int mode) {
      super();
      this.mode = mode;
      this.scope = scope;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0:
            ((Integer)changedArg).intValue();
            BundlingAboutCashbackScreenKt.CashbackBenefitsSection(this.scope, this.onClick, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            break;
         // Default takes every mode except 0, for example 1 or -1, so each invoke makes exactly
         // one section call.
         default:
            ((Integer)changedArg).intValue();
            BundlingAboutCashbackScreenKt.CashbackIntroSection(this.scope, this.onClick, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      }

      return Unit.INSTANCE;
   }
}
