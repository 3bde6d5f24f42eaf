/*
 * Calls EntrepreneurDetailsScreenKt.ScreenBody again with the screen state and four click
 * callbacks captured at construction, acting as the Function2 that takes a Composer and an int.
 * Each invoke casts the first argument to Composer, unboxes the second without using its value,
 * and passes the captured changedFlags, with the lowest bit set, through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EntrepreneurDetailsScreenWrapper implements Function2 {
    public final int variant;
    public final EntrepreneurDetailsViewModel.State state;
    public final Function0 onEditClicked;
    public final Function0 onConfirmClicked;
    public final Function0 onBackClicked;
    public final Function0 onExitClicked;
    /**
     * Flags captured from the original call; invoke ORs in 1 before passing them on, so 0 becomes
     * 1 and 6 becomes 7 ahead of updateChangedFlags.
     */
    public final int changedFlags;

    public EntrepreneurDetailsScreenWrapper(EntrepreneurDetailsViewModel.State state, Function0 onEditClicked, Function0 onConfirmClicked, Function0 onBackClicked, Function0 onExitClicked, int changedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.onEditClicked = onEditClicked;
        this.onConfirmClicked = onConfirmClicked;
        this.onBackClicked = onBackClicked;
        this.onExitClicked = onExitClicked;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 0 and every other value lead to the same ScreenBody call with the same
        // arguments.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                EntrepreneurDetailsScreenKt.ScreenBody(this.state, this.onEditClicked, this.onConfirmClicked, this.onBackClicked, this.onExitClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                EntrepreneurDetailsScreenKt.ScreenBody(this.state, this.onEditClicked, this.onConfirmClicked, this.onBackClicked, this.onExitClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
