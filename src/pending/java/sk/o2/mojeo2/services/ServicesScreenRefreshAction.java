/*
 * Turns a page index, a PagerState and a CoroutineScope into a no-argument callback. Each
 * invocation passes the scope and a freshly built ServicesScreenKt$ScreenBody$1$1$2$2$1$1$1$1
 * block, which carries the pager state and page, to BuildersKt.c.
 */
package sk.o2.mojeo2.services;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ServicesScreenRefreshAction implements Function0 {
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final int page;

    public ServicesScreenRefreshAction(int i, PagerState pagerState, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.pagerState = pagerState;
        this.page = i;
    }

    @Override
    public final Object invoke() {
        // A new block is created on every call, so repeated invocations do not share one block
        // instance.
        BuildersKt.c(this.scope, null, null, new ServicesScreenKt$ScreenBody$1$1$2$2$1$1$1$1(this.pagerState, this.page, null), 3);
        return Unit.a;
    }
}
