/*
 * Replays a TintedIcon call on the Composer given to invoke, using a modifier and tint stored at
 * construction.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconTintContent implements Function2 {
    public final Modifier $modifier;
    public final long $tint;
    public final int $$changed;

    // the third argument is not kept; recomposition always uses fixed flags
    public IconTintContent(Modifier modifier, long tint, int ignored, int changed) {
        this.$modifier = modifier;
        this.$tint = tint;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The flags argument is the constant updateChangedFlags(1) and does not depend on
        // construction. The stored changed value fills the last parameter, where the sibling
        // classes pass their default mask.
        IconsKt.TintedIcon(this.$modifier, this.$tint, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.$$changed);
        return Unit.INSTANCE;
    }
}
