/*
 * Holds the arguments of one HorizontalProgressIndicator call so the indicator can be drawn again
 * on any Composer passed to invoke, with the same modifier, progress and flags.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final float progress;
    public final Modifier modifier;
    public final int changedFlags;

    public ProgressIndicatorContent(Modifier modifier, float progress, int changed) {
        this.modifier = modifier;
        this.progress = progress;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags, so 0 becomes 1 and
        // 6 becomes 7. The Integer argument is unboxed, but its value is never read.
        HorizontalProgressIndicatorKt.HorizontalProgressIndicator(this.modifier, this.progress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
