/*
 * Captures a float progress, a long color and a change mask, and on invoke calls the tier progress
 * indicator with them, returning Unit.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BundlingTierDetailsFloatLambda implements Function2 {
    public final float progress;
    public final long color;
    public final int changed;

    /**
     * The constructor takes the float, then the mask, then the long, which differs from the field
     * order.
     */
    public BundlingTierDetailsFloatLambda(float f, int changed, long j) {
        this.progress = f;
        this.color = j;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The indicator takes the mask second and the Composer last, unlike most sibling calls in
        // this package.
        BundlingTierDetailsContentKt.BundlingTierProgressIndicator(this.progress, changedFlags, this.color, composer);
        return Unit.INSTANCE;
    }
}
