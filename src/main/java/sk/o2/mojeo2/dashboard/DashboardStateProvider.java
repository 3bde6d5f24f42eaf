/*
 * Acts as a no-argument function chosen by kind: kind 0 reports, as a Boolean, whether a
 * LazyListState shows item 0 first; any other kind returns the current items of a
 * DashboardViewModel's state.
 */
package sk.o2.mojeo2.dashboard;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class DashboardStateProvider implements Function0 {
    public final int kind;

    public final Object receiver;

    public DashboardStateProvider(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Whether the list is scrolled to its first item.
                return Boolean.valueOf(((LazyListState) this.receiver).getFirstVisibleItemIndex() == 0);
            // Every kind other than 0 lands here, so receiver must then be a DashboardViewModel or
            // the cast throws ClassCastException.
            default:
                return ((DashboardViewModel.State) ((DashboardViewModel) this.receiver).getState().getValue()).getItems();
        }
    }
}
