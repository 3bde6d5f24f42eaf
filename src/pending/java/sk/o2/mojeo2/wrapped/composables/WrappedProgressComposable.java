/*
 * Replays one of three progress composables with a step, a progress and a step total. Variant 0
 * calls ProgressSteps, variant 1 calls storiesProgressBar, and any other value calls StoriesHeader
 * with the click callback. Every branch ORs 1 into the stored flags before updateChangedFlags,
 * which marks the call as forced.
 */
package sk.o2.mojeo2.wrapped.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.stories.ui.StoriesScreenKt;
import sk.o2.stories.ui.composables.StoriesProgressbarKt;

public final class WrappedProgressComposable implements Function2 {
    public final int variant;
    public final int $step;
    public final float $progress;
    public final int $totalSteps;
    /** A Modifier for variants 0 and 1, a click callback for variant 2. */
    public final Object payload;
    public final int $$changed;

    /**
     * This constructor always sets variant 2, so the stored Function0 reaches StoriesHeader.
     */
    public WrappedProgressComposable(int i, float f2, int i2, Function0 function0, int i3) {
        this.variant = 2;
        this.$step = i;
        this.$progress = f2;
        this.$totalSteps = i2;
        this.payload = function0;
        this.$$changed = i3;
    }

    /**
     * The variant is taken as given. Only 0 and 1 read the payload as a Modifier, and any other
     * value reaches the branch that casts it to Function0.
     */
    public WrappedProgressComposable(Modifier modifier, int i, float f2, int i2, int i3, int i4) {
        this.variant = i4;
        this.payload = modifier;
        this.$step = i;
        this.$progress = f2;
        this.$totalSteps = i2;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                ((Number) p1).intValue();
                // For example, stored flags 4 become 5: the original bits stay and the forced bit
                // is added.
                WrappedHeaderKt.ProgressSteps((Modifier) this.payload, this.$step, this.$progress, this.$totalSteps, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 1:
                ((Number) p1).intValue();
                StoriesProgressbarKt.storiesProgressBar((Modifier) this.payload, this.$step, this.$progress, this.$totalSteps, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                ((Number) p1).intValue();
                StoriesScreenKt.StoriesHeader(this.$step, this.$progress, this.$totalSteps, (Function0) this.payload, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
