/*
 * Repeats one PaymentMethodsScreenKt.Content call. The constructor captures the amount, the
 * payment sub-state, the loading flag, the select, pay and retry callbacks, and the caller's
 * flags. invoke forwards all of them with the Composer it receives.
 */
package sk.o2.mojeo2.payment.methods.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.payment.ui.methods.PaymentSubState;

public final class PaymentMethodsScreenRestart implements Function2 {
    public final double amount;
    public final PaymentSubState subState;
    public final boolean isLoading;
    public final Function1 onSelect;
    public final Function0 onPay;
    public final Function0 onRetry;
    /**
     * Flag bits of the original call; only a copy with bit 0 set is ever passed on.
     */
    public final int changedFlags;

    public PaymentMethodsScreenRestart(double amount, PaymentSubState paymentSubState, boolean isLoading, Function1 onSelect, Function0 onPay, Function0 onRetry, int changedFlags) {
        this.amount = amount;
        this.subState = paymentSubState;
        this.isLoading = isLoading;
        this.onSelect = onSelect;
        this.onPay = onPay;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The second argument is unboxed only to check that it is an Integer; its value is
        // ignored. The forwarded flags are changedFlags with bit 0 set, so for example 4 becomes 5
        // before going through updateChangedFlags.
        PaymentMethodsScreenKt.Content(this.amount, this.subState, this.isLoading, this.onSelect, this.onPay, this.onRetry, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
