/*
 * Captures a text, a flag, a long color and a change mask, and on invoke calls the tier progress
 * header with them and the Composer, returning Unit.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BundlingTierProgressTextLambda implements Function2 {
    public final String text;
    public final boolean active;
    public final long color;
    public final int changed;

    /**
     * The constructor takes mask, color, text and flag in that order. Callers must match this
     * order, because the header call reorders the values to text, flag and color.
     */
    public BundlingTierProgressTextLambda(int changed, long j, String str, boolean z) {
        this.text = str;
        this.active = z;
        this.color = j;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the stored mask before the adjustment. For example, changed = 0
        // becomes updateChangedFlags(1).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BundlingTierProgressWithDetailsContentKt.BundlingTierProgressHeader(this.text, this.active, this.color, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
