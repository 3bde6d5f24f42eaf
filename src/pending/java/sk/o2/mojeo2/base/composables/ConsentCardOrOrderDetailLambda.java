/*
 * Holds the arguments for either a consent switch row or the order detail screen and replays that
 * call when invoked with a Composer, returning Unit. The constructor sets variant and decides what
 * the two Object fields and lastCallback contain. invoke casts them back and calls
 * ConsentCardKt.ConsentSwitchRow for variant 0 or OrderDetailScreenKt.OrderDetailScreen otherwise.
 * Both branches pass updateChangedFlags(1) as the mask.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.trackedorder.orderdetail.OrderDetailScreenKt;
import sk.o2.mojeo2.trackedorder.orderdetail.OrderDetails;

public final class ConsentCardOrOrderDetailLambda implements Function2 {
    // Selects the composable to call: 0 for the consent switch row, 1 for the order detail screen.
    public final int variant;
    /**
     * Holds a String in variant 0 and the OrderDetails in variant 1.
     */
    public final Object firstValue;
    /**
     * Holds the second String in variant 0 and the second Function0 in variant 1.
     */
    public final Object secondValue;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 callback;
    /**
     * In variant 0 this flag sits after the callback in the argument list. In variant 1 it
     * directly follows secondFlag.
     */
    public final boolean thirdFlag;
    /**
     * Typed as kotlin.Function because it holds a Function1 in variant 0 and a Function0 in
     * variant 1. invoke casts it to match.
     */
    public final Function lastCallback;

    public ConsentCardOrOrderDetailLambda(String str, String str2, boolean firstFlag, boolean secondFlag, Function0 function0, boolean thirdFlag, Function1 function1, int changed) {
        this.variant = 0;
        this.firstValue = str;
        this.secondValue = str2;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = function0;
        this.thirdFlag = thirdFlag;
        this.lastCallback = function1;
    }

    /**
     * Maps function02 to secondValue and function03 to lastCallback. The default branch of invoke
     * depends on this mapping.
     */
    public ConsentCardOrOrderDetailLambda(OrderDetails orderDetails, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 function0, Function0 function02, Function0 function03, int changed) {
        this.variant = 1;
        this.firstValue = orderDetails;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.callback = function0;
        this.secondValue = function02;
        this.lastCallback = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The mask is the constant 1 passed through updateChangedFlags, not a value stored
                // on this object.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The arguments keep ConsentSwitchRow's order, with thirdFlag between callback and
                // the Function1.
                ConsentCardKt.ConsentSwitchRow((String) this.firstValue, (String) this.secondValue, this.firstFlag, this.secondFlag, this.callback, this.thirdFlag, (Function1) this.lastCallback, composer, changedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Unpacks the fields in OrderDetailScreen's parameter order. The casts reverse the
                // variant 1 constructor's mapping.
                OrderDetails orderDetails = (OrderDetails) this.firstValue;
                boolean firstFlag = this.firstFlag;
                boolean secondFlag = this.secondFlag;
                boolean thirdFlag = this.thirdFlag;
                Function0 function0 = this.callback;
                Function0 function02 = (Function0) this.secondValue;
                Function0 function03 = (Function0) this.lastCallback;
                // This branch also passes a fixed mask of 1.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderDetailScreenKt.OrderDetailScreen(orderDetails, firstFlag, secondFlag, thirdFlag, function0, function02, function03, composer2, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
