/*
 * Captures a list, a boolean and two callbacks for a later call to one of two content composables;
 * invoke takes a composer and an Integer. The constructor used fixes the variant for the object's
 * lifetime. invoke passes RecomposeScopeImplKt.updateChangedFlags(1) rather than any stored or
 * incoming flags.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.onboarding.readonlydocuments.list.ReadOnlyDocumentsScreenKt;

/**
 * Variant 0 calls DeliveryMethodsScreenKt.Content and variant 1 ReadOnlyDocumentsScreenKt.ReadOnlyDocumentsContent. Both
 * receive the same captured list, flag and callbacks.
 */
public final class DeliveryMethodsScreenRecomposer implements Function2 {
    public final int variant;
    public final List items;
    public final boolean flag;
    public final Function1 onItemSelected;
    public final Function0 onAction;

    // The trailing int argument only selects the constructor; its value is not used.
    public DeliveryMethodsScreenRecomposer(List list, boolean flag, Function1 onItemSelected, Function0 onAction, int tag) {
        // List-first argument order selects variant 0, the delivery-methods content.
        this.variant = 0;
        this.items = list;
        this.flag = flag;
        this.onItemSelected = onItemSelected;
        this.onAction = onAction;
    }

    /**
     * Flag-first order selects variant 1, so swapping the first two arguments at a call site
     * changes which composable runs, not just the order of the fields.
     */
    public DeliveryMethodsScreenRecomposer(boolean flag, List list, Function1 onItemSelected, Function0 onAction, int tag) {
        this.variant = 1;
        this.flag = flag;
        this.items = list;
        this.onItemSelected = onItemSelected;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Both branches pass the arguments in each composable's own order, not in constructor
                // order.
                DeliveryMethodsScreenKt.Content(this.items, this.flag, this.onItemSelected, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // ReadOnlyDocumentsContent takes the action callback before the selection callback
                // and the flag last. As in variant 0, the incoming changed Integer is only
                // type-checked and its value is not used.
                ReadOnlyDocumentsScreenKt.ReadOnlyDocumentsContent(this.items, this.onAction, this.onItemSelected, this.flag, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
