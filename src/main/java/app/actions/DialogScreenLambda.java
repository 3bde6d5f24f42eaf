/*
 * Renders one of six dialog or card composables from a stored action text and click handler, and
 * picks the target by kind each time it is invoked with a Composer. The first constructor takes
 * kind and change mask from the caller. The second fixes kind 3 and keeps an index where the mask
 * would go. invoke unboxes its second argument only to require a Number, then calls the chosen
 * composable and returns Unit.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.bundling.bundling.tierupgrade.TierUpgradeSuccessScreenKt;
import sk.o2.mojeo2.onboarding.contactdata.disclaimer.DisclaimerScreenKt;
import sk.o2.mojeo2.tariffchange.ui.cancel.success.TariffChangeCancelSuccessDialogScreenKt;
import sk.o2.mojeo2.tariffdetails.ui.TariffComposablesKt;
import sk.o2.mojeo2.usage.suspendinfo.ServiceUsageSuspendedInfoScreenKt;

public final class DialogScreenLambda implements Function2 {

    public final int kind;

    /**
     * For kind 3 this holds the index from the second constructor, not a change mask.
     */
    public final int $$changed;
    public final String $actionText;
    public final Function0 $onClick;

    /**
     * kind is taken as given. With kind 3, changed would reach DisclaimerItem as its first argument
     * rather than as flags.
     */
    public DialogScreenLambda(String actionText, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.$actionText = actionText;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    /**
     * Always builds kind 3 and ignores its last parameter, so only DisclaimerItem can run from an
     * instance made here.
     */
    public DialogScreenLambda(int index, String actionText, Function0 onClick, int ignoredKind) {
        this.kind = 3;
        this.$$changed = index;
        this.$actionText = actionText;
        this.$onClick = onClick;
    }


    /**
     * Kinds 0 to 4 select a fixed composable, and any other value, negative included, falls to
     * SuspendedInfoDialog. Each branch other than 3 sets bit 0 of the stored mask before
     * updateChangedFlags, so 4 becomes 5.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Number) obj2).intValue();
                TariffComposablesKt.actionCard($actionText, $onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                break;
            case 1:
                Composer $composer1 = (Composer) obj;
                ((Number) obj2).intValue();
                TierUpgradeSuccessScreenKt.TierUpgradeSuccessDialog($actionText, $onClick, $composer1, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                break;
            case 2:
                Composer $composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                DisclaimerScreenKt.DisclaimerCard($actionText, $onClick, $composer2, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                break;
            case 3:
                Composer $composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Flags are built from the constant 1 with no stored bits, unlike every other
                // branch.
                DisclaimerScreenKt.DisclaimerItem($$changed, $actionText, $onClick, $composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                Composer $composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                TariffChangeCancelSuccessDialogScreenKt.DialogContent($actionText, $onClick, $composer4, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                break;
            default:
                Composer $composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                ServiceUsageSuspendedInfoScreenKt.SuspendedInfoDialog($actionText, $onClick, $composer5, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
