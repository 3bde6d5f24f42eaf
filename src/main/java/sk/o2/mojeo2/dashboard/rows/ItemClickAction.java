/*
 * Builds a no-argument click callback that passes one identifier of a dashboard item to a
 * one-argument onClick function. The constructor stores the callback, the item and a variant. On
 * invoke, the variant chooses the cast and the getter, and the callback returns Unit whatever
 * onClick returns.
 */
package sk.o2.mojeo2.dashboard.rows;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.dashboard.HeroNboItem;
import sk.o2.mojeo2.dashboard.Item;
import sk.o2.mojeo2.dashboard.DraraTecFreeMsisdnItem;
import sk.o2.mojeo2.dashboard.SubscriptionItem;

public final class ItemClickAction implements Function0 {
    // Selects which item type the click is forwarded for
    public final int variant;
    public final Function1 onClick;
    public final Item item;

    public ItemClickAction(Function1 onClick, Item item, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function1 onClick = this.onClick;
        Item item = this.item;
        Unit unit = Unit.INSTANCE;
        // The variant must match the runtime item type: 0 Gift, 1 ScratchCard, 2
        // DraraTecFreeMsisdnItem, 3 inactive subscription, anything else active subscription. A
        // mismatch throws ClassCastException, and only when clicked.
        switch (variant) {
            case 0:
                HeroNboItem.Gift gift = (HeroNboItem.Gift) item;
                RoundedCornerShape roundedCornerShape = HeroNboRowKtKt.getCornerShape();
                onClick.invoke(gift.getId());
                return unit;
            case 1:
                HeroNboItem.ScratchCard scratchCard = (HeroNboItem.ScratchCard) item;
                RoundedCornerShape shape = HeroNboRowKtKt.getCornerShape();
                // Scratch cards forward getPromotionId rather than getId, so in this branch
                // onClick receives a promotion identifier.
                onClick.invoke(scratchCard.getPromotionId());
                return unit;
            case 2:
                // This branch forwards the msisdn instead of an id, so the kind of value onClick
                // must accept depends on which variant built the action.
                onClick.invoke(((DraraTecFreeMsisdnItem) item).getMsisdn());
                return unit;
            case 3:
                onClick.invoke(((SubscriptionItem.Subscription.Inactive) item).getId());
                return unit;
            default:
                // Every variant outside 0 to 3 lands here, so, for example, variant 7 also casts
                // to an active subscription.
                onClick.invoke(((SubscriptionItem.Subscription.Active) item).getId());
                return unit;
        }
    }
}
