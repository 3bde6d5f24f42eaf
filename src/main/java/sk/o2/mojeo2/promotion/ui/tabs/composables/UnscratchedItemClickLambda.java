/*
 * Wraps a click handler for an unscratched scratch card as a no-argument function: calling invoke
 * reads the card's item id and passes it to the captured onClick. The variant field selects a
 * switch branch, and every branch performs the same two steps.
 */
package sk.o2.mojeo2.promotion.ui.tabs.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.promotion.PromotionItemId;
import sk.o2.mojeo2.promotion.ui.tabs.ScratchCardItem;

public final class UnscratchedItemClickLambda implements Function0 {
    public final ScratchCardItem.Unscratched item;
    public final Function1 onClick;
    public final int variant;

    public UnscratchedItemClickLambda(Function1 onClick, ScratchCardItem.Unscratched item, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PromotionItemId id;
        switch (this.variant) {
            case 0:
                id = this.item.getItemId();
                this.onClick.invoke(id);
                break;
            case 1:
                id = this.item.getItemId();
                this.onClick.invoke(id);
                break;
            default:
                id = this.item.getItemId();
                this.onClick.invoke(id);
                break;
        }
        // Returning Unit.INSTANCE meets the Function0 contract for a Kotlin lambda with no result,
        // so whatever onClick returns is dropped.
        return Unit.INSTANCE;
    }
}
