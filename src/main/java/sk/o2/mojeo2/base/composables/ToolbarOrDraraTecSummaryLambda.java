/*
 * Captures the arguments of either a toolbar call or a limit details call and replays it when
 * invoked with a Composer, returning Unit. Each constructor fixes variant and reuses the same
 * three ints and three Object fields with different meanings. invoke casts the fields back and
 * calls ToolbarKtKt.ToolbarWithStringRes for variant 0 or
 * DraraTecSetupSummaryScreenKt.LimitDetails otherwise.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.draratec.setupwizard.summary.DraraTecSetupSummaryScreenKt;

public final class ToolbarOrDraraTecSummaryLambda implements Function2 {
    // Selects the composable to call: 0 for the toolbar, 1 for the kid SIM limit details.
    public final int variant;
    /**
     * Holds titleRes in variant 0 and the first int argument of LimitDetails in variant 1.
     */
    public final int firstInt;
    /**
     * Holds the changed mask in variant 0 and the second int argument of LimitDetails in variant
     * 1.
     */
    public final int secondInt;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    /**
     * Holds the defaults mask in variant 0, which is passed on unchanged, and the changed mask in
     * variant 1.
     */
    public final int thirdInt;

    public ToolbarOrDraraTecSummaryLambda(Modifier modifier, int titleRes, Function0 function0, ToolbarItemAction toolbarItemAction, int changed, int defaults) {
        this.variant = 0;
        this.firstValue = modifier;
        this.firstInt = titleRes;
        this.secondValue = function0;
        this.thirdValue = toolbarItemAction;
        this.secondInt = changed;
        this.thirdInt = defaults;
    }

    public ToolbarOrDraraTecSummaryLambda(int first, int second, Double d, Double d2, String str, int changed) {
        this.variant = 1;
        this.firstInt = first;
        this.secondInt = second;
        // Double is the boxed type, so these fields can hold null as well as a number.
        this.firstValue = d;
        this.secondValue = d2;
        this.thirdValue = str;
        this.thirdInt = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int titleRes = this.firstInt;
                // Only secondInt, the changed mask, gets bit 0 set and goes through
                // updateChangedFlags. thirdInt, the defaults mask, is passed on as stored.
                ToolbarKtKt.ToolbarWithStringRes((Modifier) this.firstValue, titleRes, (Function0) this.secondValue, (ToolbarItemAction) this.thirdValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1), this.thirdInt);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int first = this.firstInt;
                Double d = (Double) this.firstValue;
                Double d2 = (Double) this.secondValue;
                String str = (String) this.thirdValue;
                int second = this.secondInt;
                // In this variant thirdInt is the changed mask, so it is the value combined with
                // 1. firstInt and secondInt are passed in their stored order.
                DraraTecSetupSummaryScreenKt.LimitDetails(first, second, d, d2, str, composer2, RecomposeScopeImplKt.updateChangedFlags(this.thirdInt | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
