/*
 * Packs one of two deferred database steps used when promotion items are saved. The target and
 * argument fields are untyped, and their real types depend on the variant. Variant 0 reads items
 * for a subscriber through the DAO's queries. Any other variant stores a list of items and then
 * records a sync time.
 */
package sk.o2.mojeo2.promotion;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sk.o2.clock.ClockExtKt;
import sk.o2.subscriber.SubscriberId;

public final class PromotionItemSaveAction implements Function0 {
    // Selects which of the bundled actions runs.
    public final int variant;
    public final Object target;
    public final Object argument;

    public PromotionItemSaveAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // These casts are unchecked, so target and argument must match the variant, or
                // invoke throws ClassCastException.
                PromotionItemDaoImpl promotionItemDaoImpl = (PromotionItemDaoImpl) this.target;
                SubscriberId subscriberId = (SubscriberId) this.argument;
                return promotionItemDaoImpl.queries.selectBySubscriberId(subscriberId, PromotionItemDaoImpl$savePromotionItems$1$1.INSTANCE).b();
            default:
                sk.o2.mojeo2.promotion.PromotionItemRepositoryImpl promotionItemRepositoryImpl = (sk.o2.mojeo2.promotion.PromotionItemRepositoryImpl) this.target;
                ArrayList list = (ArrayList) this.argument;
                promotionItemRepositoryImpl.promotionItemDao.insertItems(list, promotionItemRepositoryImpl.subscriberId);
                // The sync timestamp is saved only after insertItems returns, so if inserting
                // throws, no new timestamp is written.
                promotionItemRepositoryImpl.syncTimestampDao.save(ClockExtKt.toEpochMillis(promotionItemRepositoryImpl.clock), promotionItemRepositoryImpl.subscriberId);
                return Unit.INSTANCE;
        }
    }
}
