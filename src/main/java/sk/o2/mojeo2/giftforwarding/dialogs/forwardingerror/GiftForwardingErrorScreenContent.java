package sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders GiftForwardingErrorScreen with the three captured values. The flags passed to invoke are
 * unboxed but not used. A fixed value from RecomposeScopeImplKt.updateChangedFlags(1) is passed in their place.
 */
public final class GiftForwardingErrorScreenContent implements Function2 {
    public final GiftForwardingErrorType errorType;
    public final String message;
    public final Function0 onClose;

    /**
     * The int argument is never stored.
     */
    public GiftForwardingErrorScreenContent(GiftForwardingErrorType errorType, String message, Function0 onClose, int
            flags) {
        this.errorType = errorType;
        this.message = message;
        this.onClose = onClose;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        GiftForwardingErrorScreenKt.GiftForwardingErrorContent(this.errorType, this.message, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
