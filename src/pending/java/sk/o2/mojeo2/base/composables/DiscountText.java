/*
 * Stores the arguments of a DiscountTextKt.DiscountText call and repeats that call on each invoke
 * with the given composer. The mask handed to the call is always updateChangedFlags(1), and flags
 * is passed second, unchanged.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DiscountText implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final TextStyle textStyle;
    public final long color;
    public final int flags;

    public DiscountText(int changed, int flags, long color, Modifier modifier, TextStyle textStyle, String text) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order follows DiscountText's parameters: mask, flags and color come before
        // the composer, then modifier, style and text.
        DiscountTextKt.DiscountText(changedFlags, this.flags, this.color, composer, this.modifier, this.textStyle, this.text);
        return Unit.INSTANCE;
    }
}
