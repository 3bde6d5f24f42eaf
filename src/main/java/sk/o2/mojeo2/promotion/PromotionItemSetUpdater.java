/*
 * Builds a set-to-set function that adds or removes one promotion item id, ready to pass wherever
 * a set-valued state is updated. invoke reads the incoming set and returns either that same set or
 * a new one. The variant fixed at construction sets the direction.
 */
package sk.o2.mojeo2.promotion;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

public final class PromotionItemSetUpdater implements Function1 {
    // 0 adds the id to the set, anything else removes it.
    public final int variant;
    public final PromotionItemId itemId;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Set<PromotionItemId> items = (Set) obj;
                PromotionItemId promotionItemId = this.itemId;
                // If the id is already present, the input set itself is returned, so a repeated
                // add gives back the same instance. Otherwise SetsKt.plus yields a new set with
                // the id added; for example {a} plus b gives {a, b}.
                return !items.contains(promotionItemId) ? SetsKt.plus(items, promotionItemId) : items;
            default:
                Set<PromotionItemId> items2 = (Set) obj;
                // Removal has no presence check: removing an absent id still goes through
                // SetsKt.minus and gives a set equal to the input.
                return SetsKt.minus(items2, this.itemId);
        }
    }

    public PromotionItemSetUpdater(PromotionItemId promotionItemId, int variant) {
        this.variant = variant;
        this.itemId = promotionItemId;
    }
}
