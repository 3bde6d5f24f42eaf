/*
 * Composable lambda body that renders one of three Compose lists, picked by variant, from the same
 * items, enabled flag and click handler. It returns Unit as Function2 requires.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.bundling.bundling.composables.MembersKt;
import sk.o2.mojeo2.payment.methods.composables.rows.PaymentMethodsListKt;

public final class PaymentComposable implements Function2 {
    public final int variant;
    public final List items;
    public final boolean enabled;
    public final Function1 onItemClick;

    public PaymentComposable(List list, boolean enabled, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.items = list;
        this.enabled = enabled;
        this.onItemClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Variant 0 draws the payment methods list and 1 the active members list. Any other value
        // draws the invitation members list.
        switch (i) {
            case 0:
                List list = this.items;
                boolean enabled = this.enabled;
                // Each call passes the composer through, so the list composes inside the caller's
                // composition.
                PaymentMethodsListKt.PaymentMethodsList(list, enabled, this.onItemClick, composer, RecomposeScopeImplKt.a(7));
                break;
            case 1:
                List list2 = this.items;
                boolean enabled2 = this.enabled;
                MembersKt.ActiveMembersList(list2, enabled2, this.onItemClick, composer, RecomposeScopeImplKt.a(1));
                break;
            default:
                List list3 = this.items;
                boolean enabled3 = this.enabled;
                MembersKt.InvitationMembersList(list3, enabled3, this.onItemClick, composer, RecomposeScopeImplKt.a(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
