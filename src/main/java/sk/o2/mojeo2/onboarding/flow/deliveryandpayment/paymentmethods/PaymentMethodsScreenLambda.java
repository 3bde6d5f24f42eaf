/*
 * Packages a call to PaymentMethodsScreenKt.ScreenBody as a two-argument function. The constructor
 * stores the state, four callbacks, a changed value and classId, and each invoke passes them along
 * with the Composer it receives. The stored changed value, with its low bit set and run through
 * updateChangedFlags, becomes ScreenBody's last argument; the caller's value is not used.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentMethodsScreenLambda implements Function2 {
    /**
     * Picks a switch case in invoke, but case 0 and default make the same ScreenBody call, so any
     * value gives the same result.
     */
    public final int classId;

    /**
     * Fixed at construction; invoke ORs in 1 before updateChangedFlags, so 4 is sent as
     * updateChangedFlags(5), and a value already odd is unchanged by the OR.
     */
    public final int changed;

    public final Function0 onBackClicked;

    public final Function0 onContinueClicked;

    public final Function0 onExitClicked;

    public final Function1 onPaymentMethodClicked;

    public final PaymentMethodsViewModel.State state;

    /**
     * Callers must pass the changed value before the class id.
     */
    public PaymentMethodsScreenLambda(PaymentMethodsViewModel.State state, Function0 onBackClicked, Function0 onExitClicked, Function1 onPaymentMethodClicked, Function0 onContinueClicked, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.onBackClicked = onBackClicked;
        this.onExitClicked = onExitClicked;
        this.onPaymentMethodClicked = onPaymentMethodClicked;
        this.onContinueClicked = onContinueClicked;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a Number, or the cast throws; a null changedArg throws on
        // intValue.
        return invoke((Composer) composerArg, ((Number) changedArg).intValue());
    }

    /**
     * changedArgument plays no part in the call; every invocation repeats the flags captured at
     * construction and then returns Unit.INSTANCE.
     */
    private final Unit invoke(Composer composer, int changedArgument) {
        switch (this.classId) {
            case 0:
                PaymentMethodsScreenKt.ScreenBody(this.state, this.onBackClicked, this.onExitClicked, this.onPaymentMethodClicked, this.onContinueClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                PaymentMethodsScreenKt.ScreenBody(this.state, this.onBackClicked, this.onExitClicked, this.onPaymentMethodClicked, this.onContinueClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
