/*
 * Holds the arguments for one of two composable calls and replays that call when invoked with a
 * Composer and an int, returning Unit. The constructor that is used sets variant, and it also
 * decides what each shared field holds. invoke switches on variant, casts the generic fields back
 * to the types that constructor stored, and calls either ConsentCardKt.ConsentCardContainer or
 * MultiSimOrderSummaryScreenKt.OrderSummaryContent. In both branches the stored changed mask gets
 * bit 0 set and goes through updateChangedFlags before it is passed on.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.multisim.order.summary.MultiSimOrderSummaryScreenKt;
import sk.o2.mojeo2.multisim.order.summary.OrderSummary;

public final class ConsentCardOrOrderSummaryLambda implements Function2 {
    // Selects the composable to call: 0 for the consent card, 1 for the order summary.
    public final int variant;
    /**
     * Holds the Modifier in variant 0 and the OrderSummary in variant 1. invoke casts it according
     * to variant, so storing the wrong type here fails with ClassCastException.
     */
    public final Object firstValue;
    /**
     * Holds the first string in variant 0 and the second Function0 of the order summary
     * constructor in variant 1.
     */
    public final Object secondValue;
    /**
     * Holds the second string in variant 0 and the second Function1 of the order summary
     * constructor in variant 1.
     */
    public final Object thirdValue;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Function0 firstCallback;
    public final Function1 secondCallback;
    /**
     * Typed as kotlin.Function so it can hold both the ComposableLambdaImpl content of variant 0,
     * later cast to Function2, and the last Function0 of variant 1.
     */
    public final Function lastFunction;
    /**
     * Caller's changed mask. It is stored raw and only combined with 1 when invoke runs.
     */
    public final int changed;

    public ConsentCardOrOrderSummaryLambda(Modifier modifier, String str, String str2, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 function0, Function1 function1, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.variant = 0;
        this.firstValue = modifier;
        this.secondValue = str;
        this.thirdValue = str2;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.firstCallback = function0;
        this.secondCallback = function1;
        this.lastFunction = composableLambdaImpl;
        this.changed = changed;
    }

    /**
     * The field mapping differs from the other constructor: function02 goes to secondValue and
     * function12 to thirdValue. The default branch of invoke reads them back from those fields.
     */
    public ConsentCardOrOrderSummaryLambda(OrderSummary orderSummary, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function0 function03, int changed) {
        this.variant = 1;
        this.firstValue = orderSummary;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.firstCallback = function0;
        this.secondValue = function02;
        this.secondCallback = function1;
        this.thirdValue = function12;
        this.lastFunction = function03;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 takes the order summary branch.
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.firstValue;
                String str = (String) this.secondValue;
                String str2 = (String) this.thirdValue;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.lastFunction;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Forces bit 0 of the mask on before updateChangedFlags. For example, a stored 6
                // becomes 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConsentCardKt.ConsentCardContainer(modifier, str, str2, this.firstFlag, this.secondFlag, this.thirdFlag, this.firstCallback, this.secondCallback, (Function2) composableLambdaImpl, composer, changedFlags);
                break;
            default:
                OrderSummary orderSummary = (OrderSummary) this.firstValue;
                // These casts mirror the variant 1 constructor: secondValue goes back to
                // Function0, thirdValue to Function1 and lastFunction to Function0.
                Function0 function03 = (Function0) this.secondValue;
                Function1 function13 = (Function1) this.thirdValue;
                Function0 function04 = (Function0) this.lastFunction;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MultiSimOrderSummaryScreenKt.OrderSummaryContent(orderSummary, this.firstFlag, this.secondFlag, this.thirdFlag, this.firstCallback, function03, this.secondCallback, function13, function04, composer2, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
