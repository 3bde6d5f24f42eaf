/*
 * Holds the arguments of one of three composable calls and replays that call when invoked as a
 * two-argument function of a Composer and an Integer. Each constructor fixes variant: 0 draws the
 * face capture ScreenBody, 1 the SIM type chooser ScreenBody and 2 the consent management settings
 * content. The shared fields are slots whose meaning depends on variant. Each constructor and its
 * matching branch in invoke must therefore agree on which slot holds which argument.
 */
package sk.o2.mojeo2.onboarding.facereco.facecapture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.facereco.facecapture.FaceCaptureViewModel;
import sk.o2.mojeo2.onboarding.flow.simtype.ChooseSimTypeScreenKt;
import sk.o2.mojeo2.onboarding.flow.simtype.ChooseSimTypeViewModel;
import sk.o2.mojeo2.other.consent.settings.ConsentManagementSettingsScreenKt;

public final class FaceCaptureScreenContent implements Function2 {
   /**
    * Chooses the branch in invoke. Only the constructors set it, to 0, 1 or 2.
    */
   public final int variant;
   public final Object firstArg;
   public final Object secondArg;
   public final boolean flag;
   public final Function0 action;
   public final Function callback;
   public final Function0 secondAction;
   public final Function0 thirdAction;
   /**
    * Flags captured at construction. Each branch ORs in 1 and passes the result through
    * updateChangedFlags instead of using the incoming Integer.
    */
   public final int changed;

   /**
    * Variant 0: firstArg holds the capture state, and secondArg holds lastAction. Case 0 passes
    * secondArg as the seventh argument of ScreenBody, so the callee gets the constructor's
    * parameter order.
    */
   public FaceCaptureScreenContent(FaceCaptureViewModel.State state, boolean flag, Function1 callback, Function0 action, Function0 secondAction, Function0 thirdAction, Function0 lastAction, int changed) {
      this.variant = 0;
      this.firstArg = state;
      this.flag = flag;
      this.callback = callback;
      this.action = action;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
      this.secondArg = lastAction;
      this.changed = changed;
   }

   /**
    * Variant 2 stores fourthAction in secondArg, fifthAction in firstArg and lastAction in
    * callback. The default branch reads secondArg, firstArg and callback in that order, so
    * ConsentManagementSettingsContent receives the actions in constructor order.
    */
   public FaceCaptureScreenContent(boolean flag, Function0 action, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 lastAction, int changed) {
      this.variant = 2;
      this.flag = flag;
      this.action = action;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
      this.secondArg = fourthAction;
      this.firstArg = fifthAction;
      this.callback = lastAction;
      this.changed = changed;
   }

   /**
    * Variant 1: firstArg holds the list and secondArg the selected SIM type. Case 1 reads them
    * back with matching casts.
    */
   public FaceCaptureScreenContent(List list, ChooseSimTypeViewModel.State.SimType simType, boolean flag, Function0 action, Function1 callback, Function0 secondAction, Function0 thirdAction, int changed) {
      this.variant = 1;
      this.firstArg = list;
      this.secondArg = simType;
      this.flag = flag;
      this.action = action;
      this.callback = callback;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
      this.changed = changed;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      // Any variant other than 0 or 1 falls to the default branch, which is where variant 2 lands.
      switch (variant) {
         case 0:
            ((Integer) changedArg).getClass();
            // The Integer only passes through a cast. A non-Integer throws ClassCastException,
            // null throws NullPointerException, and its value is never read.
            FaceCaptureScreenKt.ScreenBody((FaceCaptureViewModel.State) this.firstArg, this.flag, (Function1) this.callback, this.action, this.secondAction, this.thirdAction, (Function0) this.secondArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 1:
            ((Integer) changedArg).getClass();
            ChooseSimTypeScreenKt.ScreenBody((List) this.firstArg, (ChooseSimTypeViewModel.State.SimType) this.secondArg, this.flag, this.action, (Function1) this.callback, this.secondAction, this.thirdAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         default:
            ((Integer) changedArg).getClass();
            ConsentManagementSettingsScreenKt.ConsentManagementSettingsContent(this.flag, this.action, this.secondAction, this.thirdAction, (Function0) this.secondArg, (Function0) this.firstArg, (Function0) this.callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
      }
   }
}
