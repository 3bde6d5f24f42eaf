/*
 * Adapts a click on the call tab to a no-argument function: each invoke converts the stored call
 * tab with toUsageDetailTab and hands the resulting tab to onTabClick.
 */
package sk.o2.mojeo2.usage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallTabClick implements Function0 {
    public final int variant;
    public final Function1 onTabClick;
    public final UsageDetailViewModel.State.Tab.Call call;

    public CallTabClick(Function1 onTabClick, UsageDetailViewModel.State.Tab.Call call, int variant) {
        this.variant = variant;
        this.onTabClick = onTabClick;
        this.call = call;
    }

    /**
     * The conversion runs on every invoke rather than once at construction, and Unit.INSTANCE is
     * returned whatever onTabClick returns.
     */
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onTabClick.invoke(UsageDetailViewModelKtKt.toUsageDetailTab(this.call));
                return Unit.INSTANCE;
            default:
                this.onTabClick.invoke(UsageDetailViewModelKtKt.toUsageDetailTab(this.call));
                return Unit.INSTANCE;
        }
    }
}
