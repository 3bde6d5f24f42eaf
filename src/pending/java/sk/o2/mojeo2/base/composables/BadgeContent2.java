/*
 * Keeps every argument of a BadgeKt.customBadge call and replays that call on each invoke with the
 * composer it receives. This includes the two colors, the horizontal arrangement, the click
 * handler and the content lambda. Only flags is altered on the way: its low bit is set and the
 * result goes through updateChangedFlags. extraFlags passes through unchanged.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BadgeContent2 implements Function2 {
    public final Modifier modifier;
    /**
     * Both colors are held as raw long values and passed to customBadge without conversion.
     */
    public final long color;
    public final long contentColor;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Function0 onClick;
    public final ComposableLambdaImpl content;
    public final int flags;
    public final int extraFlags;

    public BadgeContent2(Modifier modifier, long color, long contentColor, Arrangement.Horizontal horizontalArrangement, Function0 onClick, ComposableLambdaImpl content, int flags, int extraFlags) {
        this.modifier = modifier;
        this.color = color;
        this.contentColor = contentColor;
        this.horizontalArrangement = horizontalArrangement;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // For flags 0 the value given to updateChangedFlags is 1, and for flags 2 it is 3.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        BadgeKt.customBadge(this.modifier, this.color, this.contentColor, this.horizontalArrangement, this.onClick, this.content, composer, changedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
