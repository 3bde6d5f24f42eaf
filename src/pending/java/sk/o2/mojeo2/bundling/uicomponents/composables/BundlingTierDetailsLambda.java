/*
 * Stores an amount, two long values and a click handler, and on invoke passes them with the
 * Composer to the tier details content, returning Unit.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BundlingTierDetailsLambda implements Function2 {
    public final double amount;
    public final long startValue;
    public final long endValue;
    public final Function0 onClick;

    /**
     * The int parameter is not stored, so no field carries a mask for invoke.
     */
    public BundlingTierDetailsLambda(double d, long j, long j2, Function0 function0, int changed) {
        this.amount = d;
        this.startValue = j;
        this.endValue = j2;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The mask is built from the constant 1, so only bit 0 is set before updateChangedFlags
        // adjusts it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        BundlingTierDetailsContentKt.BundlingTierDetailsContent(this.amount, this.startValue, this.endValue, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
