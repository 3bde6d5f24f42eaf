/*
 * Renders either a service status label or an FAQ item, depending on which constructor built it.
 * The (Status, boolean, int, int) constructor gives kind 0 and the other constructor gives kind 1.
 * The FAQ path passes both ints, the flag and the Function0 action, with fixed flags of 1. The
 * Compose Integer argument is only type-checked.
 */
package app.ui.services;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.services.Status;
import sk.o2.mojeo2.services.composables.ServiceItemCardKt;
import sk.o2.mojeo2.subscription.ui.faq.SubscriptionsFaqScreenKt;

public final class ServiceCardOrFaqRenderer implements Function2 {
    // 0 renders the service status card, anything else the FAQ item.
    public final int kind;
    public final int firstValue;
    public final int secondValue;
    public final boolean flag;
    public final Object argument;

    /**
     * Always yields kind 1, so invoke reaches the FAQ branch.
     */
    public ServiceCardOrFaqRenderer(int firstValue, int secondValue, boolean flag, Function0 argument, int i) {
        this.kind = 1;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.flag = flag;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Status status = (Status) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // For the status label, firstValue acts as the changed flags with the lowest bit
                // set, e.g. 2 becomes 3, and secondValue is passed after the Composer.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstValue | 1);
                ServiceItemCardKt.StatusLabel(status, this.flag, composer, changed, this.secondValue);
                break;
            }
            default: {
                Function0 onClick = (Function0) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SubscriptionsFaqScreenKt.FaqItem(this.firstValue, this.secondValue, this.flag, onClick, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The parameters come in a different order from the fields: the Status and the flag come
     * first.
     */
    public ServiceCardOrFaqRenderer(Status argument, boolean flag, int firstValue, int secondValue) {
        this.kind = 0;
        this.argument = argument;
        this.flag = flag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
