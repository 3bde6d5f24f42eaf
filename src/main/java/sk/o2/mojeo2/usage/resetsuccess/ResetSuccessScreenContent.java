package sk.o2.mojeo2.usage.resetsuccess;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs resetSuccessScreen with the captured view model, taking the Composer from composerArg. Every
 * variant makes the same call, and the flags argument is not kept.
 */
public final class ResetSuccessScreenContent implements Function2 {
    public final int variant;
    public final ServiceUsageResetSuccessViewModel viewModel;

    public ResetSuccessScreenContent(ServiceUsageResetSuccessViewModel viewModel, int flags, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    /**
     * Always passes updateChangedFlags(1), whose low bit marks the call as forced. The flags in changedArg
     * are read but not passed on.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                ServiceUsageResetSuccessScreenKt.ServiceUsageResetSuccessScreen(this.viewModel, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ServiceUsageResetSuccessScreenKt.ServiceUsageResetSuccessScreen(this.viewModel, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
