/*
 * Captures the eleven constructor arguments of one IbanTextField call and makes that exact call
 * again on the Composer supplied to invoke. These include the value, label, IME action, keyboard
 * actions, the enabled, read-only and error flags and the value-change callback.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldSync implements Function2 {
    public final Modifier $this_IbanTextField$inlined;
    public final String $value;
    public final String $label;
    /**
     * Kept as a plain int and passed through unchanged, with no range check.
     */
    public final int $imeAction;
    public final KeyboardActions $actions$inlined;
    public final boolean $enabled$inlined;
    public final boolean $readOnly;
    public final boolean $isError;
    public final Function1 $onValueChange;
    public final int $$changed;
    public final int $$default;

    public TextFieldSync(Modifier modifier, String value, String label, int imeAction, KeyboardActions keyboardActions, boolean enabled, boolean readOnly, boolean isError, Function1 onValueChange, int changed, int defaults) {
        this.$this_IbanTextField$inlined = modifier;
        this.$value = value;
        this.$label = label;
        this.$imeAction = imeAction;
        this.$actions$inlined = keyboardActions;
        this.$enabled$inlined = enabled;
        this.$readOnly = readOnly;
        this.$isError = isError;
        this.$onValueChange = onValueChange;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Modifier modifier = this.$this_IbanTextField$inlined;
        KeyboardActions keyboardActions = this.$actions$inlined;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Every replay passes the captured $value, and the fields are final, so showing a
        // different value needs a new instance. The changed flags get bit 0 set, so 0 becomes 1,
        // and $$default is forwarded unchanged.
        IbanTextFieldKt.IbanTextField(modifier, this.$value, this.$label, this.$imeAction, keyboardActions, this.$enabled$inlined, this.$readOnly, this.$isError, this.$onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
