/*
 * A boolean Function0 that reads the first visible item index of a LazyListState afresh on every
 * invoke, so the result follows scrolling.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class LazyListScrollPredicate implements Function0 {
    // Selects which condition is evaluated
    public final int kind;
    public final LazyListState listState;

    public LazyListScrollPredicate(LazyListState listState, int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.listState.getFirstVisibleItemIndex() == 0);
            default:
                // True only from index 2 on. At index 1 both kinds return false; at index 0 only
                // kind 0 returns true.
                return Boolean.valueOf(this.listState.getFirstVisibleItemIndex() > 1);
        }
    }
}
