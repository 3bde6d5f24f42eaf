/*
 * Captures the arguments of one of two button calls and replays that call when invoked with a
 * Composer. The PaddingValues constructor leads to PaddedColorButton, and the Integer icon
 * constructor leads to ColorIconButton. Each constructor sets variant, and invoke switches on it
 * to pick the call and to cast the shared $buttonIcon slot back to the type that constructor
 * stored. Both paths pass the same stored modifier, text, enabled flag, content color and click
 * callback.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonsContent implements Function2 {
    public final Object $buttonIcon;
    public final long $contentColor;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Modifier $this_SecondaryPairButton$inlined;
    public final String $text;
    public final int $$changed;
    /**
     * Set once by a constructor: 0 for the PaddingValues form, 1 for the icon form. invoke treats
     * every value other than 0 as the icon form.
     */
    public final int variant;

    public ButtonsContent(Modifier modifier, long contentColor, String text, Integer buttonIcon, boolean enabled, Function0 onClick, int changed) {
        this.variant = 1;
        this.$this_SecondaryPairButton$inlined = modifier;
        this.$contentColor = contentColor;
        this.$text = text;
        this.$buttonIcon = buttonIcon;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        String text = this.$text;
        Modifier modifier = this.$this_SecondaryPairButton$inlined;
        Object buttonIcon = this.$buttonIcon;
        switch (this.variant) {
            case 0: {
                // Only the constructor that sets variant 0 puts a PaddingValues into $buttonIcon,
                // so this cast holds only while that pairing is kept. Any other type stored there
                // would raise a ClassCastException here.
                PaddingValues paddingValues = (PaddingValues) buttonIcon;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Bit 0 of the stored changed value is set before updateChangedFlags, so a stored
                // 4 arrives as updateChangedFlags(5).
                ButtonsKt.PaddedColorButton(modifier, text, this.$enabled, paddingValues, this.$contentColor, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                // The icon stays a boxed Integer, so a null icon passes this cast and reaches
                // ColorIconButton as null.
                Integer icon = (Integer) buttonIcon;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ButtonsKt.ColorIconButton(modifier, this.$contentColor, text, icon, this.$enabled, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects variant 0 and keeps the padding in the same slot that the other constructor uses for
     * the icon.
     */
    public ButtonsContent(Modifier modifier, String text, boolean enabled, PaddingValues paddingValues, long contentColor, Function0 onClick, int changed) {
        this.variant = 0;
        this.$this_SecondaryPairButton$inlined = modifier;
        this.$text = text;
        this.$enabled = enabled;
        this.$buttonIcon = paddingValues;
        this.$contentColor = contentColor;
        this.$onClick = onClick;
        this.$$changed = changed;
    }
}
