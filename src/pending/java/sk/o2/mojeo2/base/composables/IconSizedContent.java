/*
 * Keeps the modifier, size, tint, background color and both flag words of one BackgroundIcon call,
 * and repeats that call on the given Composer each time it is invoked.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconSizedContent implements Function2 {
    public final long $background;
    public final int $size;
    public final Modifier $this_Icon;
    public final long $tint;
    public final int $$changed;
    public final int $$default;

    public IconSizedContent(Modifier modifier, int size, long tint, long background, int changed, int defaults) {
        this.$this_Icon = modifier;
        this.$size = size;
        this.$tint = tint;
        this.$background = background;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Only the changed flags are adjusted: bit 0 is set, so 8 becomes 9, and the result goes
        // through updateChangedFlags. The default mask is passed exactly as captured.
        IconsKt.BackgroundIcon(this.$this_Icon, this.$size, this.$tint, this.$background, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
