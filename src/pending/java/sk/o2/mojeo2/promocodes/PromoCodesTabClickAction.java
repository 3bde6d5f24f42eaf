/*
 * Click handler for one promo codes tab. invoke passes the stored scope, two nulls, a new block
 * built from the pager state and tab, and 3 to BuildersKt.c, then returns Unit.
 */
package sk.o2.mojeo2.promocodes;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PromoCodesTabClickAction implements Function0 {
    public final CoroutineScope scope;
    public final PagerState pagerState;
    /**
     * Fixed for the life of the action. PromoCodesLambda replaces the remembered action when its
     * check on scope, pager state or ordinal is true.
     */
    public final PromoCodesViewModel.State.PromoCodesItemsTab tab;

    public PromoCodesTabClickAction(CoroutineScope scope, PagerState pagerState, PromoCodesViewModel.State.PromoCodesItemsTab tab) {
        this.scope = scope;
        this.pagerState = pagerState;
        this.tab = tab;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A fresh block object is created on every click, each holding the same pagerState and tab
        // references.
        BuildersKt.c(this.scope, null, null, new PromoCodesScreenKt$ContentBody$1$2$1$1$1$1(this.pagerState, this.tab, null), 3);
        return Unit.INSTANCE;
    }
}
