/*
 * Defers building one of two fixed dialogs for the promotion item detail screen until invoke runs.
 * The variant picks the title and message resource ids. Both choices share the same button id and
 * the controller captured at construction, and a new SimpleDialogController is built on each call.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.base.ui.SimpleDialogController;

public final class PromotionItemDetailDialogFactory implements Function0 {
    // Selects which confirmation dialog is built.
    public final int variant;
    public final PromotionItemDetailController controller;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new SimpleDialogController<>(2, 0, Integer.valueOf(2131888562), 2131888561, Integer.valueOf(2131887670), null, null, this.controller);
            default:
                return new SimpleDialogController<>(2, 0, Integer.valueOf(2131888567), 2131888566, Integer.valueOf(2131887670), null, null, this.controller);
        }
    }

    public PromotionItemDetailDialogFactory(PromotionItemDetailController promotionItemDetailController, int variant) {
        this.variant = variant;
        this.controller = promotionItemDetailController;
    }
}
