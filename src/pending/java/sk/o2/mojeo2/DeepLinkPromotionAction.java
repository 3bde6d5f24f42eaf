/*
 * Opens the detail screen of one promotion from a deep link, with kind choosing between a scratch
 * card and a gift item. Both branches hand router.I, via CollectionsKt.M, a two-item array of
 * clip-rect transactions. The first item is MainController on the PROMOTION_ITEMS tab with the
 * sub-tab matching the detail type, and the second is the detail controller for promotionId.
 */
package sk.o2.mojeo2;

import android.os.Bundle;

import com.bluelinelabs.conductor.RouterTransaction;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import sk.o2.base.android.AndroidExtKt;
import sk.o2.mojeo2.base.PromotionItemBottomTabArgs;
import sk.o2.mojeo2.base.PromotionItemsTab;
import sk.o2.mojeo2.base.utils.ControllerExtKt;
import sk.o2.mojeo2.main.BottomTabInfo;
import sk.o2.mojeo2.main.MainController;
import sk.o2.mojeo2.promotion.PromotionId;
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.PromotionItemDetailController;
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.OriginType;
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardDetailController;

public final class DeepLinkPromotionAction implements Function0 {
    // Selects which deep link destination this action opens
    public final int kind;
    /**
     * The promotion shown by either branch. It is passed on as given, with no null check in this
     * class.
     */
    public final PromotionId promotionId;
    public final DeepLinkRouter router;

    public DeepLinkPromotionAction(DeepLinkRouter router, PromotionId promotionId, int kind) {
        this.kind = kind;
        this.router = router;
        this.promotionId = promotionId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 opens the scratch-card detail and tells it the origin is OriginType.PUSH.
                this.router.deeplinkControllerSetter.router.I(CollectionsKt.M(new RouterTransaction[]{ControllerExtKt.toClipRectTransaction(new MainController(BottomTabInfo.PROMOTION_ITEMS, new PromotionItemBottomTabArgs(PromotionItemsTab.SCRATCH_CARDS))), ControllerExtKt.toClipRectTransaction(new ScratchCardDetailController(this.promotionId, OriginType.PUSH))}), null);
                break;
            default:
                // Any other kind builds a new Bundle on each call, and AndroidExtKt.putId writes
                // promotionId into it under the key key.promotion_id. The gift detail controller
                // therefore receives the id through arguments rather than a typed constructor
                // parameter.
                Bundle bundle = new Bundle();
                AndroidExtKt.putId(bundle, "key.promotion_id", this.promotionId);
                this.router.deeplinkControllerSetter.router.I(CollectionsKt.M(new RouterTransaction[]{ControllerExtKt.toClipRectTransaction(new MainController(BottomTabInfo.PROMOTION_ITEMS, new PromotionItemBottomTabArgs(PromotionItemsTab.GIFTS))), ControllerExtKt.toClipRectTransaction(new PromotionItemDetailController(bundle))}), null);
                break;
        }
        return Unit.INSTANCE;
    }
}
