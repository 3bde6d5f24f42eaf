/*
 * Replays one BadgeKt.compactCustomBadge call with a fresh Composer, passing the captured
 * modifier, the two colour longs, the horizontal arrangement and the content lambda.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacedRowComposableLambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final long $color;
    public final ComposableLambdaImpl $content;
    public final long $contentColor;
    public final Arrangement.Horizontal $horizontalArrangement;

    /**
     * The int i argument is not stored; changed is kept in $$changed.
     */
    public SpacedRowComposableLambda(Modifier modifier, long color, long contentColor, Arrangement.Horizontal horizontalArrangement, ComposableLambdaImpl content, int i, int changed) {
        this.$modifier = modifier;
        this.$color = color;
        this.$contentColor = contentColor;
        this.$horizontalArrangement = horizontalArrangement;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The change bits come from a fixed constant rather than a captured field, so every invoke
        // passes the same adjusted value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
        // $$changed goes in the final slot, after the adjusted constant.
        BadgeKt.compactCustomBadge(this.$modifier, this.$color, this.$contentColor, this.$horizontalArrangement, this.$content, composer, changedFlags, this.$$changed);
        return Unit.INSTANCE;
    }
}
