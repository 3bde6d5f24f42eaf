/*
 * Exposes a disclaimer view model as a two-argument callable over a Composer and an Integer of
 * flags, returning Unit.a. Variant 0 reads the view model's mutableState through
 * SnapshotStateKt.b, obtains four no-argument handler references bound to the view model and
 * passes them with the state value to DisclaimerContent. Variant 1 calls DisclaimerScreen with the
 * stored view model. The one-argument constructor gives variant 0 and the two-argument one gives
 * variant 1.
 */
package sk.o2.mojeo2.onboarding.contactdata.disclaimer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class DisclaimerScreenLambda implements Function2 {
  // 0 renders the screen content, 1 re-invokes the screen on recomposition
  public final int variant;
  public final DisclaimerViewModel viewModel;

  public DisclaimerScreenLambda(DisclaimerViewModel disclaimerViewModel) {
    this.variant = 0;
    this.viewModel = disclaimerViewModel;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (this.variant) {
      case 0:
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // With flags 2 the call receives 0 and false; with flags 1 it receives 1 and true.
        if (composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
          DisclaimerViewModel disclaimerViewModel = this.viewModel;
          State state = SnapshotStateKt.b(disclaimerViewModel.mutableState, composer);
          boolean continueStale = composer.z(disclaimerViewModel);
          Object continueClicked = composer.x();
          Object empty = Composer.Companion.a;
          // The reference from composer.x is kept unless composer.z returns true or it is the
          // Composer.Companion.a object; only then is a fresh one made and given to composer.q.
          if (continueStale || continueClicked == empty) {
            // The 0 matches the empty parameter list in the continueClicked()V descriptor, as for
            // the other three handlers here, which is why each is later cast to Function0.
            DisclaimerScreenKt$DisclaimerScreen$1$1$1 continueClickedFunction = new DisclaimerScreenKt$DisclaimerScreen$1$1$1(0, disclaimerViewModel, DisclaimerViewModel.class, "continueClicked", "continueClicked()V", 0);
            composer.q(continueClickedFunction);
            continueClicked = continueClickedFunction;
          }
          KFunction onContinueClicked = (KFunction) continueClicked;
          boolean idInfoStale = composer.z(disclaimerViewModel);
          Object idInfoClicked = composer.x();
          if (idInfoStale || idInfoClicked == empty) {
            DisclaimerScreenKt$DisclaimerScreen$1$2$1 idInfoClickedFunction = new DisclaimerScreenKt$DisclaimerScreen$1$2$1(0, disclaimerViewModel, DisclaimerViewModel.class, "idInfoClicked", "idInfoClicked()V", 0);
            composer.q(idInfoClickedFunction);
            idInfoClicked = idInfoClickedFunction;
          }
          KFunction onIdInfoClicked = (KFunction) idInfoClicked;
          boolean companyPurchaseStale = composer.z(disclaimerViewModel);
          Object companyPurchaseClicked = composer.x();
          if (companyPurchaseStale || companyPurchaseClicked == empty) {
            DisclaimerScreenKt$DisclaimerScreen$1$3$1 companyPurchaseClickedFunction = new DisclaimerScreenKt$DisclaimerScreen$1$3$1(0, disclaimerViewModel, DisclaimerViewModel.class, "companyPurchaseClicked", "companyPurchaseClicked()V", 0);
            composer.q(companyPurchaseClickedFunction);
            companyPurchaseClicked = companyPurchaseClickedFunction;
          }
          KFunction onCompanyPurchaseClicked = (KFunction) companyPurchaseClicked;
          boolean exitStale = composer.z(disclaimerViewModel);
          Object exitClicked = composer.x();
          if (exitStale || exitClicked == empty) {
            DisclaimerScreenKt$DisclaimerScreen$1$4$1 exitClickedFunction = new DisclaimerScreenKt$DisclaimerScreen$1$4$1(0, disclaimerViewModel, DisclaimerViewModel.class, "exitClicked", "exitClicked()V", 0);
            composer.q(exitClickedFunction);
            exitClicked = exitClickedFunction;
          }
          // Handlers are passed in the order continue, ID info, company purchase, exit.
          DisclaimerScreenKt.DisclaimerContent((DisclaimerViewModel.State) state.getValue(), (Function0) onContinueClicked, (Function0) onIdInfoClicked, (Function0) onCompanyPurchaseClicked, (Function0) ((KFunction) exitClicked), composer, 0);
        } else {
          // Taken when composer.p returns false, skipping the state read and the DisclaimerContent
          // call.
          composer.E();
        }
        return Unit.a;
      default:
        Composer composer2 = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is unboxed only to fail on null; the flags actually passed come from
        // RecomposeScopeImplKt.a(1).
        int updatedFlags = RecomposeScopeImplKt.a(1);
        DisclaimerScreenKt.DisclaimerScreen(this.viewModel, composer2, updatedFlags);
        return Unit.a;
    }
  }

  /**
   * The int argument is discarded; it only tells this constructor apart from the one-argument
   * form.
   */
  public DisclaimerScreenLambda(DisclaimerViewModel disclaimerViewModel, int ignored) {
    this.variant = 1;
    this.viewModel = disclaimerViewModel;
  }
}
