/*
 * Stores the arguments of one RadioButtonKt.RadioButton call and repeats that call whenever it is
 * invoked with a composer and a mask, returning Unit.INSTANCE. flags gets its low bit set and goes
 * through updateChangedFlags, while extraFlags is passed as is.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.RadioButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadioButtonItem implements Function2 {
    public final Modifier modifier;
    public final boolean selected;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final RadioButtonColors colors;
    public final int flags;
    public final int extraFlags;

    public RadioButtonItem(Modifier modifier, boolean selected, boolean enabled, MutableInteractionSource interactionSource, RadioButtonColors colors, int flags, int extraFlags) {
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The call passes enabled second and selected third, the reverse of the constructor's
        // order. Keep the two booleans matched if either signature changes.
        RadioButtonKt.RadioButton(this.modifier, this.enabled, this.selected, this.interactionSource, this.colors, composer, changedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
