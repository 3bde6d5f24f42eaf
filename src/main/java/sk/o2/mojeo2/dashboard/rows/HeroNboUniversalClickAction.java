/*
 * Click callback for a HeroNboItem.Universal that hands the item's getId() value to a one-argument
 * onClick and returns Unit. The variant switch has two branches that make the same onClick call,
 * so every variant value gives the same result.
 */
package sk.o2.mojeo2.dashboard.rows;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.dashboard.HeroNboItem;

public final class HeroNboUniversalClickAction implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final HeroNboItem.Universal universal;

    public HeroNboUniversalClickAction(Function1 onClick, HeroNboItem.Universal universal, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.universal = universal;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function1 onClick = this.onClick;
        HeroNboItem.Universal universal = this.universal;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                RoundedCornerShape roundedCornerShape = HeroNboRowKtKt.getCornerShape();
                // Whatever onClick returns is discarded; the callback's own result is the shared
                // Unit instance.
                onClick.invoke(universal.getId());
                return unit;
            default:
                RoundedCornerShape shape = HeroNboRowKtKt.getCornerShape();
                onClick.invoke(universal.getId());
                return unit;
        }
    }
}
