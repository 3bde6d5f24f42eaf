/*
 * Click callback that hands a stored PromotionId object, as is, to a one-argument onClick and
 * returns Unit. Its two variant branches make the same onClick call, so the variant value does not
 * change what the callback receives.
 */
package sk.o2.mojeo2.dashboard.rows;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.promotion.PromotionId;

public final class PromotionClickAction implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final PromotionId promotionId;

    public PromotionClickAction(Function1 onClick, PromotionId promotionId, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.promotionId = promotionId;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function1 onClick = this.onClick;
        PromotionId promotionId = this.promotionId;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                RoundedCornerShape roundedCornerShape = HeroNboRowKtKt.getCornerShape();
                // The PromotionId itself is forwarded, whereas ItemClickAction extracts a value
                // through a getter before calling onClick.
                onClick.invoke(promotionId);
                return unit;
            default:
                RoundedCornerShape shape = HeroNboRowKtKt.getCornerShape();
                onClick.invoke(promotionId);
                return unit;
        }
    }
}
