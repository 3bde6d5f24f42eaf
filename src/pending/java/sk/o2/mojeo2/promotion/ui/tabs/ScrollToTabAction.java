/*
 * Turns a tab click into a coroutine. invoke launches, in the given scope, a suspend block built
 * from the pager state and the tab, then returns Unit at once without waiting for that block to
 * finish.
 */
package sk.o2.mojeo2.promotion.ui.tabs;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import sk.o2.mojeo2.base.PromotionItemsTab;

public final class ScrollToTabAction implements Function0 {
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final PromotionItemsTab tab;

    public ScrollToTabAction(CoroutineScope coroutineScope, PagerState pagerState, PromotionItemsTab promotionItemsTab) {
        this.scope = coroutineScope;
        this.pagerState = pagerState;
        this.tab = promotionItemsTab;
    }

    @Override
    public final Object invoke() {
        BuildersKt.c(this.scope, null, null, new PromotionItemsTabsScreenKt$ScreenBody$1$1$2$1$1$1$1(this.pagerState, this.tab, null), 3);
        return Unit.INSTANCE;
    }
}
