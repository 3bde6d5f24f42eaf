/*
 * Bundles one of two deferred status changes for a single promotion item. Each runs against the
 * repository's item DAO and, when an Nbo is present, against its nbo DAO. Both variants scope
 * every DAO call to the repository's subscriber id. Variant 0 marks the item SHOWN and the Nbo
 * shown. Any other variant passes a one-element id set to replaceAll and marks the Nbo removed.
 */
package sk.o2.mojeo2.promotion;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.nbo.Nbo;
import sk.o2.subscriber.SubscriberId;

public final class PromotionItemStatusAction implements Function0 {
    // Selects which of the bundled actions runs.
    public final int variant;
    public final sk.o2.mojeo2.promotion.PromotionItemRepositoryImpl repository;
    public final PromotionItemId itemId;
    public final Nbo nbo;

    public PromotionItemStatusAction(sk.o2.mojeo2.promotion.PromotionItemRepositoryImpl promotionItemRepositoryImpl, PromotionItemId promotionItemId, Nbo nbo, int i) {
        this.variant = i;
        this.repository = promotionItemRepositoryImpl;
        this.itemId = promotionItemId;
        this.nbo = nbo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                sk.o2.mojeo2.promotion.PromotionItemRepositoryImpl promotionItemRepositoryImpl = this.repository;
                promotionItemRepositoryImpl.promotionItemDao.updateStatus(PromotionItem.Status.SHOWN, this.itemId, promotionItemRepositoryImpl.subscriberId);
                Nbo nbo = this.nbo;
                // A null nbo is allowed. The item status is still updated, and only the Nbo step
                // is skipped.
                if (nbo != null) {
                    promotionItemRepositoryImpl.nboDao.markShown(nbo.getId(), promotionItemRepositoryImpl.subscriberId);
                }
                return Unit.INSTANCE;
            default:
                sk.o2.mojeo2.promotion.PromotionItemRepositoryImpl promotionItemRepositoryImpl2 = this.repository;
                PromotionItemDao promotionItemDao = promotionItemRepositoryImpl2.promotionItemDao;
                // The set holds just this item id, for example {id}. It is passed with the same
                // subscriber id that markRemoved uses below.
                Set ids = SetsKt.setOf(this.itemId);
                SubscriberId subscriberId = promotionItemRepositoryImpl2.subscriberId;
                promotionItemDao.replaceAll(ids, subscriberId);
                Nbo nbo2 = this.nbo;
                if (nbo2 != null) {
                    promotionItemRepositoryImpl2.nboDao.markRemoved(nbo2.getId(), subscriberId);
                }
                return Unit.INSTANCE;
        }
    }
}
