/*
 * Sends a Compose call to one of eleven composables, picked by screenIndex. Each composable takes
 * the same two Function0 actions, a Composer and a changed-flags int. The instance keeps the
 * actions and flags from construction and replays them on every invoke, so one class serves many
 * screens. Indexes 0 to 9 each have their own case, and any other value, negatives included,
 * reaches the subscriber-permissions content.
 */
package sk.o2.mojeo2.bundling.bundling.declineinvitation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.bundling.bundling.legacymcc.LegacyMccScreenKt;
import sk.o2.mojeo2.contactsprompt.ContactsPermissionPromptScreenKt;
import sk.o2.mojeo2.dashboard.marketingapproval.MarketingApprovalScreenKt;
import sk.o2.mojeo2.intro.bundling.ui.IntroBundlingScreenKt;
import sk.o2.mojeo2.onboarding.facereco.attemptsexceeded.AttemptsExceededScreenKt;
import sk.o2.mojeo2.onboarding.facereco.livenesscheckinstructions.LivenessCheckInstructionsScreenKt;
import sk.o2.mojeo2.onboarding.flow.transactiontype.draratec.DraraTecErrorDialogScreenKt;
import sk.o2.mojeo2.onboarding.payment.failedpayment.FailedPaymentScreenKt;
import sk.o2.mojeo2.registeredcard.comfortpay.deactivation.ComfortPayDeactivationDialogScreenKt;
import sk.o2.mojeo2.selectsubscriber.permissions.SubscriberSelectionUserPermissionsEvaluatorScreenKt;

/**
 * firstAction always goes in as the first argument of the chosen composable, and secondAction as
 * the second.
 */
public final class ScreenSwitchLambda implements Function2 { public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Flags are taken from the caller once; invoke never writes them back, so every call starts
     * from the same stored value.
     */
    public final int changedFlags;
    // Selects which screen composable is recomposed with the two actions.
    public final int screenIndex;

    /**
     * Parameters arrive as first action, second action, flags, then index, so the dispatch key
     * comes last.
     */
    public ScreenSwitchLambda(Function0 function0, Function0 function02, int i, int i2) {
        this.screenIndex = i2;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied into locals, and the local names are crossed: function02 holds
        // firstAction and is passed first in each call.
        int i = this.screenIndex;
        int i2 = this.changedFlags;
        Function0 function0 = this.secondAction;
        Function0 function02 = this.firstAction;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                // The Integer argument is only checked by its cast: a non-Integer throws
                // ClassCastException, null throws NullPointerException, and the value is otherwise
                // ignored. Bit 0 is ORed in before updateChangedFlags, so stored flags 6 become 7
                // and stored 7 stays 7.
                int declineInvitationFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                DeclineInvitationConfirmationScreenKt.declineInvitationDialog(function02, function0, (Composer) obj, declineInvitationFlags);
                // Every branch returns Unit, because invoke as a Function2 must give back an
                // Object.
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                int legacyMccFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                LegacyMccScreenKt.LegacyMccDialog(function02, function0, (Composer) obj, legacyMccFlags);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                int contactsPermissionFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                ContactsPermissionPromptScreenKt.ContactsPermissionDialog(function02, function0, (Composer) obj, contactsPermissionFlags);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                // This case unboxes the argument instead of calling getClass, with the same
                // outcome: null or a wrong type fails, and the number is discarded.
                int marketingApprovalFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                MarketingApprovalScreenKt.ApprovalButtons(function02, function0, (Composer) obj, marketingApprovalFlags);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                int introBundlingFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                IntroBundlingScreenKt.IntroBundlingButtons(function02, function0, (Composer) obj, introBundlingFlags);
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).getClass();
                int attemptsExceededFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                AttemptsExceededScreenKt.AttemptsExceededContent(function02, function0, (Composer) obj, attemptsExceededFlags);
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).getClass();
                int livenessCheckFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                LivenessCheckInstructionsScreenKt.LivenessCheckInstructionsLayout(function02, function0, (Composer) obj, livenessCheckFlags);
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).getClass();
                int draraTecErrorFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                DraraTecErrorDialogScreenKt.DraraTecErrorDialog(function02, function0, (Composer) obj, draraTecErrorFlags);
                return Unit.INSTANCE;
            case 8:
                ((Integer) obj2).getClass();
                int failedPaymentFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                FailedPaymentScreenKt.ScreenBody(function02, function0, (Composer) obj, failedPaymentFlags);
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj2).getClass();
                int comfortPayFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                ComfortPayDeactivationDialogScreenKt.deactivationDialog(function02, function0, (Composer) obj, comfortPayFlags);
                return Unit.INSTANCE;
            // Reached for index 10 and for every value outside 0 to 9.
            default:
                ((Integer) obj2).getClass();
                int permissionsFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                SubscriberSelectionUserPermissionsEvaluatorScreenKt.toolbarAndErrorContent(function02, function0, (Composer) obj, permissionsFlags);
                return Unit.INSTANCE;
        }
    }
}
