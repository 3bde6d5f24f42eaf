/*
 * Lets one class restart any of six info screens; screen picks the function that invoke calls.
 * Every branch passes the same four values in the same order: updated changed flags, the Composer,
 * onBack and onNavigate. Values 0 to 4 each select a named screen, and any other value falls to
 * AboutESimInfoDialog. The four-argument constructor takes screen explicitly, while the
 * three-argument one fixes it.
 */
package sk.o2.mojeo2.bundling.about.cashback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.bundling.about.roaming.AboutRoamingDataScreenKt;
import sk.o2.mojeo2.bundling.about.shareddata.BundlingAboutSharedDataScreenKt;
import sk.o2.mojeo2.bundling.shareddata.eligibility.SharedDataEligibilityInfoScreenKt;
import sk.o2.mojeo2.velsario.ui.info.VelsaRioInfoScreenKt;
import sk.o2.mojeo2.multisim.order.simtypeselection.aboutesim.AboutESimScreenKt;

public final class AboutScreenLambda implements Function2 {
   // selects which info screen is restarted
   public final int screen;
   public final Function1 onNavigate;
   public final Function0 onBack;
   public final int changed;

   /**
    * Parameter order is changed, screen, onBack, onNavigate, while invoke hands onBack before
    * onNavigate to every screen.
    */
   public AboutScreenLambda(int changed, int screen, Function0 onBack, Function1 onNavigate) {
      super();
      this.screen = screen;
      this.onNavigate = onNavigate;
      this.onBack = onBack;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int screen = this.screen;
      Composer $composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Example: screen 2 calls infoDialog from the shared-data package; 5, 9 and -1 all reach the
      // default eSIM dialog.
      switch (screen) {
         case 0:
            // Every branch ORs 1 into changed before updateChangedFlags, so a stored 0 is sent as
            // updateChangedFlags(1).
            BundlingAboutCashbackScreenKt.CashbackInfoDialog(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), $composer, this.onBack, this.onNavigate);
            break;
         case 1:
            AboutRoamingDataScreenKt.AboutRoamingDataDialog(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), $composer, this.onBack, this.onNavigate);
            break;
         case 2:
            BundlingAboutSharedDataScreenKt.infoDialog(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), $composer, this.onBack, this.onNavigate);
            break;
         case 3:
            SharedDataEligibilityInfoScreenKt.SharedDataEligibilityInfoDialog(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), $composer, this.onBack, this.onNavigate);
            break;
         case 4:
            VelsaRioInfoScreenKt.VelsaRioInfoScaffold(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), $composer, this.onBack, this.onNavigate);
            break;
         default:
            AboutESimScreenKt.AboutESimInfoDialog(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), $composer, this.onBack, this.onNavigate);
      }

      return Unit.INSTANCE;
   }

   /**
    * This shortcut fixes screen to 4, so invoke always calls VelsaRioInfoScaffold.
    */
   public AboutScreenLambda(int changed, Function0 onBack, Function1 onNavigate) {
      super();
      this.screen = 4;
      this.onBack = onBack;
      this.onNavigate = onNavigate;
      this.changed = changed;
   }
}
