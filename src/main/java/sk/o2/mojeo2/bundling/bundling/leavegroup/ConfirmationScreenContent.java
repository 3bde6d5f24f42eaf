/*
 * Renders one of four confirmation screens chosen by index, all taking a message, a confirm
 * callback, a dismiss callback, a composer and changed flags. The constructor captures every
 * argument. Each invoke passes them on unchanged except the flags, which are recomputed on every
 * call.
 */
package sk.o2.mojeo2.bundling.bundling.leavegroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.emailverification.invalidemaildomain.InvalidEmailDomainInfoScreenKt;
import sk.o2.mojeo2.smartid.confirmation.SmartIdFlowLaunchConfirmationScreenKt;
import sk.o2.mojeo2.tariffchange.ui.cancel.confirmation.TariffChangeCancelConfirmationDialogScreenKt;

// Recomposition lambda for confirmation screens taking a message and two callbacks; the index selects the screen.
public final class ConfirmationScreenContent implements Function2 {
    public final int index;
    public final String message;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * Flags fixed at construction. Each branch sets bit 0 before calling updateChangedFlags, so 4
     * becomes 5 while 5 stays 5.
     */
    public final int changed;

    public ConfirmationScreenContent(String message, Function0 onConfirm, Function0 onDismiss, int changed, int index) {
        this.index = index;
        this.message = message;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object input, Object changedBits) {
        int index = this.index;
        // input must be a Composer. The cast of changedBits throws ClassCastException for a
        // non-Integer and NullPointerException for null. The screens get the stored flags, not
        // changedBits.
        Composer composer = (Composer) input;
        ((Integer) changedBits).getClass();
        // Index 0, 1 and 2 have their own screens; every other value, negative ones included,
        // reaches the default branch.
        switch (index) {
            case 0:
                {
                    int nextChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    LeaveGroupConfirmationScreenKt.LeaveGroupConfirmationDialog(message, onConfirm, onDismiss, composer, nextChanged);
                    break;
                }
            case 1:
                {
                    int nextChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    InvalidEmailDomainInfoScreenKt.InvalidEmailDomainInfoContent(message, onConfirm, onDismiss, composer, nextChanged);
                    break;
                }
            case 2:
                {
                    int nextChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    SmartIdFlowLaunchConfirmationScreenKt.SmartIdFlowLaunchConfirmationScreen(message, onConfirm, onDismiss, composer, nextChanged);
                    break;
                }
            default:
                {
                    int nextChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Default branch: the tariff-change cancellation dialog, given the same
                    // message, callbacks and flag computation as the other three.
                    TariffChangeCancelConfirmationDialogScreenKt.ConfirmationDialog(message, onConfirm, onDismiss, composer, nextChanged);
                    break;
                }
        }
        // Every path returns Unit.INSTANCE, so the result never depends on the branch taken.
        return Unit.INSTANCE;
    }
}
