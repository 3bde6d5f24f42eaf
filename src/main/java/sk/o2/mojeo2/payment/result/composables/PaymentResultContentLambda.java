/*
 * Stores every argument of one PaymentResultContent call so the call can be run again later with a
 * given Composer. invoke passes the stored values through unchanged and adjusts only the first
 * changed-flag value.
 */
package sk.o2.mojeo2.payment.result.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PaymentResultContentLambda implements Function2 {
    public final int resultCode;
    public final int titleResId;
    public final int messageResId;
    public final List items;
    public final boolean isLoading;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function3 content;
    /**
     * changedFlags is ORed with 1 and passed through RecomposeScopeImplKt.updateChangedFlags on
     * each invoke. changedFlagsExtra is passed as it is.
     */
    public final int changedFlags;
    public final int changedFlagsExtra;

    public PaymentResultContentLambda(int resultCode, int titleResId, int messageResId, List items, boolean isLoading, Function0 onPrimaryClick, Function0 onSecondaryClick, Function3 content, int changedFlags, int changedFlagsExtra) {
        this.resultCode = resultCode;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.items = items;
        this.isLoading = isLoading;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The Integer argument is only cast, so a non-Integer value throws ClassCastException and
        // its number is otherwise ignored. For example, a stored changedFlags of 4 becomes 5
        // before updateChangedFlags is applied.
        PaymentResultContentKt.PaymentResultContent(this.resultCode, this.titleResId, this.messageResId, this.items, this.isLoading, this.onPrimaryClick, this.onSecondaryClick, this.content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlagsExtra);
        return Unit.INSTANCE;
    }
}
