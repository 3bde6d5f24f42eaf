/*
 * Replays one of two composable calls with captured arguments, chosen by variant. Variant 0 calls
 * OrderSummaryComposablesKt.e with the subject cast to a Modifier and the handler to a Function0.
 * Any other value calls PaymentMethodsScreenKt.a with the subject cast to a
 * DeliveryAndPayment.PaymentMethod and the handler to a Function1. Both pass the two flags
 * unchanged, together with the captured mask with its lowest bit set.
 */
package sk.o2.mojeo2.multisim.order.summary.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.onboarding.DeliveryAndPayment;
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.PaymentMethodsScreenKt;

public final class ComposablesContent implements Function2 {
    public final int variant;
    /**
     * Typed as Object because its real type depends on the variant. A subject that does not match
     * the variant fails with ClassCastException in invoke.
     */
    public final Object subject;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Stored as the common Function supertype for the same reason: variant 0 needs a Function0 and
     * any other variant a Function1.
     */
    public final Function onClick;
    public final int updateChangedFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                int updatedFlags = RecomposeScopeImplKt.a(this.updateChangedFlags | 1);
                boolean first = this.firstFlag;
                OrderSummaryComposablesKt.e((Modifier) this.subject, first, this.secondFlag, (Function0) this.onClick, composer, updatedFlags);
                break;
            default:
                int restartFlags = RecomposeScopeImplKt.a(this.updateChangedFlags | 1);
                PaymentMethodsScreenKt.a((DeliveryAndPayment.PaymentMethod) this.subject, this.firstFlag, this.secondFlag, (Function1) this.onClick, composer, restartFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    public ComposablesContent(Object subject, boolean firstFlag, boolean secondFlag, Function onClick, int updateChangedFlags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onClick = onClick;
        this.updateChangedFlags = updateChangedFlags;
    }
}
