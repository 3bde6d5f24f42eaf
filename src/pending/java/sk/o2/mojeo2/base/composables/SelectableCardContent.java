/*
 * Captures every argument of one SelectableCard call, including the ComposableLambdaImpl for its
 * inner content, and repeats that call on the Composer passed to invoke. The changed flags get bit
 * 0 set on each replay, while the default mask is forwarded as is.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableCardContent implements Function2 {
    public final boolean $enabled;
    public final ComposableLambdaImpl $interactions;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final boolean $selected;
    public final long $surfaceColor;
    public final int $$changed;
    public final int $$default;

    public SelectableCardContent(Modifier modifier, boolean selected, boolean enabled, long surfaceColor, Function0 onClick, ComposableLambdaImpl interactions, int changed, int defaults) {
        this.$modifier = modifier;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$surfaceColor = surfaceColor;
        this.$onClick = onClick;
        // Held as the concrete ComposableLambdaImpl rather than as a function interface, and
        // handed to SelectableCard by this same reference on every replay.
        this.$interactions = interactions;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Example: a stored changed value of 6 becomes 7 before updateChangedFlags.
        SelectableCardKt.SelectableCard(this.$modifier, this.$selected, this.$enabled, this.$surfaceColor, this.$onClick, this.$interactions, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
