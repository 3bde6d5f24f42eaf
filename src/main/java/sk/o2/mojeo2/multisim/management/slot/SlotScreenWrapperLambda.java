package sk.o2.mojeo2.multisim.management.slot;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.tariffdetails.ui.subscriptions.TariffSelectionSubscriptionsDialogScreenKt;

/**
 * Content lambda with two targets that share the same modifier and two strings. Variant 0 calls
 * LabeledText, and any other value calls the tariff selection Header.
 */
public final class SlotScreenWrapperLambda implements Function2 {

    public final Modifier labeledText;

    public final String label;

    public final String text;
    // 0: labeled text of the slot screen, otherwise the tariff selection header.
    public final int variant;

    public SlotScreenWrapperLambda(Modifier modifier, String str, String str2, int i, int i2) {
        this.variant = i2;
        this.labeledText = modifier;
        this.label = str;
        this.text = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Both branches pass RecomposeScopeImplKt.updateChangedFlags(7) rather than the caller's flags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                MultiSimSlotScreenKt.LabeledText(this.labeledText, this.label, this.text, composer, changedFlags);
                result = Unit.INSTANCE;
                break;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(7);
                TariffSelectionSubscriptionsDialogScreenKt.Header(this.labeledText, this.label, this.text, composer2, changedFlags2);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
