/*
 * Replays one of two themed button calls with the arguments captured at construction. The
 * constructor whose first parameter is the theme resource id leads to ThemedTextButton; the one
 * that starts with a Modifier leads to ThemedPaddedButton. The variant chosen by the constructor
 * drives the switch in invoke, and the shared $buttonIcon slot holds a String or a PaddingValues
 * to match. The changed flags get their lowest bit set on each replay, while the default mask is
 * forwarded as stored.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonsRowContent implements Function2 {
    public final Object $buttonIcon;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Modifier $this_SecondaryPairButton$inlined;
    public final int $themeResId;
    public final int $$changed;
    public final int $$default;
    /**
     * 0 for the text form, 1 for the padded form. Any value other than 0 falls through to the
     * padded branch.
     */
    public final int variant;

    public ButtonsRowContent(Modifier modifier, int themeResId, boolean enabled, PaddingValues paddingValues, Function0 onClick, int changed, int defaults) {
        this.variant = 1;
        this.$this_SecondaryPairButton$inlined = modifier;
        this.$themeResId = themeResId;
        this.$enabled = enabled;
        this.$buttonIcon = paddingValues;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Modifier modifier = this.$this_SecondaryPairButton$inlined;
        int themeResId = this.$themeResId;
        Object buttonIcon = this.$buttonIcon;
        switch (this.variant) {
            case 0: {
                // Only the constructor that sets variant 0 stores a String in $buttonIcon. Any
                // other type here would raise a ClassCastException.
                String text = (String) buttonIcon;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Setting bit 0 turns a stored changed value of 2 into 3 before
                // updateChangedFlags, while $$default is passed on unchanged.
                ButtonsKt.ThemedTextButton(modifier, themeResId, text, this.$enabled, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                PaddingValues paddingValues = (PaddingValues) buttonIcon;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ButtonsKt.ThemedPaddedButton(modifier, themeResId, this.$enabled, paddingValues, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter order differs from the other constructor: the theme id and both flag words
     * come first, then the modifier, text, callback and enabled flag.
     */
    public ButtonsRowContent(int themeResId, int changed, int defaults, Modifier modifier, String text, Function0 onClick, boolean enabled) {
        this.variant = 0;
        this.$this_SecondaryPairButton$inlined = modifier;
        this.$themeResId = themeResId;
        this.$buttonIcon = text;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
