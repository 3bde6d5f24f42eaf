/*
 * Draws a scratch-card promotion banner as a Compose (Composer, changed) lambda. It keeps every
 * argument of the banner call in fields and passes them all back on invoke. Variant 0 draws
 * ScratchCardXmasRow and any other value draws ScratchCardDefaultRow; both get the same promotion
 * id, gradient, three resource ids and click callback.
 */
package sk.o2.mojeo2.dashboard.rows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.LinearGradient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.promotion.PromotionId;

public final class PromotionBannerComposable implements Function2 {
    public final int variant;
    public final PromotionId promotionId;
    public final LinearGradient gradient;
    public final int imageRes;
    public final int titleRes;
    public final int bodyRes;
    public final Function1 onClick;
    /**
     * Changed flags stored at construction. Invoke uses these rather than the flags it is handed,
     * which are only cast to Integer.
     */
    public final int changed;

    public PromotionBannerComposable(PromotionId promotionId, LinearGradient linearGradient, int imageRes, int titleRes, int bodyRes, Function1 onClick, int changed, int variant) {
        this.variant = variant;
        this.promotionId = promotionId;
        this.gradient = linearGradient;
        this.imageRes = imageRes;
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        ((Integer) changedArg).getClass();
        int variant = this.variant;
        PromotionId promotionId = this.promotionId;
        int bodyRes = this.bodyRes;
        int titleRes = this.titleRes;
        int imageRes = this.imageRes;
        Function1 onClick = this.onClick;
        LinearGradient linearGradient = this.gradient;
        switch (variant) {
            case 0:
                composer = (Composer) composerArg;
                // The lowest bit is set before updateChangedFlags, so a stored changed of 6 is
                // passed on as 6 | 1 = 7, while a stored 7 stays 7.
                HeroNboRowKtKt.ScratchCardXmasRow(promotionId, linearGradient, imageRes, titleRes, bodyRes, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                composer = (Composer) composerArg;
                HeroNboRowKtKt.ScratchCardDefaultRow(promotionId, linearGradient, imageRes, titleRes, bodyRes, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
