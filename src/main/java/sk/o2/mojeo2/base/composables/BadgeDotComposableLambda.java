/*
 * Replays one text-only badge call with a fresh Composer, choosing by kind: 0 calls
 * BadgeKtKt.invertedInfoBadge, 1 calls BadgeKtKt.noteBadge and any other value calls
 * DotKt.TextBadge. Unlike the badge replayer with an enabled flag, the Composer cast and unboxing
 * happen once before the switch, so a wrong argument type fails the same way for every kind.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeDotComposableLambda implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    // Selects which composable is invoked
    public final int kind;
    public final String text;

    public BadgeDotComposableLambda(Modifier modifier, String text, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Each branch ORs in the force bit on a local copy, so the stored flags stay
                // unchanged across repeated invokes.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BadgeKtKt.invertedInfoBadge(this.modifier, this.text, composer, changedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BadgeKtKt.noteBadge(this.modifier, this.text, composer, changedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            // Any kind besides 0 and 1 lands here; a kind of 5, for example, renders
            // DotKt.TextBadge.
            default:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DotKt.TextBadge(this.modifier, this.text, composer, changedFlags3, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
