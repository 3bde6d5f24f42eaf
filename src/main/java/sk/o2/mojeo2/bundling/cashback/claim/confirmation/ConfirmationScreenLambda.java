/*
 * Packs a boolean, a no-argument callback and a changed mask into one Function2. When it is
 * invoked with a Composer and an Integer, it calls either
 * CashbackClaimConfirmationScreenKt.SaveIbanCheckbox or
 * DocumentCaptureReasoningScreenKt.ScreenBody with the same captured arguments. The variant is
 * fixed by the constructor, and invoke branches on it on every call.
 */
package sk.o2.mojeo2.bundling.cashback.claim.confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.onboarding.documentcapturereasoning.DocumentCaptureReasoningScreenKt;

public final class ConfirmationScreenLambda implements Function2 {
    // Selects which composable this shared lambda class re-invokes
    public final int variant;
    public final boolean isPlayServicesAvailable;
    public final Function0 onInfoClick;
    public final int changed;

    /**
     * The variant is the last constructor argument and comes after the changed mask. Because the
     * field is final, the branch taken never changes for a given instance.
     */
    public ConfirmationScreenLambda(boolean isPlayServicesAvailable, Function0 onInfoClick, int changed, int variant) {
        this.variant = variant;
        this.isPlayServicesAvailable = isPlayServicesAvailable;
        this.onInfoClick = onInfoClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        final int changedFlags = this.changed;
        Composer composer;
        final Function0 onInfoClick;
        final boolean isPlayServicesAvailable;
        // changedArg is dereferenced only so that a null flag throws. Its value is ignored, and the
        // captured changed value is passed on instead.
        composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        onInfoClick = this.onInfoClick;
        isPlayServicesAvailable = this.isPlayServicesAvailable;
        switch (variant) {
            case 0:
                // Bit 0 is forced on before updateChangedFlags, so a captured mask of 6 is passed
                // in as 7, and a mask that is already odd is unchanged.
                CashbackClaimConfirmationScreenKt.SaveIbanCheckbox(isPlayServicesAvailable, onInfoClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));

                return Unit.INSTANCE;
            // Any variant other than 0, including negative values, lands here.
            default:
                DocumentCaptureReasoningScreenKt.ScreenBody(isPlayServicesAvailable, onInfoClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));

                return Unit.INSTANCE;
        }
    }
}
