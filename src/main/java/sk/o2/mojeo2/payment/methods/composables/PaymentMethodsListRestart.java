package sk.o2.mojeo2.payment.methods.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one PaymentMethodsList call so that the same call can be repeated with a
 * later Composer.
 */
public final class PaymentMethodsListRestart implements Function2 {
    public final double amount;
    public final List methods;
    public final boolean isLoading;
    public final Function1 onSelect;
    public final Function0 onRetry;

    /**
     * The trailing int is not stored.
     */
    public PaymentMethodsListRestart(double d, List list, boolean z, Function1 function1, Function0 function0, int i) {
        this.amount = d;
        this.methods = list;
        this.isLoading = z;
        this.onSelect = function1;
        this.onRetry = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Flags are always built from 1, so the call sees the same value whatever int reached the
        // constructor or invoke.
        PaymentMethodsScreenKt.LoadedPaymentMethods(this.amount, this.methods, this.isLoading, this.onSelect, this.onRetry, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
