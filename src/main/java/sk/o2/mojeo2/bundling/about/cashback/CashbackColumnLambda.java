/*
 * Captures the arguments of a CashbackDescription call (a column scope, two ints, a click callback
 * and changed flags) and replays them when it is invoked with a Composer. The second invoke
 * argument is unboxed only for its type check. CashbackDescription instead receives the stored
 * flags with bit 0 set.
 */
package sk.o2.mojeo2.bundling.about.cashback;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CashbackColumnLambda implements Function2 {
   public final ColumnScope scope;
   public final int flags;
   public final int index;
   public final Function1 onClick;
   public final int changed;

   public CashbackColumnLambda(ColumnScope scope, int flags, int index, Function1 onClick, int changed) {
      super();
      this.scope = scope;
      this.flags = flags;
      this.index = index;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      BundlingAboutCashbackScreenKt.CashbackDescription(this.scope, this.flags, this.index, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
