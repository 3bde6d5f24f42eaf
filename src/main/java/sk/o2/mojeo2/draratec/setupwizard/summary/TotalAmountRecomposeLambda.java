package sk.o2.mojeo2.draratec.setupwizard.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-enters TotalAmount with the captured total and flags. changedArg is ignored, and bit 1 is ORed into
 * the stored flags before updateChangedFlags.
 */
public final class TotalAmountRecomposeLambda implements Function2 {
    public final double $total;
    public final int $$changed;

    public TotalAmountRecomposeLambda(double total, int changed) {
        this.$total = total;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DraraTecSetupSummaryScreenKt.TotalAmount(this.$total, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
