/*
 * Adapts one of two credit-row composables to the (Composer, changed) function shape Compose uses
 * for lambdas, and both draw the stored CreditItem. Variant 0 calls CreditRowContent and any other
 * value calls CreditValidityMessage.
 */
package sk.o2.mojeo2.dashboard.rows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.dashboard.CreditItem;

public final class CreditRowSectionComposable implements Function2 {
    public final int variant;
    public final CreditItem creditItem;

    public CreditRowSectionComposable(CreditItem creditItem, int flags, int variant) {
        this.variant = variant;
        this.creditItem = creditItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int variant = this.variant;
        CreditItem creditItem = this.creditItem;
        switch (variant) {
            case 0:
                // The incoming changed argument is only cast to Integer above; both callees get
                // updateChangedFlags(1) instead of the caller's flags.
                CreditRowKt.CreditRowContent(creditItem, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                CreditRowKt.CreditValidityMessage(creditItem, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
