/*
 * Stores one ReviewTextField call's label, value, validation status, callbacks, maxLength and flag
 * masks. It replays that call when invoked as a Function2 with a Composer and a changed flag, and
 * returns Unit.
 */
package app.compose.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.facereco.documentreview.FieldInputValidationStatus;
import sk.o2.mojeo2.onboarding.facereco.documentreview.composables.ReviewTextFieldKt;

public final class ReviewTextFieldComposable implements Function2 {
    public final String label;
    public final String value;
    public final FieldInputValidationStatus validationStatus;
    public final Function1 onValueChange;
    public final int maxLength;
    public final Function1 onFocusChange;
    public final int changedMask;
    public final int changedExtraMask;

    public ReviewTextFieldComposable(String label, String value, FieldInputValidationStatus validationStatus, Function1 onValueChange, int maxLength, Function1 onFocusChange, int changedMask, int changedExtraMask) {
        this.label = label;
        this.value = value;
        this.validationStatus = validationStatus;
        this.onValueChange = onValueChange;
        this.maxLength = maxLength;
        this.onFocusChange = onFocusChange;
        this.changedMask = changedMask;
        this.changedExtraMask = changedExtraMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument is only cast to Integer and dereferenced. The flags sent on are
        // changedMask with bit 0 set, passed through updateChangedFlags, so a mask of 4 enters it
        // as 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1);
        // changedExtraMask goes through as stored, after the Composer and the updated flags.
        ReviewTextFieldKt.ReviewTextField(this.label, this.value, this.validationStatus, this.onValueChange, this.maxLength, this.onFocusChange, composer, changed, this.changedExtraMask);
        return Unit.INSTANCE;
    }
}
