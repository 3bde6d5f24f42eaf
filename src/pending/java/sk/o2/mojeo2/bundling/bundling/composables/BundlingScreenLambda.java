/*
 * Puts four different two-button composables behind one two-argument function, to be invoked with
 * a Composer and an Integer. The variant field picks the target: 0 renders
 * InvitationActionButtons, 1 ApprovalsReviewDialog, 2 ItemActionRow and any other value
 * StbNeededDialog. Every target gets the same enabled flag, the two actions in
 * primary-then-secondary order, the Composer, and flags derived from the stored changed value.
 */
package sk.o2.mojeo2.bundling.bundling.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.bundling.bundling.consents.review.ApprovalsReviewRequiredScreenKt;
import sk.o2.mojeo2.chat.composables.ItemRowsKt;
import sk.o2.mojeo2.subscription.ui.dialogs.stb.StbNeededScreenKt;

public final class BundlingScreenLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final boolean enabled;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changed;

    /**
     * Arguments map by position: z to enabled, function to primaryAction, function1 to
     * secondaryAction, i to changed, and variant last.
     */
    public BundlingScreenLambda(boolean z, Function0 function, Function0 function1, int i, int variant) {
        this.variant = variant;
        enabled = z;
        primaryAction = function;
        secondaryAction = function1;
        changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        Integer integer = (Integer) changedArg;
        // A variant of 3 or a negative one falls to the default branch, so only 0, 1 and 2 have
        // their own targets.
        switch (variant) {
            case 0:
                {
                    integer.intValue();
                    // Each branch sets the low bit of changed before handing it to
                    // RecomposeScopeImplKt.a; with changed 4, the value passed in is 5.
                    int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
                    OpenInvitationBodyKt.InvitationActionButtons(enabled, primaryAction, secondaryAction, composer,
                            updatedChanged);
                    break;
                }
            case 1:
                {
                    // getClass on the Integer throws NullPointerException if changedArg is null;
                    // no branch uses the caller's flag value.
                    integer.getClass();
                    int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
                    ApprovalsReviewRequiredScreenKt.ApprovalsReviewDialog(enabled, primaryAction, secondaryAction,
                            composer, updatedChanged);
                    break;
                }
            case 2:
                {
                    integer.intValue();
                    int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
                    ItemRowsKt.ItemActionRow(enabled, primaryAction, secondaryAction, composer, updatedChanged);
                    break;
                }
            default:
                {
                    integer.getClass();
                    int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
                    StbNeededScreenKt.StbNeededDialog(enabled, primaryAction, secondaryAction, composer,
                            updatedChanged);
                    break;
                }
        }
        return Unit.a;
    }
}
