/*
 * Turns a click on the data tab into a no-argument function that, when invoked, converts the
 * stored data tab through toUsageDetailTab and passes the result to onTabClick.
 */
package sk.o2.mojeo2.usage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DataTabClick implements Function0 {
    public final int variant;
    public final Function1 onTabClick;
    public final UsageDetailViewModel.State.Tab.Data data;

    public DataTabClick(Function1 onTabClick, UsageDetailViewModel.State.Tab.Data data, int variant) {
        this.variant = variant;
        this.onTabClick = onTabClick;
        this.data = data;
    }

    /**
     * Nothing is cached: each call converts the data tab again, and the value from onTabClick is
     * dropped in favour of Unit.INSTANCE.
     */
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onTabClick.invoke(UsageDetailViewModelKtKt.toUsageDetailTab(this.data));
                return Unit.INSTANCE;
            default:
                this.onTabClick.invoke(UsageDetailViewModelKtKt.toUsageDetailTab(this.data));
                return Unit.INSTANCE;
        }
    }
}
