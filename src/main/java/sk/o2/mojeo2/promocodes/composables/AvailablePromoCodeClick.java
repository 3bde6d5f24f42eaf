/*
 * Wraps a click handler and one available promo-code item into a no-argument function, so the
 * click can be fired later without passing the item again. Calling invoke hands the stored item to
 * onClick and returns Unit. The 0 case and the default case make the same call, so any variant
 * value gives this result.
 */
package sk.o2.mojeo2.promocodes.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.promocodes.PromoCodesViewModel;

public final class AvailablePromoCodeClick implements Function0 {
    // Selects which of the bundled click bodies runs.
    public final int variant;
    public final Function1 onClick;
    public final PromoCodesViewModel.State.Item.Available item;

    public AvailablePromoCodeClick(Function1 onClick, PromoCodesViewModel.State.Item.Available item, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onClick.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
