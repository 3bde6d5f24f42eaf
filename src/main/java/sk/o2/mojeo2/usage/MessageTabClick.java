/*
 * Wraps the message tab and a tab-click callback as a no-argument function; invoking it converts
 * the message tab with toUsageDetailTab and forwards the converted tab to onTabClick.
 */
package sk.o2.mojeo2.usage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageTabClick implements Function0 {
    public final int variant;
    public final Function1 onTabClick;
    public final UsageDetailViewModel.State.Tab.Message message;

    public MessageTabClick(Function1 onTabClick, UsageDetailViewModel.State.Tab.Message message, int variant) {
        this.variant = variant;
        this.onTabClick = onTabClick;
        this.message = message;
    }

    /**
     * Each invoke performs exactly one conversion and one onTabClick call, then returns
     * Unit.INSTANCE, ignoring the callback's own return value.
     */
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onTabClick.invoke(UsageDetailViewModelKtKt.toUsageDetailTab(this.message));
                return Unit.INSTANCE;
            default:
                this.onTabClick.invoke(UsageDetailViewModelKtKt.toUsageDetailTab(this.message));
                return Unit.INSTANCE;
        }
    }
}
