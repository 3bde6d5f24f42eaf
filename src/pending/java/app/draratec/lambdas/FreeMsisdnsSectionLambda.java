/*
 * Captures ten arguments and forwards them, with the Composer it receives, to FreeMsisdnsBodyKt.c
 * on each invocation, returning Unit.a. It carries one Function0 and two Function1 callbacks and a
 * single changed mask. Unlike FreeMsisdnsBodyLambda, it has no second changed mask and no defaults
 * mask.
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

public final class FreeMsisdnsSectionLambda implements Function2 {
    public final List $items;
    public final boolean $firstFlag;
    public final boolean $secondFlag;
    public final String $text;
    public final ValidatorStatus $validatorStatus;
    public final Function1 $firstCallback;
    public final Function0 $action;
    public final Function1 $secondCallback;
    public final ComposableLambdaImpl $content;
    public final int $$changed;

    public FreeMsisdnsSectionLambda(List list, boolean z, boolean z2, String str, ValidatorStatus validatorStatus, Function1 function1, Function0 function0, Function1 function12, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.$items = list;
        this.$firstFlag = z;
        this.$secondFlag = z2;
        this.$text = str;
        this.$validatorStatus = validatorStatus;
        this.$firstCallback = function1;
        this.$action = function0;
        this.$secondCallback = function12;
        this.$content = composableLambdaImpl;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer only so that null or a wrong type fails
        // immediately; it is not passed on.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask reaches the call with bit 0 set, so 0 becomes 1 and 6 becomes 7.
        FreeMsisdnsBodyKt.c(this.$items, this.$firstFlag, this.$secondFlag, this.$text, this.$validatorStatus, this.$firstCallback, this.$action, this.$secondCallback, this.$content, composer, RecomposeScopeImplKt.a(this.$$changed | 1));
        return Unit.a;
    }
}
