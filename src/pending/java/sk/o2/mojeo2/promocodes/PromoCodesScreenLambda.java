/*
 * Captures the arguments of one PromoCodesScreen call, a state and nine handlers, so the call can
 * be run again with a given Composer. invoke passes them through in the same order and changes
 * only the flags.
 */
package sk.o2.mojeo2.promocodes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromoCodesScreenLambda implements Function2 {
    public final PromoCodesViewModel.State state;
    /**
     * The four Function1 fields take one argument each: the tab, the redeem code text, and the
     * item for sharing or clicking. The Function0 fields take none.
     */
    public final Function1 onTabClicked;
    public final Function0 onBackClicked;
    public final Function0 onHowItWorksClicked;
    public final Function1 onRedeemCodeChanged;
    public final Function0 onApplyPromoCodeClicked;
    public final Function1 onSharePromoCodeClicked;
    public final Function0 onDiscountOverviewClicked;
    public final Function1 onPromoCodeClicked;
    public final Function0 onTariffChangeClicked;
    /**
     * ORed with 1 before updateChangedFlags on each invoke.
     */
    public final int changedFlags;

    public PromoCodesScreenLambda(PromoCodesViewModel.State state, Function1 onTabClicked, Function0 onBackClicked, Function0 onHowItWorksClicked, Function1 onRedeemCodeChanged, Function0 onApplyPromoCodeClicked, Function1 onSharePromoCodeClicked, Function0 onDiscountOverviewClicked, Function1 onPromoCodeClicked, Function0 onTariffChangeClicked, int changedFlags) {
        this.state = state;
        this.onTabClicked = onTabClicked;
        this.onBackClicked = onBackClicked;
        this.onHowItWorksClicked = onHowItWorksClicked;
        this.onRedeemCodeChanged = onRedeemCodeChanged;
        this.onApplyPromoCodeClicked = onApplyPromoCodeClicked;
        this.onSharePromoCodeClicked = onSharePromoCodeClicked;
        this.onDiscountOverviewClicked = onDiscountOverviewClicked;
        this.onPromoCodeClicked = onPromoCodeClicked;
        this.onTariffChangeClicked = onTariffChangeClicked;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // A non-Integer second argument throws ClassCastException at the cast, and its value is
        // otherwise unused. For example, changedFlags 0 becomes 1 and 6 becomes 7 before being
        // passed on.
        PromoCodesScreenKt.PromoCodesScreen(this.state, this.onTabClicked, this.onBackClicked, this.onHowItWorksClicked, this.onRedeemCodeChanged, this.onApplyPromoCodeClicked, this.onSharePromoCodeClicked, this.onDiscountOverviewClicked, this.onPromoCodeClicked, this.onTariffChangeClicked, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
