/*
 * Captures sixteen arguments for FreeMsisdnsBodyKt.b and replays them in constructor order when
 * invoked with a Composer and an Integer, returning Unit.a. There is no branch: each invocation
 * makes the same call with the stored list, four flags, text, validator status, int, callbacks and
 * content. The only new input is the Composer it is given.
 */
package app.draratec.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.draratec.composables.FreeMsisdnsBodyKt;
import sk.o2.validation.ValidatorStatus;

public final class FreeMsisdnsBodyLambda implements Function2 {
    public final List $items;
    public final boolean $firstFlag;
    public final boolean $secondFlag;
    public final boolean $thirdFlag;
    public final boolean $fourthFlag;
    public final String $text;
    public final ValidatorStatus $validatorStatus;
    public final int $value;
    public final Function1 $firstCallback;
    public final Function0 $firstAction;
    public final Function0 $secondAction;
    public final Function1 $secondCallback;
    public final ComposableLambdaImpl $content;
    /**
     * Two changed masks and one defaults mask are kept apart because each reaches the call in a
     * different form.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public FreeMsisdnsBodyLambda(List list, boolean z, boolean z2, boolean z3, boolean z4, String str, ValidatorStatus validatorStatus, int i, Function1 function1, Function0 function0, Function0 function02, Function1 function12, ComposableLambdaImpl composableLambdaImpl, int i2, int i3, int i4) {
        this.$items = list;
        this.$firstFlag = z;
        this.$secondFlag = z2;
        this.$thirdFlag = z3;
        this.$fourthFlag = z4;
        this.$text = str;
        this.$validatorStatus = validatorStatus;
        this.$value = i;
        this.$firstCallback = function1;
        this.$firstAction = function0;
        this.$secondAction = function02;
        this.$secondCallback = function12;
        this.$content = composableLambdaImpl;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$default = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast and null-checked, so null or a non-Integer fails
        // before the call is made.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only $$changed gets its lowest bit set, so 8 becomes 9. $$changed1 goes through
        // RecomposeScopeImplKt.a as stored and $$default is passed untouched. The three masks must
        // stay in this order after the Composer.
        FreeMsisdnsBodyKt.b(this.$items, this.$firstFlag, this.$secondFlag, this.$thirdFlag, this.$fourthFlag, this.$text, this.$validatorStatus, this.$value, this.$firstCallback, this.$firstAction, this.$secondAction, this.$secondCallback, this.$content, composer, RecomposeScopeImplKt.a(this.$$changed | 1), RecomposeScopeImplKt.a(this.$$changed1), this.$$default);
        return Unit.a;
    }
}
