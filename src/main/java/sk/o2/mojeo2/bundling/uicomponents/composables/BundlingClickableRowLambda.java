/*
 * Holds the arguments for one of three row composables and, when invoked with a Composer, calls
 * that composable again with them and returns Unit. The variant field picks the target: 0 is the
 * clickable bottom row, 1 is the picker type row, and any other value is the consent row. The
 * constructor that takes flags always produces variant 1; the other constructor takes the variant
 * explicitly. Variant 0 and the default use secondValue as the change mask, while variant 1 passes
 * secondValue as a content argument.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.AttachmentTypePickerScreenKt;
import sk.o2.mojeo2.other.consent.settings.ConsentManagementSettingsScreenKt;

public final class BundlingClickableRowLambda implements Function2 {
    // Selects which composable invoke() renders.
    public final int variant;
    public final int value;
    public final int secondValue;
    public final Function0 onClick;

    public BundlingClickableRowLambda(int value, int secondValue, Function0 onClick, int flags) {
        this.variant = 1;
        this.value = value;
        this.secondValue = secondValue;
        this.onClick = onClick;
    }

    public BundlingClickableRowLambda(int value, Function0 onClick, int secondValue, int variant) {
        this.variant = variant;
        this.value = value;
        this.onClick = onClick;
        this.secondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Bit 0 is ORed in before the adjustment whatever secondValue holds. For example,
                // secondValue 4 becomes updateChangedFlags(5).
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondValue | 1);
                BundlingClickableBottomRowKt.ClickableBottomRow(this.value, this.onClick, composer, changedFlags);
                return unit;
            case 1:
                // Here secondValue is already passed as a row argument, so the mask is built from
                // the constant 1 alone.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AttachmentTypePickerScreenKt.PickerTypeRow(this.value, this.secondValue, this.onClick, composer, changedFlags2);
                return unit;
            default:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.secondValue | 1);
                ConsentManagementSettingsScreenKt.ConsentRow(this.value, this.onClick, composer, changedFlags3);
                return unit;
        }
    }
}
