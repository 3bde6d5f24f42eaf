/*
 * Composable function object that, when invoked with a Composer, renders the email verification
 * ScreenBody with the status, flag and two click callbacks it captured. Both variant branches make
 * the same call, so the variant value does not change the outcome. The captured changedFlags go to
 * ScreenBody with the lowest bit set, after passing through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package sk.o2.mojeo2.emailverification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.emaildetails.EmailDetails;

public final class EmailVerificationScreenWrapper implements Function2 {
    // Selects which lambda body invoke() runs; both bodies are the same.
    public final int variant;
    public final EmailDetails.Status status;
    /**
     * Passed as ScreenBody's second argument, the position EmailVerificationStateContent fills
     * from isProcessing.
     */
    public final boolean isVerified;
    public final Function0 onVerifyClick;
    public final Function0 onBackClick;
    public final int changedFlags;

    /**
     * The argument order differs from the field order: changedFlags comes fifth and variant last.
     */
    public EmailVerificationScreenWrapper(EmailDetails.Status status, boolean isVerified, Function0 onVerifyClick, Function0 onBackClick, int changedFlags, int variant) {
        this.variant = variant;
        this.status = status;
        this.isVerified = isVerified;
        this.onVerifyClick = onVerifyClick;
        this.onBackClick = onBackClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // OR with 1 forces the low bit on, so captured flags 6 become 7 before the update
                // call; obj2 is never read.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EmailVerificationScreenKt.ScreenBody(this.status, this.isVerified, this.onVerifyClick, this.onBackClick, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EmailVerificationScreenKt.ScreenBody(this.status, this.isVerified, this.onVerifyClick, this.onBackClick, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
