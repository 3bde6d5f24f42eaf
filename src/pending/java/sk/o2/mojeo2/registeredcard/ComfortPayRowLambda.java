/*
 * Renders the ComfortPay section as a padded column that holds a header row and, below it,
 * ComfortPayStateContent inside AnimatedVisibility. The header row shows the expand icon, the
 * emphasized title, a spacer and exactly one status badge. The captured state drives the output:
 * isExpanded sets both the icon and the visibility of the content below, and isProcessing and
 * status pick the badge. flag and onClick are not read here; they are only passed on to
 * ComfortPayStateContent. The column and the row go through the same node-setup sequence, with the
 * row nested inside the column, so the two composer.r calls pair with them innermost first.
 */
package sk.o2.mojeo2.registeredcard;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.mojeo2.base.composables.BadgeKt;
import sk.o2.mojeo2.base.composables.IconsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;
import sk.o2.text.Texts;

// ComfortPay header row with status badge and the expandable content below it.
public final class ComfortPayRowLambda implements Function2 {
    /**
     * Single source for this row: isExpanded, isProcessing and status are all read from it, and it
     * is also passed whole to the expanded content.
     */
    public final RegisteredCardViewModel.State.ComfortPayState state;
    /**
     * Not read by the row itself; only forwarded to ComfortPayStateContent.
     */
    public final boolean flag;
    /**
     * Not attached to anything in the header row; it reaches the UI only through
     * ComfortPayStateContent.
     */
    public final Function0 onClick;

    public ComfortPayRowLambda(RegisteredCardViewModel.State.ComfortPayState comfortPayState, boolean z, Function0 function0) {
        this.state = comfortPayState;
        this.flag = z;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The second argument is true unless the low two bits of the changed value are exactly 2,
        // so 2 gives false and 0, 1 or 3 give true. When the check fails, the else branch runs
        // composer.E and nothing else is emitted.
        if (composer.p(intValue & 1, (intValue & 3) != 2)) {
            float modifier = DimensKt.horizontalPadding;
            float f = DimensKt.verticalPadding;
            Modifier.Companion companion = Modifier.Companion.v;
            // Shared horizontal and vertical padding from DimensKt, applied to the outer column
            // only, so the header row and the expanded content share the same inset.
            Modifier modifier2 = PaddingKt.g(companion, modifier, f);
            // Measure policy for the outer column, passed to the node below through Updater with
            // ComposeUiNode.Companion.f.
            ColumnMeasurePolicy a = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            // Long.hashCode folds the long into an int as (int)(v ^ (v >>> 32)). For example, v =
            // 0x1_0000_0002 gives 1 ^ 2 = 3. Adding 0 does not change the result.
            int hashCodeR = Long.hashCode(composer.l()) + 0;
            PersistentCompositionLocalMap n = composer.n();
            Modifier modifier3 = ComposedModifierKt.d(composer, modifier2);
            ComposeUiNode.b.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            // If j returns null, ComposablesKt.a is called and the method ends with a throw, so
            // none of the node setup below runs.
            if (composer.j() == null) {
                ComposablesKt.a();
                throw null;
            }
            // The composer.f result picks between D, which receives the ComposeUiNode factory, and
            // o. The Updater calls follow only after that choice has been made.
            composer.C();
            if (composer.f()) {
                composer.D(function0);
            } else {
                composer.o();
            }
            // The policy, the composition local map, the hash and the modifier are handed to the
            // column node in this order.
            Updater.c(composer, a, ComposeUiNode.Companion.f);
            Updater.c(composer, n, ComposeUiNode.Companion.e);
            Updater.a(composer, Integer.valueOf(hashCodeR), ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, modifier3, ComposeUiNode.Companion.d);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            Modifier modifierD = SizeKt.d(companion, 1.0f);
            // Row policy for the header, built the same way as the column's policy but with its
            // own arrangement, alignment and the constant 48.
            RowMeasurePolicy rowMeasurePolicyA = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
            int hashCodeR2 = Long.hashCode(composer.l()) + 0;
            PersistentCompositionLocalMap n2 = composer.n();
            Modifier modifier4 = ComposedModifierKt.d(composer, modifierD);
            if (composer.j() == null) {
                ComposablesKt.a();
                throw null;
            }
            composer.C();
            if (composer.f()) {
                composer.D(function0);
            } else {
                composer.o();
            }
            Updater.c(composer, rowMeasurePolicyA, ComposeUiNode.Companion.f);
            Updater.c(composer, n2, ComposeUiNode.Companion.e);
            // Takes the place of the separate Updater.a and Updater.b calls used for the column,
            // and receives the same hash and companion members.
            ApprovalsUtils.updateComposable(hashCodeR2, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            Updater.c(composer, modifier4, ComposeUiNode.Companion.d);
            RegisteredCardViewModel.State.ComfortPayState comfortPayState = this.state;
            // Uses the same isExpanded flag that later controls AnimatedVisibility, so the icon
            // and the content below stay in step.
            IconsKt.ExpandIcon(null, comfortPayState.isExpanded, 0L, composer, 0, 5);
            SpacerKt.a(composer, SizeKt.s(companion, DimensKt.iconSpacing));
            String text = Texts.getText(2131888633);
            TextKt.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyExtensionsKt.emphasized(MaterialTheme.c(composer)), composer, 0, 0, 65534);
            // Placed between the title and the badge, so the badge comes after it at the end of
            // the row.
            SpacerKt.a(composer, RowScopeInstance.a.a(companion, 1.0f, true));
            // isProcessing is checked before status. For example, processing with an Active status
            // still shows the subtle badge, and only non-processing states look at status. Each of
            // the three branches sits inside its own composer.M and composer.G pair, with a
            // different constant per branch.
            if (comfortPayState.isProcessing) {
                composer.M(-933652762);
                String text2 = Texts.getText(2131888503);
                BadgeKt.SubtleBadge(null, false, text2, composer, 0, 3);
                composer.G();
            } else {
                RegisteredCardViewModel.State.ComfortPayState.Status status = comfortPayState.status;
                // Only Active gets the success badge; any other Status value, whatever its
                // subtype, falls through to the failure badge.
                if (status instanceof RegisteredCardViewModel.State.ComfortPayState.Status.Active) {
                    composer.M(-933648960);
                    String text3 = Texts.getText(2131886110);
                    BadgeKt.SuccessBadge(null, false, text3, composer, 0, 3);
                    composer.G();
                } else {
                    composer.M(-933646240);
                    String text4 = Texts.getText(2131887720);
                    BadgeKt.FailureBadge(null, false, text4, composer, 0, 3);
                    composer.G();
                }
            }
            // Follows the row's last child and pairs with the row setup; the content below
            // therefore goes into the column, not into the row.
            composer.r();
            Function0 function02 = this.onClick;
            // Wraps the expanded content under a fixed integer key and captures state, flag and
            // onClick at this point.
            ComposableLambdaImpl b = ComposableLambdaKt.b(-819296228, new ComfortPayStateContent(comfortPayState, this.flag, function02), composer);
            // Called on the column scope, so the animated content is laid out under the header
            // row. It is driven by the same isExpanded value as the icon.
            AnimatedVisibilityKt.b(columnScopeInstance, comfortPayState.isExpanded, null, null, null, null, b, composer, 1572870, 30);
            composer.r();
        } else {
            composer.E();
        }
        return Unit.a;
    }
}
