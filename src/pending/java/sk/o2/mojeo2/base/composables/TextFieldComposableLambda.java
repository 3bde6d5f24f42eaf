/*
 * Replays one TextFieldKt.TextField call with a fresh Composer from seventeen captured values.
 * They include the placeholder, helper text and input hint strings, line limits, keyboard
 * settings, a trailing icon slot and the read-only, enabled and error flags. Its change bits span
 * two ints because a single int covers at most ten parameters. The first gets the force bit, both
 * are adjusted by updateChangedFlags, and the defaults mask goes through untouched.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposableLambda implements Function2 {
    public final int $$changed;
    /**
     * Change bits for readOnly through trailingIcon, the seven parameters after the tenth.
     */
    public final int $$changed1;
    /**
     * Default-value mask of the captured call, passed as the last argument without change.
     */
    public final int $$default;
    public final Modifier $modifier;
    public final KeyboardActions $keyboardActions;
    public final String $label;
    public final String $placeholder;
    public final boolean $enabled;
    public final boolean $error;
    public final String $helperText;
    public final int $imeAction;
    public final String $inputHint;
    public final int $keyboardType;
    public final int $maxLines;
    public final int $minLines;
    public final Function1 $onValueChange;
    public final boolean $readOnly;
    public final Function2 $trailingIcon;
    public final String $value;
    public final VisualTransformation $visualTransformation;

    public TextFieldComposableLambda(Modifier modifier, String value, String label, Function1 onValueChange, String placeholder, int minLines, int maxLines, KeyboardActions keyboardActions, VisualTransformation visualTransformation, String helperText, boolean readOnly, boolean enabled, boolean error, int keyboardType, int imeAction, String inputHint, Function2 trailingIcon, int changed, int changed1, int defaults) {
        this.$modifier = modifier;
        this.$value = value;
        this.$label = label;
        this.$onValueChange = onValueChange;
        this.$placeholder = placeholder;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$keyboardActions = keyboardActions;
        this.$visualTransformation = visualTransformation;
        this.$helperText = helperText;
        this.$readOnly = readOnly;
        this.$enabled = enabled;
        this.$error = error;
        this.$keyboardType = keyboardType;
        this.$imeAction = imeAction;
        this.$inputHint = inputHint;
        this.$trailingIcon = trailingIcon;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // No force bit for the second int; that flag exists only in the first.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // Order follows the constructor and differs from the styled field replayer: here label
        // precedes onValueChange. Copying an argument list between the two would break the
        // mapping.
        TextFieldKt.TextField(this.$modifier, this.$value, this.$label, this.$onValueChange, this.$placeholder, this.$minLines, this.$maxLines, this.$keyboardActions, this.$visualTransformation, this.$helperText, this.$readOnly, this.$enabled, this.$error, this.$keyboardType, this.$imeAction, this.$inputHint, this.$trailingIcon, composer, changedFlags, changedFlags1, this.$$default);
        return Unit.INSTANCE;
    }
}
