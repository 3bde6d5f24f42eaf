/*
 * Adapts one of two management-row composables to the (Composer, changed) function shape Compose
 * uses for lambdas. Variant 0 draws ManageDraraTecLimitsRow and any other value draws
 * SubscriptionManagementRow, each with the stored modifier and onClick.
 */
package sk.o2.mojeo2.dashboard.rows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ManagementRowComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function0 onClick;

    public ManagementRowComposable(Modifier modifier, Function0 onClick, int flags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int variant = this.variant;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        switch (variant) {
            case 0:
                // The changed argument is only cast to Integer. Each row receives
                // updateChangedFlags(1), and the modifier and onClick are passed through
                // unchanged.
                ManageDraraTecLimitsRowKt.ManageDraraTecLimitsRow(modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                SubscriptionManagementRowKt.SubscriptionManagementRow(modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
