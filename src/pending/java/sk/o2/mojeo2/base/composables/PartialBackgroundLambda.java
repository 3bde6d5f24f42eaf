/*
 * Stores the modifier, size, colour, clip flag and content of one PartialBackgroundContainer call,
 * and repeats that call with the composer it is handed on each invoke.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PartialBackgroundLambda implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final long color;
    public final boolean clipped;
    public final ComposableLambdaImpl content;
    /**
     * Set to changedFlags | 1 before RecomposeScopeImplKt.a on each invoke, so a stored 6 becomes
     * 7. defaultFlags goes through exactly as stored.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public PartialBackgroundLambda(Modifier modifier, float size, long color, boolean clipped, ComposableLambdaImpl content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.clipped = clipped;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        PartialBackgroundContainerKt.PartialBackgroundContainer(this.modifier, this.size, this.color, this.clipped, this.content, (Composer) obj, RecomposeScopeImplKt.a(this.changedFlags | 1), this.defaultFlags);
        return Unit.a;
    }
}
