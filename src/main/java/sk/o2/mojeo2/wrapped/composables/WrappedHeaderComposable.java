/*
 * Replays a WrappedHeader call with the six captured arguments, the Composer handed to invoke and
 * the flags captured at construction.
 */
package sk.o2.mojeo2.wrapped.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WrappedHeaderComposable implements Function2 {
    public final Modifier $modifier;
    public final String $title;
    public final int $totalSteps;
    public final float $progress;
    public final int $currentStep;
    public final Function0 $onCloseClicked;
    /**
     * Unlike the incoming changedArg, these flags from the first call are kept and reused on every
     * replay.
     */
    public final int $$changed;

    public WrappedHeaderComposable(Modifier modifier, String title, int totalSteps, float progress, int currentStep, Function0 onCloseClicked, int changed) {
        this.$modifier = modifier;
        this.$title = title;
        this.$totalSteps = totalSteps;
        this.$progress = progress;
        this.$currentStep = currentStep;
        this.$onCloseClicked = onCloseClicked;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // OR-ing 1 sets the forced bit and keeps the other stored bits; for example, stored flags
        // 6 become 7 before updateChangedFlags.
        WrappedHeaderKt.WrappedHeader(this.$modifier, this.$title, this.$totalSteps, this.$progress, this.$currentStep, this.$onCloseClicked, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
