/*
 * Holds the arguments of one ToggledIcon call, including the visible flag and tint, and issues
 * that call again on the Composer passed to invoke.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconWithTintContent implements Function2 {
    public final boolean $visible;
    public final Modifier $this_Icon;
    public final long $tint;
    public final int $$changed;
    public final int $$default;

    public IconWithTintContent(Modifier modifier, boolean visible, long tint, int changed, int defaults) {
        this.$this_Icon = modifier;
        this.$visible = visible;
        this.$tint = tint;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The visible flag is final and passed as captured, so a different visibility needs a new
        // instance. The changed flags get bit 0 set, so 0 becomes 1.
        IconsKt.ToggledIcon(this.$this_Icon, this.$visible, this.$tint, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
