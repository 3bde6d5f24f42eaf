/*
 * Composable callback that stores a modifier and two ints and, when invoked with a Composer,
 * dispatches on kind to one of six composables. The roles of first and second change per kind. For
 * kinds 1 to 3, first is the changed mask and second is a further int argument. Kind 4 swaps the
 * two. For kind 0 and the default branch, both are plain arguments and the mask is built from a
 * fixed 1.
 */
package dalvirix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.base.composables.CircularProgressBoxKt;
import sk.o2.mojeo2.bundling.uicomponents.composables.BundlingTileContentKt;
import sk.o2.mojeo2.dashboard.rows.DigitalInvoiceRowKt;
import sk.o2.mojeo2.velsario.ui.info.VelsaRioInfoScreenKt;
import sk.o2.mojeo2.tariffchange.ui.retention.composables.CommonKt;

public final class IntLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int first;
    public final int second;

    public IntLambda(Modifier modifier, int first, int second, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CommonKt.ProgressIndicator(this.modifier, this.first, this.second, (Composer) obj, updateChangedFlags);
                break;
            }
            case 1: {
                ((Number) obj2).intValue();
                // Here first is the mask: with first = 4 the call receives updateChangedFlags(5),
                // and second goes in as the composable's extra int.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.first | 1);
                CircularProgressBoxKt.circularProgressBox(updateChangedFlags, this.second, (Composer) obj, this.modifier);
                break;
            }
            case 2: {
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.first | 1);
                BundlingTileContentKt.RestrictedContent(updateChangedFlags, this.second, (Composer) obj, this.modifier);
                break;
            }
            case 3: {
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.first | 1);
                BundlingTileContentKt.CashbackReminder(updateChangedFlags, this.second, (Composer) obj, this.modifier);
                break;
            }
            case 4: {
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.second | 1);
                // The argument order differs from the other kinds: first leads, the mask follows,
                // and the Composer and modifier come last.
                DigitalInvoiceRowKt.DigitalInvoiceRowPlaceholder(this.first, updateChangedFlags, (Composer) obj, this.modifier);
                break;
            }
            // Any kind outside 0 to 4 reaches DeviceCard, with first and second as its plain
            // arguments.
            default: {
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                VelsaRioInfoScreenKt.DeviceCard(this.modifier, this.first, this.second, (Composer) obj, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets the same four fields as the other constructor, so invoke behaves the same whichever one
     * built the instance.
     */
    public IntLambda(Modifier modifier, int first, int second, int unused, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
    }
}
