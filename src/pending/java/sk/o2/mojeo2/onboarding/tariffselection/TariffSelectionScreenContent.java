/*
 * Holds the tariff selection state and ten action callbacks, and on invoke forwards them unchanged
 * to TariffSelectionScreenKt.TariffSelectionScreen within the composable context that Compose
 * supplies. It keeps no back handler and no retry handler, so the screen receives only these ten.
 */
package sk.o2.mojeo2.onboarding.tariffselection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TariffSelectionScreenContent implements Function2 {
    public final TariffSelectionViewModel.State state;
    public final Function1 onItemClick, onSubscriptionsClick;
    public final Function2 onPromotionHighlightClick;
    public final Function0 onContinueClick;
    public final Function1 onTariffFilterClick, onTooltipClick;
    public final Function0 onCallMeBackClick;
    public final Function1 onMoreInfoClick;
    public final Function0 onPromoClick, onRemovePromoCodeClick;

    /**
     * Parameters map to fields strictly by position, and the four Function0 arguments become
     * continue, call-me-back, promo and remove-promo in that order. Reordering them at a call site
     * would swap handlers without any compile error.
     */
    public TariffSelectionScreenContent(
            TariffSelectionViewModel.State state,
            Function1 function1,
            Function1 function12,
            Function2 function2,
            Function0 function0,
            Function1 function13,
            Function1 function14,
            Function0 function02,
            Function1 function15,
            Function0 function03,
            Function0 function04,
            int i) {
        this.state = state;
        this.onItemClick = function1;
        this.onSubscriptionsClick = function12;
        this.onPromotionHighlightClick = function2;
        this.onContinueClick = function0;
        this.onTariffFilterClick = function13;
        this.onTooltipClick = function14;
        this.onCallMeBackClick = function02;
        this.onMoreInfoClick = function15;
        this.onPromoClick = function03;
        this.onRemovePromoCodeClick = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming changed mask is read and discarded, and the screen gets a mask from
        // RecomposeScopeImplKt.a(1) instead. The argument order must match the screen's parameter
        // list, which puts the filter callback before the tooltip callback.
        TariffSelectionScreenKt.TariffSelectionScreen(
                this.state,
                this.onItemClick,
                this.onSubscriptionsClick,
                this.onPromotionHighlightClick,
                this.onContinueClick,
                this.onTariffFilterClick,
                this.onTooltipClick,
                this.onCallMeBackClick,
                this.onMoreInfoClick,
                this.onPromoClick,
                this.onRemovePromoCodeClick,
                composer,
                RecomposeScopeImplKt.a(1));
        return Unit.a;
    }
}
