/*
 * Replays one MsisdnTextFieldKt.MsisdnTextField call with a fresh Composer. It carries the value,
 * validation status, label, keyboard type and actions, enabled flag, hint and value-change handler
 * captured at construction. All fields are final, so a newer value appears only when a new
 * instance is built. On each invoke the stored change bits gain the force bit and are adjusted,
 * and the defaults mask passes through untouched.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.validation.ValidatorStatus;

public final class MsisdnTextFieldComposableLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final KeyboardActions $keyboardActions;
    public final String $label;
    public final boolean $enabled;
    public final String $hint;
    /**
     * Passed through as an int to MsisdnTextField; nothing here interprets it.
     */
    public final int $keyboardType;
    public final Function1 $onValueChange;
    public final ValidatorStatus $status;
    public final String $value;

    public MsisdnTextFieldComposableLambda(Modifier modifier, String value, ValidatorStatus status, String label, int keyboardType, KeyboardActions keyboardActions, boolean enabled, String hint, Function1 onValueChange, int changed, int defaults) {
        this.$modifier = modifier;
        this.$value = value;
        this.$status = status;
        this.$label = label;
        this.$keyboardType = keyboardType;
        this.$keyboardActions = keyboardActions;
        this.$enabled = enabled;
        this.$hint = hint;
        this.$onValueChange = onValueChange;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Parameter order matches the constructor's, so adding an argument means changing both
        // lists and the fields together.
        MsisdnTextFieldKt.MsisdnTextField(this.$modifier, this.$value, this.$status, this.$label, this.$keyboardType, this.$keyboardActions, this.$enabled, this.$hint, this.$onValueChange, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
