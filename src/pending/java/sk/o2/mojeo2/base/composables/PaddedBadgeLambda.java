/*
 * Keeps every argument of one internalBadge call: modifier, two long colour values, padding,
 * horizontal arrangement, click callback and content. It passes them to BadgeKt.internalBadge
 * unchanged whenever invoke runs with a composer.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaddedBadgeLambda implements Function2 {
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final PaddingValues padding;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Function0 onClick;
    public final ComposableLambdaImpl content;
    /**
     * OR-ed with 1 before RecomposeScopeImplKt.a, so a stored 0 arrives there as 1. defaultFlags
     * is forwarded untouched, and the second argument of invoke feeds neither value.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public PaddedBadgeLambda(Modifier modifier, long backgroundColor, long contentColor, PaddingValues padding, Arrangement.Horizontal horizontalArrangement, Function0 onClick, ComposableLambdaImpl content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.padding = padding;
        this.horizontalArrangement = horizontalArrangement;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        BadgeKt.internalBadge(this.modifier, this.backgroundColor, this.contentColor, this.padding, this.horizontalArrangement, this.onClick, this.content, (Composer) obj, RecomposeScopeImplKt.a(this.changedFlags | 1), this.defaultFlags);
        return Unit.a;
    }
}
