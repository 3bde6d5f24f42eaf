/*
 * Packages a call to DepositScreenKt.ScreenBody as a two-argument function. The constructor stores
 * the state, the exit and continue callbacks, a changed value and classId, and invoke passes them
 * with the given Composer. The changed value supplied at call time is ignored; the stored one,
 * with bit 1 set, goes through updateChangedFlags instead.
 */
package sk.o2.mojeo2.onboarding.flow.deposit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DepositScreenLambda implements Function2 {
    public final int classId;

    /**
     * For example a stored 6 is sent as updateChangedFlags(7), while 3 stays 3 after the OR.
     */
    public final int changed;

    public final Function0 onContinueClicked;

    public final Function0 onExitClicked;

    public final DepositViewModel.State state;

    /**
     * changed comes before classId; keep that argument order when constructing.
     */
    public DepositScreenLambda(DepositViewModel.State state, Function0 onExitClicked, Function0 onContinueClicked, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.onExitClicked = onExitClicked;
        this.onContinueClicked = onContinueClicked;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return invoke((Composer) composerArg, ((Number) changedArg).intValue());
    }

    private final Unit invoke(Composer composer, int changedArgument) {
        // Both branches are identical, so classId does not change what is rendered.
        switch (this.classId) {
            case 0:
                DepositScreenKt.ScreenBody(this.state, this.onExitClicked, this.onContinueClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                DepositScreenKt.ScreenBody(this.state, this.onExitClicked, this.onContinueClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
