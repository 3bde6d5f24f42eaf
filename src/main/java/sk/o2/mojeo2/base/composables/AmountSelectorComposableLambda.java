/*
 * Captures every argument of one AmountSelector call so the same call can be replayed with a fresh
 * Composer. The constructor only stores the values. invoke casts the Composer, sets the force bit
 * on the stored change flags and calls AmountSelectorKt.AmountSelector with the fields in
 * constructor order.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.formatter.Price;

public final class AmountSelectorComposableLambda implements Function2 {
    /**
     * Per-parameter change bits of the captured call, in the Compose layout where bit 0 is the
     * force bit. Every invoke reuses them, never the incoming value.
     */
    public final int changedFlags;
    public final Modifier modifier;
    public final String description;
    public final boolean enabled;
    public final Function0 onDecrement;
    public final Function0 onIncrement;
    public final Price price;
    public final boolean selected;
    public final String subtitle;
    public final String title;
    public final String unit;

    public AmountSelectorComposableLambda(Modifier modifier, Price price, boolean enabled, boolean selected, String title, String subtitle, String unit, String description, Function0 onIncrement, Function0 onDecrement, int changed) {
        this.modifier = modifier;
        this.price = price;
        this.enabled = enabled;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.unit = unit;
        this.description = description;
        this.onIncrement = onIncrement;
        this.onDecrement = onDecrement;
        this.changedFlags = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing 1 sets the force bit, so the replayed call is not skipped as unchanged.
        // updateChangedFlags then adjusts the remaining bits for reuse.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AmountSelectorKt.AmountSelector(this.modifier, this.price, this.enabled, this.selected, this.title, this.subtitle, this.unit, this.description, this.onIncrement, this.onDecrement, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
