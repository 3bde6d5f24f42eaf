/*
 * Adapts a promotion code into a two-argument Compose lambda that re-enters one of two code
 * composables. The Composer arrives as the first argument, and the second is read as a Number.
 * Variant 0 calls ExpandedCode and any other value calls CodeContent. Each call receives the
 * stored code and the flags from RecomposeScopeImplKt.a(1).
 */
package sk.o2.mojeo2.promotion.ui.expandedcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.promotion.PromotionItem;

public final class PromotionItemCodeComposable implements Function2 {
    // Selects which code composable is recomposed.
    public final int variant;
    public final PromotionItem.Code code;

    public PromotionItemCodeComposable(PromotionItem.Code code, int i, int i2) {
        this.variant = i2;
        this.code = code;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // The flags passed on come from RecomposeScopeImplKt.a(1), not from the incoming
                // second argument.
                int flags = RecomposeScopeImplKt.a(1);
                PromotionItemExpandedCodeScreenKt.ExpandedCode(this.code, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.a(1);
                PromotionItemExpandedCodeScreenKt.CodeContent(this.code, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
