/*
 * Repeats one LoadedPaymentMethods call: the constructor keeps the amount, the method list, the
 * loading flag and the select and retry callbacks, and invoke calls
 * PaymentMethodsScreenKt.LoadedPaymentMethods with them on the Composer it receives.
 */
package sk.o2.mojeo2.payment.methods.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentMethodsListRestart implements Function2 {
    public final double amount;
    public final List methods;
    public final boolean isLoading;
    public final Function1 onSelect;
    public final Function0 onRetry;

    /**
     * The trailing int is accepted but not stored, so nothing invoke does depends on it.
     */
    public PaymentMethodsListRestart(double amount, List methods, boolean isLoading, Function1 onSelect, Function0 onRetry, int i) {
        this.amount = amount;
        this.methods = methods;
        this.isLoading = isLoading;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The Integer argument is only unboxed, and its value is unused. The flags are built from
        // the constant 1 alone, so every call sends the same flags whatever the caller passed.
        PaymentMethodsScreenKt.LoadedPaymentMethods(this.amount, this.methods, this.isLoading, this.onSelect, this.onRetry, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
