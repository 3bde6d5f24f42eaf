/*
 * Replays one badge call with a fresh Composer, choosing among three BadgeKtKt composables by
 * kind: 0 gives successBadge, 1 gives errorBadge and any other value gives attentionBadge. Each
 * branch casts the Composer, unboxes and discards the incoming change value, force-flags the
 * stored change bits and passes the same modifier, enabled flag and text. The stored defaults mask
 * is passed through unchanged, so parameters the captured call left at their defaults stay
 * defaulted.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeComposableLambda implements Function2 {
    public final int changedFlags;
    /**
     * Bitmask of parameters that used their default values in the captured call; it is passed
     * through as is and never updated.
     */
    public final int defaultFlags;
    public final Modifier modifier;
    // Selects which badge composable is invoked
    public final int kind;
    public final boolean enabled;
    public final String text;

    public BadgeComposableLambda(Modifier modifier, boolean enabled, String text, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // The incoming change value is only unboxed: a null or non-Integer argument throws
                // here, but its bits are never used.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BadgeKtKt.successBadge(this.modifier, this.enabled, this.text, composer, changedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BadgeKtKt.errorBadge(this.modifier, this.enabled, this.text, composer2, changedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            // Reached for every kind other than 0 and 1, for example 2 or -1, so an unexpected
            // value renders the attention badge instead of throwing.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BadgeKtKt.attentionBadge(this.modifier, this.enabled, this.text, composer3, changedFlags3, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
