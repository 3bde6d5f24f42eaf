/*
 * Adapts a DraraTecManageLimitsConfirmationViewModel to a Compose Function2 so that a composer can
 * render DraraTecManageLimitsConfirmationScreen for it. The composer arrives as the first argument
 * of invoke, and the result is always Unit.INSTANCE.
 */
package sk.o2.mojeo2.draratec.management.confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both branches of invoke are identical: any variant calls
 * DraraTecManageLimitsConfirmationScreenKt.b with viewModel and a fixed RecomposeScopeImplKt.updateChangedFlags(1),
 * ignoring changedArg.
 */
public final class LimitsConfirmationLambda implements Function2 {
    // Selects which branch of invoke runs
    public final int variant;
    /**
     * Set once by the constructor and passed to the screen on every invoke; no null check is made,
     * so a null is forwarded as it is.
     */
    public final DraraTecManageLimitsConfirmationViewModel viewModel;

    /**
     * marker is accepted but never stored or read; only variant and the view model affect invoke.
     */
    public LimitsConfirmationLambda(DraraTecManageLimitsConfirmationViewModel draraTecManageLimitsConfirmationViewModel, int marker, int variant) {
        this.variant = variant;
        this.viewModel = draraTecManageLimitsConfirmationViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // The first argument must be a Composer; anything else fails this cast with a
                // ClassCastException before the screen is called.
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DraraTecManageLimitsConfirmationScreenKt.DraraTecManageLimitsConfirmationScreen(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DraraTecManageLimitsConfirmationScreenKt.DraraTecManageLimitsConfirmationScreen(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
