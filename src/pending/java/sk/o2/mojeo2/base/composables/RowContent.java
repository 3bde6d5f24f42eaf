/*
 * Replays one of three row composables on the Composer given to invoke. It uses a modifier, a
 * Function0, an int and a default mask captured at construction. The first constructor always
 * selects SmartIdContainer, while the second takes the variant from its caller. Each callee
 * receives the Composer as its third argument and the modifier and Function0 last.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.dashboard.rows.DigitalInvoiceRowKt;
import sk.o2.mojeo2.dashboard.rows.StartDraraTecSetupWizardRowKt;

/**
 * Restart lambda for three rows. Variant 0 calls SmartIdContainer, 1 calls DigitalInvoiceRow and
 * any other value calls StartDraraTecSetupWizardRow.
 */
public final class RowContent implements Function2 {
    public final int $$default;
    public final int variant;
    public final Modifier $this_FooterText;
    public final int $title;
    public final Function0 $value;

    public RowContent(Modifier modifier, Function0 value, int title, int defaults) {
        this.variant = 0;
        this.$this_FooterText = modifier;
        this.$value = value;
        this.$title = title;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Modifier modifier = this.$this_FooterText;
        Function0 value = this.$value;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // In this branch $title is the field that gets bit 0 set and goes through
                // updateChangedFlags, and $$default is passed raw as the second argument. For
                // example, a stored 2 is passed as updateChangedFlags(3).
                SmartIdContainerKt.SmartIdContainer(RecomposeScopeImplKt.updateChangedFlags(this.$title | 1), this.$$default, composer, modifier, value);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Here the roles swap: $title is passed first unchanged, and $$default gets bit 0
                // set, so 4 becomes 5 before updateChangedFlags.
                DigitalInvoiceRowKt.DigitalInvoiceRow(this.$title, RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1), composer, modifier, value);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                StartDraraTecSetupWizardRowKt.StartDraraTecSetupWizardRow(this.$title, RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1), composer, modifier, value);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor takes the variant from its caller without checking it. Passing 0 reaches
     * the SmartIdContainer branch, which reads $title as its flag word.
     */
    public RowContent(Modifier modifier, int title, Function0 value, int defaults, int variant) {
        this.variant = variant;
        this.$this_FooterText = modifier;
        this.$title = title;
        this.$value = value;
        this.$$default = defaults;
    }
}
