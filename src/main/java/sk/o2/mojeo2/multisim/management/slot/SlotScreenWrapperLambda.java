/*
 * Packages a modifier and two strings as a two-argument composable callback that draws one of two
 * shared text layouts. The variant chosen at construction decides where invoke forwards modifier,
 * label and text: either to MultiSimSlotScreenKt.LabeledText or to the Header composable of the
 * tariff selection dialog. The fields are final, so every call on one instance draws the same
 * content.
 */
package sk.o2.mojeo2.multisim.management.slot;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.tariffdetails.ui.subscriptions.TariffSelectionSubscriptionsDialogScreenKt;

public final class SlotScreenWrapperLambda implements Function2 {

    /**
     * Passed unchanged as the first argument of whichever composable the variant selects.
     */
    public final Modifier modifier;

    /**
     * Label and text are the second and third arguments of the chosen composable, in that order.
     */
    public final String label;

    public final String text;
    // 0: labeled text of the slot screen, otherwise the tariff selection header.
    public final int variant;

    public SlotScreenWrapperLambda(Modifier modifier, String label, String text, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.label = label;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Both branches pass RecomposeScopeImplKt.updateChangedFlags(7) rather than the caller's flags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                MultiSimSlotScreenKt.LabeledText(this.modifier, this.label, this.text, composer, changedFlags);
                result = Unit.INSTANCE;
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(7);
                // Gets the same arguments and the same flag computation as case 0; only the target
                // composable differs.
                TariffSelectionSubscriptionsDialogScreenKt.Header(this.modifier, this.label, this.text, composer2, changedFlags2);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
