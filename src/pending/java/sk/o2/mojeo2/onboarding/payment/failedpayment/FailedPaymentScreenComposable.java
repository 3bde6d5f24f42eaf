/*
 * Supplies the composable body of the failed-payment screen, in one of two forms chosen by kind.
 * Kind 0 builds references to the view model's backAndRetryClick and payLaterClick methods and
 * passes them to FailedPaymentScreenKt.ScreenBody. Unlike the other screens here, it reads no
 * state flow. Kind 1 calls FailedPaymentScreenKt.FailedPaymentScreen with the view model, using
 * RecomposeScopeImplKt.a(1) in place of the incoming flags.
 */
package sk.o2.mojeo2.onboarding.payment.failedpayment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class FailedPaymentScreenComposable implements Function2 {
    // 0 renders the screen body, 1 re-invokes the whole screen on recomposition
    public final int kind;
    public final FailedPaymentViewModel viewModel;

    public FailedPaymentScreenComposable(FailedPaymentViewModel failedPaymentViewModel) {
        this.kind = 0;
        this.viewModel = failedPaymentViewModel;
    }

    // The int only selects this overload
    public FailedPaymentScreenComposable(FailedPaymentViewModel failedPaymentViewModel, int marker) {
        this.kind = 1;
        this.viewModel = failedPaymentViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        // The cast runs for both kinds, so flagsObject must be an Integer or null even for kind 1.
        // Kind 0 unboxes it, so null there throws NullPointerException.
        Integer num = (Integer) flagsObject;
        switch (kind) {
            case 0: {
                int flags = num;
                // Worked case: flags 2 makes the second argument false and flags 3 makes it true.
                // A false result from p skips ScreenBody and calls E.
                if (composer.p(flags & 1, (flags & 3) != 2)) {
                    FailedPaymentViewModel failedPaymentViewModel = this.viewModel;
                    boolean retryChanged = composer.z(failedPaymentViewModel);
                    Object retryReference = composer.x();
                    // A new reference is built only when z reports a change or x returns
                    // Composer.Companion.a. Otherwise the stored object is cast through KFunction
                    // and reused.
                    if (retryChanged || retryReference == Composer.Companion.a) {
                        retryReference = new FailedPaymentScreenKt$FailedPaymentScreen$1$1$1(0, failedPaymentViewModel, FailedPaymentViewModel.class, "backAndRetryClick", "backAndRetryClick()V", 0);
                        composer.q(retryReference);
                    }
                    Function0 onBackAndRetry = (Function0) (KFunction) retryReference;
                    boolean payLaterChanged = composer.z(failedPaymentViewModel);
                    Object payLaterReference = composer.x();
                    if (payLaterChanged || payLaterReference == Composer.Companion.a) {
                        payLaterReference = new FailedPaymentScreenKt$FailedPaymentScreen$1$2$1(0, failedPaymentViewModel, FailedPaymentViewModel.class, "payLaterClick", "payLaterClick()V", 0);
                        composer.q(payLaterReference);
                    }
                    // ScreenBody takes the retry callback first and the pay-later callback second,
                    // matching the order they are built in.
                    FailedPaymentScreenKt.ScreenBody(onBackAndRetry, (Function0) (KFunction) payLaterReference, composer, 0);
                } else {
                    composer.E();
                }
                return Unit.a;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.a(1);
                // Only this branch ignores the caller's flags.
                FailedPaymentScreenKt.FailedPaymentScreen(this.viewModel, composer, changedFlags);
                return Unit.a;
            }
        }
    }
}
