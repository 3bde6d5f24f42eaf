/*
 * Replays one ButtonsKt.iconOnlyButton call with a fresh Composer, using the enabled, loading,
 * variant, text and click handler captured at construction. On each invoke the stored change bits
 * get the force bit and are adjusted, while the defaults mask goes through untouched.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposableLambda implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onClick;
    public final String text;
    /**
     * Handed to iconOnlyButton unchanged; this class never inspects it.
     */
    public final int variant;

    public ButtonComposableLambda(Modifier modifier, boolean enabled, boolean loading, int variant, String text, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments follow the constructor's order, so adding or moving a parameter means changing
        // the constructor, the fields and this call together.
        ButtonsKt.iconOnlyButton(this.modifier, this.enabled, this.loading, this.variant, this.text, this.onClick, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
