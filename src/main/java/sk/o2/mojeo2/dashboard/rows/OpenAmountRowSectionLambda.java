package sk.o2.mojeo2.dashboard.rows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.dashboard.OpenAmountItem;

/**
 * Recomposes one part of an open-amount row. switchIndex picks which part.
 */
public final class OpenAmountRowSectionLambda implements Function2 {
    public final int switchIndex;
    public final OpenAmountItem item;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 redraws OpenAmountRow. 1, 2 and every other value redraw OpenAmountOverdueMessage.
        switch (this.switchIndex) {
            case 0:
                ((Integer) obj2).intValue();
                // Flags come from the constant 1, regardless of the changed value passed in.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                OpenAmountRowKt.OpenAmountRow(this.item, (Composer) obj, flags);
                break;
            case 1:
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                OpenAmountRowKt.OpenAmountOverdueMessage(this.item, (Composer) obj, flags2);
                break;
            case 2:
                ((Integer) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                OpenAmountRowKt.OpenAmountOverdueMessage(this.item, (Composer) obj, flags3);
                break;
            default:
                ((Integer) obj2).intValue();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                OpenAmountRowKt.OpenAmountOverdueMessage(this.item, (Composer) obj, flags4);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * switchIndex is taken from i2 as given, so any int is accepted.
     */
    public OpenAmountRowSectionLambda(OpenAmountItem item, int i, int i2) {
        this.switchIndex = i2;
        this.item = item;
    }
}
