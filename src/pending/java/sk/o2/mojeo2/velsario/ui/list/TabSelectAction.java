/*
 * Serves as a tab click handler. On each invoke it hands the captured scope and a new block
 * holding the pager state and target tab to BuildersKt.c, then returns Unit.
 */
package sk.o2.mojeo2.velsario.ui.list;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class TabSelectAction implements Function0 {
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final Tab tab;

    public TabSelectAction(CoroutineScope scope, PagerState pagerState, Tab tab) {
        this.scope = scope;
        this.pagerState = pagerState;
        this.tab = tab;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke makes a fresh block object; its third constructor argument is null.
        DeviceInsurancesScreenKt$ScreenBody$1$1$2$2$1$1$1$1$1 deviceInsurancesScreenKt$ScreenBody$1$1$2$2$1$1$1$1$1 = new DeviceInsurancesScreenKt$ScreenBody$1$1$2$2$1$1$1$1$1(this.pagerState, this.tab, null);
        // The two null arguments and the 3 are passed as shown, and invoke returns Unit right
        // after this call.
        BuildersKt.c(this.scope, null, null, deviceInsurancesScreenKt$ScreenBody$1$1$2$2$1$1$1$1$1, 3);
        return Unit.INSTANCE;
    }
}
