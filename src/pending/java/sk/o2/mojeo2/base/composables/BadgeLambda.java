/*
 * Stores every argument of BadgeKt.textBadge and replays the call when invoked with a Composer,
 * returning Unit. Before the call, the changed mask gets bit 0 set and goes through
 * updateChangedFlags, while the defaults mask is passed on unchanged.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeLambda implements Function2 {
    public final Modifier modifier;
    /**
     * The colors are raw long values, the packed form in which Compose passes Color values across
     * the JVM boundary.
     */
    public final long firstColor;
    public final long secondColor;
    public final PaddingValues padding;
    public final boolean flag;
    public final String text;
    public final int number;
    /**
     * Caller's changed mask. invoke sets bit 0 before updateChangedFlags, so a stored 0 becomes 1.
     */
    public final int changed;
    /**
     * Defaults mask, handed to textBadge exactly as it was stored.
     */
    public final int defaults;

    public BadgeLambda(Modifier modifier, long firstColor, long secondColor, PaddingValues padding, boolean flag, String text, int number, int changed, int defaults) {
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.padding = padding;
        this.flag = flag;
        this.text = text;
        this.number = number;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Modifier modifier = this.modifier;
        long firstColor = this.firstColor;
        long secondColor = this.secondColor;
        PaddingValues padding = this.padding;
        boolean flag = this.flag;
        String text = this.text;
        int number = this.number;
        int changed = this.changed;
        int defaults = this.defaults;
        // The argument order matches the field order. Swapping the two long colors would still
        // compile but would draw the wrong colors.
        BadgeKt.textBadge(modifier, firstColor, secondColor, padding, flag, text, number, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
