/*
 * Re-runs one composable of the open-amount row with the stored item, picking it by switchIndex;
 * invoke receives the Composer and a boxed changed int and always returns Unit.
 */
package sk.o2.mojeo2.dashboard.rows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.dashboard.OpenAmountItem;

public final class OpenAmountRowSectionLambda implements Function2 {
    public final int switchIndex;
    public final OpenAmountItem item;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 reaches OpenAmountRow; 1, 2 and every other value, negatives included, call
        // OpenAmountOverdueMessage with the same arguments.
        switch (this.switchIndex) {
            case 0:
                ((Integer) changedArg).intValue();
                // The callee gets updateChangedFlags built from the constant 1, not from
                // changedArg.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                OpenAmountRowKt.OpenAmountRow(this.item, (Composer) composerArg, flags);
                break;
            case 1:
                ((Integer) changedArg).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                OpenAmountRowKt.OpenAmountOverdueMessage(this.item, (Composer) composerArg, flags2);
                break;
            case 2:
                ((Integer) changedArg).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                OpenAmountRowKt.OpenAmountOverdueMessage(this.item, (Composer) composerArg, flags3);
                break;
            default:
                ((Integer) changedArg).intValue();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                OpenAmountRowKt.OpenAmountOverdueMessage(this.item, (Composer) composerArg, flags4);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * switchIndex is taken as given, so any int is accepted.
     */
    public OpenAmountRowSectionLambda(OpenAmountItem item, int changed, int switchIndex) {
        this.switchIndex = switchIndex;
        this.item = item;
    }
}
