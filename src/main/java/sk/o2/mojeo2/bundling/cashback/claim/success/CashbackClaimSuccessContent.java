/*
 * Holds one CashbackClaimSuccessViewModel. When invoked with a Composer and an Integer, it calls
 * CashbackClaimSuccessScreen with that view model and updateChangedFlags(1), then returns Unit.
 */
package sk.o2.mojeo2.bundling.cashback.claim.success;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CashbackClaimSuccessContent implements Function2 {
    public final CashbackClaimSuccessViewModel viewModel;

    /**
     * The int parameter is accepted but not stored, so two instances built from the same view
     * model behave identically.
     */
    public CashbackClaimSuccessContent(CashbackClaimSuccessViewModel cashbackClaimSuccessViewModel, int ignored) {
        this.viewModel = cashbackClaimSuccessViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        CashbackClaimSuccessScreenKt.CashbackClaimSuccessScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
