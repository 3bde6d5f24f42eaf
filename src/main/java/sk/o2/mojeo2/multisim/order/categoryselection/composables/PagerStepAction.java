/*
 * Builds a no-argument action that asks a callback to move a pager by one page. It reads the
 * pager's current page only at the moment it is invoked.
 */
package sk.o2.mojeo2.multisim.order.categoryselection.composables;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PagerStepAction implements Function0 {
    public final int mode;
    public final Function1 onPageChange;
    public final PagerState pagerState;

    public PagerStepAction(Function1 onPageChange, PagerState pagerState, int mode) {
        this.mode = mode;
        this.onPageChange = onPageChange;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 steps to the previous page, any other mode to the next page
        switch (this.mode) {
            case 0:
                // Nothing bounds the new page here. On page 0 the callback receives -1, and on the
                // last page it receives one past it, so any clamping is left to onPageChange.
                Integer previousPage = Integer.valueOf(this.pagerState.getCurrentPage() - 1);
                this.onPageChange.invoke(previousPage);
                break;
            default:
                Integer nextPage = Integer.valueOf(this.pagerState.getCurrentPage() + 1);
                this.onPageChange.invoke(nextPage);
                break;
        }
        // It returns Unit so the class can stand in for a Kotlin () -> Unit.
        return Unit.INSTANCE;
    }
}
