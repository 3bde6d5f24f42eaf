/*
 * Wraps a contact-data view model in a two-argument callable that takes a Composer and an Integer
 * of flags and returns Unit.a. The constructor chosen fixes the variant. Variant 0 reads the view
 * model's mutableState through SnapshotStateKt.b, gathers four handler references bound to the
 * view model and passes them with the state value to ContactDataContent. Variant 1 hands the same
 * view model to ContactDataScreen.
 */
package sk.o2.mojeo2.onboarding.contactdata;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ContactDataScreenLambda implements Function2 {
  // 0 renders the screen content, 1 re-invokes the screen on recomposition
  public final int variant;
  public final ContactDataViewModel viewModel;

  public ContactDataScreenLambda(ContactDataViewModel contactDataViewModel) {
    this.variant = 0;
    this.viewModel = contactDataViewModel;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (this.variant) {
      case 0:
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // Both arguments come from the low two bits of the flags: 2 gives 0 and false, 3 gives 1
        // and true, 0 gives 0 and true.
        if (composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
          ContactDataViewModel contactDataViewModel = this.viewModel;
          State state = SnapshotStateKt.b(contactDataViewModel.mutableState, composer);
          boolean msisdnStale = composer.z(contactDataViewModel);
          Object msisdnChange = composer.x();
          Object empty = Composer.Companion.a;
          // A new reference is built and passed to composer.q only when composer.z returns true
          // for the view model or composer.x returns the Composer.Companion.a object; otherwise
          // the object read back is reused. The other three handlers repeat this z, x, q order.
          if (msisdnStale || msisdnChange == empty) {
            // The leading 1 matches the single String parameter in the msisdnChange descriptor;
            // emailChange also uses 1, continueClicked uses 2 for its two Strings, and exitClicked
            // uses 0.
            ContactDataScreenKt$ContactDataScreen$1$1$1 msisdnChangeFunction = new ContactDataScreenKt$ContactDataScreen$1$1$1(1, contactDataViewModel, ContactDataViewModel.class, "msisdnChange", "msisdnChange(Ljava/lang/String;)V", 0);
            composer.q(msisdnChangeFunction);
            msisdnChange = msisdnChangeFunction;
          }
          KFunction onMsisdnChange = (KFunction) msisdnChange;
          boolean emailStale = composer.z(contactDataViewModel);
          Object emailChange = composer.x();
          if (emailStale || emailChange == empty) {
            ContactDataScreenKt$ContactDataScreen$1$2$1 emailChangeFunction = new ContactDataScreenKt$ContactDataScreen$1$2$1(1, contactDataViewModel, ContactDataViewModel.class, "emailChange", "emailChange(Ljava/lang/String;)V", 0);
            composer.q(emailChangeFunction);
            emailChange = emailChangeFunction;
          }
          KFunction onEmailChange = (KFunction) emailChange;
          boolean continueStale = composer.z(contactDataViewModel);
          Object continueClicked = composer.x();
          if (continueStale || continueClicked == empty) {
            ContactDataScreenKt$ContactDataScreen$1$3$1 continueClickedFunction = new ContactDataScreenKt$ContactDataScreen$1$3$1(2, contactDataViewModel, ContactDataViewModel.class, "continueClicked", "continueClicked(Ljava/lang/String;Ljava/lang/String;)V", 0);
            composer.q(continueClickedFunction);
            continueClicked = continueClickedFunction;
          }
          KFunction onContinueClicked = (KFunction) continueClicked;
          boolean exitStale = composer.z(contactDataViewModel);
          Object exitClicked = composer.x();
          if (exitStale || exitClicked == empty) {
            ContactDataScreenKt$ContactDataScreen$1$4$1 exitClickedFunction = new ContactDataScreenKt$ContactDataScreen$1$4$1(0, contactDataViewModel, ContactDataViewModel.class, "exitClicked", "exitClicked()V", 0);
            composer.q(exitClickedFunction);
            exitClicked = exitClickedFunction;
          }
          // The casts to Function1, Function1, Function2 and Function0 follow the parameter counts
          // the references were built with.
          ContactDataScreenKt.ContactDataContent((ContactDataViewModel.State) state.getValue(), (Function1) onMsisdnChange, (Function1) onEmailChange, (Function2) onContinueClicked, (Function0) ((KFunction) exitClicked), composer, 0);
        } else {
          // Reached when composer.p returns false; no state is read and ContactDataContent is not
          // called.
          composer.E();
        }
        return Unit.a;
      default:
        Composer composer2 = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed on come from RecomposeScopeImplKt.a(1), not from changedArg, which is
        // only unboxed, so a null changedArg throws a NullPointerException first.
        int updatedFlags = RecomposeScopeImplKt.a(1);
        ContactDataScreenKt.ContactDataScreen(this.viewModel, composer2, updatedFlags);
        return Unit.a;
    }
  }

  /**
   * The int only selects this overload and is never stored.
   */
  public ContactDataScreenLambda(ContactDataViewModel contactDataViewModel, int ignored) {
    this.variant = 1;
    this.viewModel = contactDataViewModel;
  }
}
