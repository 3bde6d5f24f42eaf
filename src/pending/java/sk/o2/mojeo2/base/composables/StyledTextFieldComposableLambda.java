/*
 * Replays one TextFieldKt.OutlinedTextFieldContent call with a fresh Composer from seventeen
 * captured values. They include the text and its handler, label and hint, line limits, keyboard
 * type, IME action and actions, visual transformation, text style, a trailing icon and the
 * enabled, read-only, error and single-line flags. Seventeen parameters need two Compose change
 * ints, so both are stored. Only the first gets the force bit, and both pass through
 * updateChangedFlags. No defaults mask is captured or passed.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyledTextFieldComposableLambda implements Function2 {
    public final int $$changed;
    /**
     * Change bits for the seven parameters after the tenth, isError through trailingIcon, because
     * one change int covers at most ten.
     */
    public final int $$changed1;
    public final Modifier $modifier;
    public final KeyboardActions $keyboardActions;
    public final String $label;
    public final boolean $enabled;
    public final boolean $isError;
    public final String $hint;
    public final int $imeAction;
    public final int $keyboardType;
    public final int $maxLines;
    public final int $minLines;
    public final Function1 $onValueChange;
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final TextStyle $textStyle;
    /**
     * A composable slot held as a plain Function2 and forwarded without being invoked here.
     */
    public final Function2 $trailingIcon;
    public final String $value;
    public final VisualTransformation $visualTransformation;

    public StyledTextFieldComposableLambda(Modifier modifier, String value, Function1 onValueChange, String label, int minLines, int maxLines, KeyboardActions keyboardActions, VisualTransformation visualTransformation, boolean enabled, boolean readOnly, boolean isError, boolean singleLine, int keyboardType, int imeAction, TextStyle textStyle, String hint, Function2 trailingIcon, int changed, int changed1) {
        this.$modifier = modifier;
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$label = label;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$keyboardActions = keyboardActions;
        this.$visualTransformation = visualTransformation;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$isError = isError;
        this.$singleLine = singleLine;
        this.$keyboardType = keyboardType;
        this.$imeAction = imeAction;
        this.$textStyle = textStyle;
        this.$hint = hint;
        this.$trailingIcon = trailingIcon;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second int gets no force bit; that flag lives only in the first.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // Argument order matches the constructor exactly. Moving a parameter across the tenth
        // position also moves its change bits from one int to the other.
        TextFieldKt.OutlinedTextFieldContent(this.$modifier, this.$value, this.$onValueChange, this.$label, this.$minLines, this.$maxLines, this.$keyboardActions, this.$visualTransformation, this.$enabled, this.$readOnly, this.$isError, this.$singleLine, this.$keyboardType, this.$imeAction, this.$textStyle, this.$hint, this.$trailingIcon, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
