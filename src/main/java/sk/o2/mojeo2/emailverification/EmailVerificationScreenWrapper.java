package sk.o2.mojeo2.emailverification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.emaildetails.EmailDetails;

/**
 * Both variants run the same body, so the variant value makes no difference to behavior.
 */
public final class EmailVerificationScreenWrapper implements Function2 {
    // Selects which lambda body invoke() runs; both bodies are the same.
    public final int variant;
    public final EmailDetails.Status status;
    public final boolean isVerified;
    public final Function0 onVerifyClick;
    public final Function0 onBackClick;
    public final int changedFlags;

    /**
     * The argument order differs from the field order: i becomes changedFlags and i2 the variant.
     */
    public EmailVerificationScreenWrapper(EmailDetails.Status status, boolean z, Function0 function0, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.status = status;
        this.isVerified = z;
        this.onVerifyClick = function0;
        this.onBackClick = function02;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // OR with 1 sets bit 0 before the update. For example, changedFlags 6 gives 7, and
                // 7 stays 7.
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
