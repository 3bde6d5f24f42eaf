/*
 * Runs NboConfirmActivationScreen with the stored view model each time it is invoked with a
 * Composer. Both switch branches make the same call, so the variant never changes the outcome. The
 * constructor's changed argument is not kept.
 */
package sk.o2.mojeo2.nbo.confirmactivation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NboConfirmActivationContent implements Function2 {
    public final int variant;
    public final NboConfirmActivationViewModel viewModel;

    public NboConfirmActivationContent(NboConfirmActivationViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Flags are built from the constant 1 alone rather than from a captured mask, so
                // each run passes the same value.
                NboConfirmActivationScreenKt.NboConfirmActivationScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any variant other than 0, including negative values, lands here and behaves exactly
            // like case 0.
            default:
                Composer composer2 = (Composer) composerArg;
                NboConfirmActivationScreenKt.NboConfirmActivationScreen(this.viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
