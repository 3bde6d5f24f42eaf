/*
 * Function object for the email verification screen with two composable bodies over one
 * EmailVerificationViewModel. Variant 0 turns the view model's mutableState into a Compose State,
 * reads verificationStatus and isProcessing, builds verify and back callbacks bound to the view
 * model, and renders ScreenBody. The other variant calls EmailVerificationScreen with the view
 * model.
 */
package sk.o2.mojeo2.emailverification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.mojeo2.emaildetails.EmailDetails;
import sk.o2.scoped.BaseStatefulScoped;

public final class EmailVerificationStateContent implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final EmailVerificationViewModel viewModel;

    /**
     * This two-argument constructor gives variant 1, the one-argument constructor variant 0.
     */
    public EmailVerificationStateContent(EmailVerificationViewModel emailVerificationViewModel, int i) {
        this.variant = 1;
        this.viewModel = emailVerificationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // obj2 is the changed bitmask: changed 2 gives (2 & 3) == 2, so false is the
                // second argument; on false composer.E() is called instead of rendering.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    BaseStatefulScoped scoped = this.viewModel;
                    // SnapshotStateKt.b takes the view model's mutableState and the composer; its
                    // result is read twice below, once per field.
                    State state = SnapshotStateKt.b(scoped.mutableState, composer);
                    EmailDetails.Status status = ((EmailVerificationViewModel.State) state.getValue()).verificationStatus;
                    boolean isProcessing = ((EmailVerificationViewModel.State) state.getValue()).isProcessing;
                    boolean viewModelChanged = composer.z(scoped);
                    Object verifyClick = composer.x();
                    // verifyClick is built anew only when composer.z reports true for the view
                    // model or composer.x returns Composer.Companion.a, and goes to composer.q;
                    // backClick then repeats the same check.
                    if (viewModelChanged || verifyClick == Composer.Companion.a) {
                        verifyClick = new EmailVerificationScreenKt$EmailVerificationScreen$1$1$1(0, scoped, EmailVerificationViewModel.class, "verifyEmail", "verifyEmail()V", 0);
                        composer.q(verifyClick);
                    }
                    Function0 function0 = (Function0) ((KFunction) verifyClick);
                    boolean viewModelChanged2 = composer.z(scoped);
                    Object backClick = composer.x();
                    if (viewModelChanged2 || backClick == Composer.Companion.a) {
                        backClick = new EmailVerificationScreenKt$EmailVerificationScreen$1$2$1(0, scoped, EmailVerificationViewModel.class, "backClick", "backClick()V", 0);
                        composer.q(backClick);
                    }
                    // isProcessing goes in ScreenBody's second position; the flags passed are 0.
                    EmailVerificationScreenKt.ScreenBody(status, isProcessing, function0, (Function0) ((KFunction) backClick), composer, 0);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // obj2 is not read; the flags passed are updateChangedFlags(1).
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                EmailVerificationScreenKt.EmailVerificationScreen(this.viewModel, composer2, updatedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Gives variant 0, the body that reads state and renders ScreenBody.
     */
    public EmailVerificationStateContent(EmailVerificationViewModel emailVerificationViewModel) {
        this.variant = 0;
        this.viewModel = emailVerificationViewModel;
    }
}
