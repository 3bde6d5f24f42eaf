/*
 * Restart callback that re-invokes one of two single-callback composables with the stored handler.
 * Variant 0 restarts the voucher card of the payout selection, and any other value restarts
 * DummyCaptureButton from document capture.
 */
package sk.o2.mojeo2.bundling.cashback.claim.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.onboarding.facereco.documentcapture.DocumentCaptureScreenKt;

public final class RetryActionContentLambda implements Function2 {
    // 0 restarts the voucher card, any other value the capture button
    public final int variant;
    public final Function0 onRetry;

    /**
     * The flags argument is not stored, so no restart depends on it.
     */
    public RetryActionContentLambda(int flags, int variant, Function0 onRetry) {
        this.variant = variant;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The flag value 7 is fixed, so every restart passes the same flags whatever the
                // original call received.
                SelectPayoutMethodContentKt.VoucherCard(this.onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DocumentCaptureScreenKt.DummyCaptureButton(this.onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }
}
