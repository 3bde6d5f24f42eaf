/*
 * Reads one value from a PagerState each time it is invoked and boxes the result. Kind 1 returns
 * o(), kind 2 returns a Pair of l() and m(), and every other kind returns l().
 */
package sk.o2.mojeo2.velsario.ui.list;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PagerStateReader implements Function0 {
    public final int kind;
    public final PagerState pagerState;

    public PagerStateReader(PagerState pagerState, int i) {
        this.kind = i;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.pagerState.l());
            case 1:
                return Integer.valueOf(this.pagerState.o());
            case 2:
                PagerState pagerState = this.pagerState;
                // Both values come from the same state object in one call, e.g. an l of 2 and an m
                // of 0.5f give Pair(2, 0.5f).
                return new Pair(Integer.valueOf(pagerState.l()), Float.valueOf(pagerState.m()));
            case 3:
                return Integer.valueOf(this.pagerState.l());
            case 4:
                return Integer.valueOf(this.pagerState.l());
            case 5:
                return Integer.valueOf(this.pagerState.l());
            // Negative or larger kinds land here and return l(), just as kinds 0, 3, 4 and 5 do.
            default:
                return Integer.valueOf(this.pagerState.l());
        }
    }
}
