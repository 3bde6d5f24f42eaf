/*
 * Replays one of two progress composables with the captured modifier and progress. Variant 0 calls
 * the header ProgressBar, and every other variant calls progressSegment from the stories progress
 * bar.
 */
package sk.o2.mojeo2.wrapped.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.stories.ui.composables.StoriesProgressbarKt;

public final class WrappedHeaderProgressComposable implements Function2 {
    public final int variant;
    public final Modifier $modifier;
    public final float $progress;

    /**
     * The changed argument is dropped, so both branches pass updateChangedFlags(1), whose low bit
     * marks the call as forced.
     */
    public WrappedHeaderProgressComposable(Modifier modifier, float progress, int changed, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$progress = progress;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                WrappedHeaderKt.ProgressBar(this.$modifier, this.$progress, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Any variant other than 0, such as 1 or -1, lands here.
            default:
                StoriesProgressbarKt.progressSegment(this.$modifier, this.$progress, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
