/*
 * Calls BundlingAboutCashbackScreen again with the stored view model each time Compose invokes it
 * with a Composer.
 */
package sk.o2.mojeo2.bundling.about.cashback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CashbackViewModelLambda implements Function2 {
   public final BundlingAboutCashbackViewModel viewModel;

   /**
    * changed is accepted but not stored; invoke always passes updateChangedFlags(1), whatever the
    * caller supplied.
    */
   public CashbackViewModelLambda(BundlingAboutCashbackViewModel viewModel, int changed) {
      super();
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      BundlingAboutCashbackScreenKt.BundlingAboutCashbackScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
