/*
 * Holds a target page index, a PagerState and a CoroutineScope, and on invoke passes the scope and
 * a new UsageDetailScreenKt$ScreenBody$1$3$1$1$1$1 built from the pager state and index to
 * BuildersKt.c, returning Unit right after that call.
 */
package sk.o2.mojeo2.usage;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PagerScrollAction implements Function0 {
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final int scrollTo;

    public PagerScrollAction(int i, PagerState pagerState, CoroutineScope coroutineScope) {
        this.scrollTo = i;
        this.pagerState = pagerState;
        this.scope = coroutineScope;
    }

    public final Object invoke() {
        BuildersKt.c(this.scope, null, null, new UsageDetailScreenKt$ScreenBody$1$3$1$1$1$1(this.pagerState, this.scrollTo, null), 3);
        return Unit.INSTANCE;
    }
}
