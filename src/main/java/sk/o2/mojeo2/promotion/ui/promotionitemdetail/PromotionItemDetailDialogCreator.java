/*
 * Defers building a simple dialog controller until invoke is called. It binds three resource ids
 * and the owning detail controller, all captured at construction. Each call creates a new
 * SimpleDialogController from the stored title, message and button ids, with the controller passed
 * as the last argument.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.base.ui.SimpleDialogController;

public final class PromotionItemDetailDialogCreator implements Function0 {
    public final int titleRes;
    public final int messageRes;
    public final int buttonRes;
    public final PromotionItemDetailController controller;

    public PromotionItemDetailDialogCreator(int titleRes, int messageRes, int buttonRes, PromotionItemDetailController promotionItemDetailController) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.buttonRes = buttonRes;
        this.controller = promotionItemDetailController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new SimpleDialogController<>(2, 0, Integer.valueOf(this.titleRes), this.messageRes, Integer.valueOf(this.buttonRes), null, null, this.controller);
    }
}
