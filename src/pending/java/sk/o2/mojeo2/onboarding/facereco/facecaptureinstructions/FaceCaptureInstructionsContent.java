/*
 * Wraps a face capture instructions view model as a two-argument composable function of a Composer
 * and an Integer. Variant 0 builds or reuses references to the view model's continueClicked,
 * privacyPolicyClicked and exitClicked methods. It passes them to FaceCaptureInstructionsLayout.
 * Variant 1 calls FaceCaptureInstructionsScreen with the same view model. Both variants use the
 * one field and differ only in the branch taken.
 */
package sk.o2.mojeo2.onboarding.facereco.facecaptureinstructions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class FaceCaptureInstructionsContent implements Function2 {
   public final int variant;
   public final FaceCaptureInstructionsViewModel viewModel;

   public FaceCaptureInstructionsContent(FaceCaptureInstructionsViewModel faceCaptureInstructionsViewModel) {
      this.variant = 0;
      this.viewModel = faceCaptureInstructionsViewModel;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      // Both casts run before the switch. Either variant therefore fails the same way when given a
      // non-Composer or non-Integer argument.
      Composer composer = (Composer) composerArg;
      Integer changed = (Integer) changedArg;
      FaceCaptureInstructionsViewModel faceCaptureInstructionsViewModel = this.viewModel;
      switch (variant) {
         case 0:
            int intValue = changed.intValue();
            // The p check takes bit 0 of the flags and whether the low two bits differ from 2; for
            // 2 these are 0 and false. When p returns false, E is called and no callbacks or
            // layout are built.
            if (!composer.p(intValue & 1, (intValue & 3) != 2)) {
               composer.E();
               return Unit.INSTANCE;
            }
            // Each callback is rebuilt and stored through q only when z returns true for the view
            // model or x yields the sentinel a. Otherwise the stored object from x is reused.
            boolean invalidContinue = composer.z(faceCaptureInstructionsViewModel);
            Object continueRef = composer.x();
            Object empty = Composer.Companion.a;
            if (invalidContinue || continueRef == empty) {
               // The leading 0 matches the empty parameter list in each signature string. All
               // three methods here take no arguments.
               continueRef = new FaceCaptureInstructionsScreenKt$FaceCaptureInstructionsScreen$1$1$1(0, faceCaptureInstructionsViewModel, FaceCaptureInstructionsViewModel.class, "continueClicked", "continueClicked()V", 0);
               composer.q(continueRef);
            }
            Function0 onContinue = (Function0) ((KFunction) continueRef);
            boolean invalidPrivacyPolicy = composer.z(faceCaptureInstructionsViewModel);
            Object privacyPolicyRef = composer.x();
            if (invalidPrivacyPolicy || privacyPolicyRef == empty) {
                privacyPolicyRef = new FaceCaptureInstructionsScreenKt$FaceCaptureInstructionsScreen$1$2$1(0, faceCaptureInstructionsViewModel, FaceCaptureInstructionsViewModel.class, "privacyPolicyClicked", "privacyPolicyClicked()V", 0);
                composer.q(privacyPolicyRef);
            }
            Function0 onPrivacyPolicy = (Function0) ((KFunction) privacyPolicyRef);
            boolean invalidExit = composer.z(faceCaptureInstructionsViewModel);
            Object exitRef = composer.x();
            if (invalidExit || exitRef == empty) {
                exitRef = new FaceCaptureInstructionsScreenKt$FaceCaptureInstructionsScreen$1$3$1(0, faceCaptureInstructionsViewModel, FaceCaptureInstructionsViewModel.class, "exitClicked", "exitClicked()V", 0);
                composer.q(exitRef);
            }
            // The three callbacks are all Function0 and are told apart only by position: continue,
            // privacy policy, exit. The layout gets flags 0.
            FaceCaptureInstructionsScreenKt.FaceCaptureInstructionsLayout(onContinue, onPrivacyPolicy, (Function0) ((KFunction) exitRef), composer, 0);
            return Unit.INSTANCE;
         default:
            // The Integer is dereferenced only to throw on null. The screen receives flags derived
            // from a fixed 1, not from the incoming value.
            changed.getClass();
            FaceCaptureInstructionsScreenKt.FaceCaptureInstructionsScreen(faceCaptureInstructionsViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
      }
   }

   /**
    * Builds variant 1, which routes invoke to FaceCaptureInstructionsScreen.
    */
   public FaceCaptureInstructionsContent(FaceCaptureInstructionsViewModel faceCaptureInstructionsViewModel, int i) {
      this.variant = 1;
      this.viewModel = faceCaptureInstructionsViewModel;
   }
}
