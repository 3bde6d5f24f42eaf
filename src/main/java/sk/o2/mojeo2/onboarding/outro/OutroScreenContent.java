/*
 * Wraps the outro screen state and six click callbacks in a two-argument function that a Composer
 * can call later. Each call forwards them to OutroScreenKtKt.animatedContent, together with the
 * composer and flags derived from the stored changed value. All fields are fixed at construction,
 * so every call renders with the same state and callbacks.
 */
package sk.o2.mojeo2.onboarding.outro;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutroScreenContent implements Function2 {
    /**
     * Selects a switch branch in invoke, but both branches run identical code, so any value gives
     * the same result.
     */
    public final int kind;
    public final OutroViewModel.State state;
    public final Function1 copyClick;
    public final Function0 orderNumberClick;
    public final Function0 aboutClick;
    public final Function0 tvTariffInfoClick;
    public final Function0 primaryButtonClick;
    public final Function0 secondaryButtonClick;
    /**
     * Flag bits from the construction site; invoke sets bit 0 before passing them on, so 4 becomes
     * 5 and 5 stays 5.
     */
    public final int changed;

    public OutroScreenContent(OutroViewModel.State state, Function1 copyClick, Function0 orderNumberClick, Function0 aboutClick,
            Function0 tvTariffInfoClick, Function0 primaryButtonClick, Function0 secondaryButtonClick, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.copyClick = copyClick;
        this.orderNumberClick = orderNumberClick;
        this.aboutClick = aboutClick;
        this.tvTariffInfoClick = tvTariffInfoClick;
        this.primaryButtonClick = primaryButtonClick;
        this.secondaryButtonClick = secondaryButtonClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerParam;
                    ((Integer) changedParam).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    OutroScreenKtKt.animatedContent(state, copyClick, orderNumberClick, aboutClick, tvTariffInfoClick, primaryButtonClick,
                            secondaryButtonClick, composer, updateChangedFlags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composerParam;
                    ((Integer) changedParam).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    OutroScreenKtKt.animatedContent(state, copyClick, orderNumberClick, aboutClick, tvTariffInfoClick, primaryButtonClick,
                            secondaryButtonClick, composer, updateChangedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
