/*
 * Holds the arguments of one BadgeKt.badge call and replays them each time it is invoked with a
 * Composer and an int. The incoming int is read but not used; the stored flags are passed on
 * instead, so every replay draws the same badge.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays BadgeKt.badge with the arguments captured at construction.
 */
public final class BadgeLambda2 implements Function2 {
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final boolean enabled;
    public final String label;
    /**
     * Used only in invoke, where it is passed through updateChangedFlags.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public BadgeLambda2(Modifier modifier, long backgroundColor, long contentColor, boolean enabled, String label, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.label = label;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The casts require obj to be a Composer and obj2 a Number; any other type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only changedFlags gets its low bit forced on, so 4 becomes 5 and 5 stays 5. defaultFlags
        // is passed unchanged.
        BadgeKt.badge(this.modifier, this.backgroundColor, this.contentColor, this.enabled, this.label, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
