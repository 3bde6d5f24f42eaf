/*
 * Renders one of twelve composables, picked by kind, each given only the stored modifier, when
 * Compose invokes it with a Composer and an Integer. Cases 0 to 10 each map a kind to its own
 * composable, and the default takes every value outside that range. The Integer is only
 * type-checked. Each branch instead passes a fixed value through updateChangedFlags: 7 for most
 * cases, and 1 for kinds 1 and 8 and the default.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.dashboard.rows.BundlingRowKt;
import sk.o2.mojeo2.multisim.management.slots.MultiSimSlotsScreenKt;
import sk.o2.mojeo2.multisim.order.simtypeselection.MultiSimOrderSimTypeSelectionScreenKt;
import sk.o2.mojeo2.multisim.order.summary.composables.OrderSummaryComposablesKt;
import sk.o2.mojeo2.onboarding.composables.AssistedSaleBadgeKt;
import sk.o2.mojeo2.prospect.main.MainProspectToolbarKt;
import sk.o2.mojeo2.subscription.ui.list.rows.HeaderRowKt;

public final class ScreenComposableDispatcher implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;
    /**
     * Forwarded unchanged as the first argument of whichever composable kind selects.
     */
    public final Modifier modifier;

    /**
     * The kind is taken from the last argument, not the middle one.
     */
    public ScreenComposableDispatcher(Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case repeats the same cast and call shape; only the target composable and the fixed
        // flag vary.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // 7 has the low three bits set, against 1 in the cases that pass only the lowest
                // bit.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                MainProspectToolbarKt.MainProspectToolbar(this.modifier, composer, changed);
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 1 is one of three cases that pass 1 instead of 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                HeaderRowKt.HeaderRow(this.modifier, composer, changed);
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                // Kinds 2 to 6 all draw rows from BundlingRowKt, each with flags 7.
                BundlingRowKt.IconTextRow(this.modifier, composer, changed);
                break;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                BundlingRowKt.InfoRow(this.modifier, composer, changed);
                break;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                BundlingRowKt.EmptyRow(this.modifier, composer, changed);
                break;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                BundlingRowKt.WarningRow(this.modifier, composer, changed);
                break;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                BundlingRowKt.PlaceholderRow(this.modifier, composer, changed);
                break;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                MultiSimSlotsScreenKt.MultiSimHeader(this.modifier, composer, changed);
                break;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // This InfoRow comes from MultiSimOrderSimTypeSelectionScreenKt, not the
                // BundlingRowKt InfoRow of kind 3, and passes 1.
                MultiSimOrderSimTypeSelectionScreenKt.InfoRow(this.modifier, composer, changed);
                break;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                // Kinds 9 and 10 both draw from OrderSummaryComposablesKt.
                OrderSummaryComposablesKt.IdentityVerificationBadge(this.modifier, composer, changed);
                break;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                OrderSummaryComposablesKt.Header(this.modifier, composer, changed);
                break;
            }
            default: {
                // Any kind outside 0 to 10, e.g. 11 or -1, renders AssistedSaleBadge.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AssistedSaleBadgeKt.AssistedSaleBadge(this.modifier, composer, changed);
                break;
            }
        }
        // Every branch breaks to this single return of Unit.
        return Unit.INSTANCE;
    }
}
