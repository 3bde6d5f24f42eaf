/*
 * Replays one TextKt.LocalizedText call with a fresh Composer, using the captured text resource
 * id, modifier, style, colour and click handler. On each invoke the stored change bits get the
 * force bit and are adjusted, while the defaults mask passes through unchanged.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final long $color;
    public final Modifier $modifier;
    public final Function0 $onClick;
    /**
     * A resource id rather than text, so this class holds no string itself.
     */
    public final int $textRes;
    public final TextStyle $style;

    public TextComposableLambda(int textRes, Modifier modifier, TextStyle style, long color, Function0 onClick, int changed, int defaults) {
        this.$textRes = textRes;
        this.$modifier = modifier;
        this.$style = style;
        this.$color = color;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // textRes comes first here, as in the constructor, unlike the modifier-first order of the
        // other replayers.
        TextKt.LocalizedText(this.$textRes, this.$modifier, this.$style, this.$color, this.$onClick, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
