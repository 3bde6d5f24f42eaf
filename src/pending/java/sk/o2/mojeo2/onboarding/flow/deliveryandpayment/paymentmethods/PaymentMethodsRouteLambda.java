/*
 * Renders the payment methods route in one of two modes chosen by the constructor used. With
 * classId 0, invoke reads the current PaymentMethodsViewModel.State from the view model's
 * stateFlow, builds or reuses callbacks bound to backClicked, exitClicked, paymentMethodClicked
 * and continueClicked, and passes them with the state to PaymentMethodsScreenKt.ScreenBody. With
 * classId 1 it calls PaymentMethodsScreenKt.PaymentMethodsScreen on the view model instead.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.scoped.BaseStatefulScoped;

public final class PaymentMethodsRouteLambda implements Function2 {
    public final int classId;

    public final PaymentMethodsViewModel viewModel;

    public PaymentMethodsRouteLambda(PaymentMethodsViewModel viewModel) {
        this.classId = 0;
        this.viewModel = viewModel;
    }

    /**
     * The int argument is ignored; this constructor always selects classId 1.
     */
    public PaymentMethodsRouteLambda(PaymentMethodsViewModel viewModel, int i) {
        this.classId = 1;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invoke((Composer) obj, ((Number) obj2).intValue());
    }

    private final Unit invoke(Composer composer, int changed) {
        switch (this.classId) {
            case 0:
                // The arguments come from the changed bits: changed 2 gives 0 and false, changed 3
                // gives 1 and true. When the call returns false, only composer.E() runs and
                // ScreenBody is skipped.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    BaseStatefulScoped viewModel = this.viewModel;
                    // The value is cast to PaymentMethodsViewModel.State, so any other type in the
                    // flow throws ClassCastException.
                    PaymentMethodsViewModel.State state = (PaymentMethodsViewModel.State) SnapshotStateKt.b(viewModel.stateFlow, composer).getValue();
                    // method references are remembered and only recreated when the view model changes
                    boolean backChanged = composer.z(viewModel);
                    Object onBackClicked = composer.x();
                    Object empty = Composer.Companion.a;
                    if (backChanged || onBackClicked == empty) {
                        onBackClicked = new PaymentMethodsScreenKt$PaymentMethodsScreen$1$1$1(0, viewModel, PaymentMethodsViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(onBackClicked);
                    }
                    boolean exitChanged = composer.z(viewModel);
                    Object onExitClicked = composer.x();
                    if (exitChanged || onExitClicked == empty) {
                        onExitClicked = new PaymentMethodsScreenKt$PaymentMethodsScreen$1$2$1(0, viewModel, PaymentMethodsViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(onExitClicked);
                    }
                    boolean paymentMethodChanged = composer.z(viewModel);
                    Object onPaymentMethodClicked = composer.x();
                    if (paymentMethodChanged || onPaymentMethodClicked == empty) {
                        // The leading 1 here, against 0 for the other three, goes with a
                        // descriptor taking a PaymentMethodId and the Function1 cast below.
                        onPaymentMethodClicked = new PaymentMethodsScreenKt$PaymentMethodsScreen$1$3$1(1, viewModel, PaymentMethodsViewModel.class, "paymentMethodClicked", "paymentMethodClicked(Lsk/o2/payment/model/PaymentMethodId;)V", 0);
                        composer.q(onPaymentMethodClicked);
                    }
                    boolean continueChanged = composer.z(viewModel);
                    Object onContinueClicked = composer.x();
                    if (continueChanged || onContinueClicked == empty) {
                        onContinueClicked = new PaymentMethodsScreenKt$PaymentMethodsScreen$1$4$1(0, viewModel, PaymentMethodsViewModel.class, "continueClicked", "continueClicked()V", 0);
                        composer.q(onContinueClicked);
                    }
                    // ScreenBody receives changed 0 and the callbacks in its parameter order:
                    // back, exit, payment method, continue.
                    PaymentMethodsScreenKt.ScreenBody(state, (Function0) onBackClicked, (Function0) onExitClicked, (Function1) onPaymentMethodClicked, (Function0) onContinueClicked, composer, 0);
                } else {
                    composer.E();
                }
                return Unit.a;
            // Reached for any classId other than 0; the incoming changed value is unboxed but not
            // forwarded.
            default:
                PaymentMethodsScreenKt.PaymentMethodsScreen(this.viewModel, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
        }
    }
}
