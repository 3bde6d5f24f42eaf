/*
 * Restart callback for the amount selector. It keeps the arguments of one SelectAmountContent
 * call, and when the composer re-invokes it, it repeats that call with the same amount, enabled
 * flags and click handlers.
 */
package sk.o2.mojeo2.bundling.cashback.claim.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectAmountContentLambda implements Function2 {
    public final double amount;
    /**
     * Change flags of the original call, reused on every restart.
     */
    public final int changed;
    public final boolean minusEnabled;
    public final Function0 onMinusClick;
    public final Function0 onPlusClick;
    public final boolean plusEnabled;

    public SelectAmountContentLambda(double amount, boolean minusEnabled, boolean plusEnabled, Function0 onMinusClick, Function0 onPlusClick, int changed) {
        this.amount = amount;
        this.minusEnabled = minusEnabled;
        this.plusEnabled = plusEnabled;
        this.onMinusClick = onMinusClick;
        this.onPlusClick = onPlusClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The lowest bit is set before updateChangedFlags, so changed = 4 becomes 5. The incoming
        // flags on the line above are read but not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SelectAmountContentKt.SelectAmountContent(this.amount, this.minusEnabled, this.plusEnabled, this.onMinusClick, this.onPlusClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
