/*
 * Stores a Modifier, three ints, a flag, two strings, a Function1, a Function0 and a changed mask.
 * On each invocation it passes them with the supplied Composer to SliderSectionKt.a, then returns
 * Unit.a.
 */
package app.draratec.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.draratec.composables.SliderSectionKt;

public final class SliderSectionLambda implements Function2 {
    public final Modifier $modifier;
    public final int $firstValue;
    public final int $secondValue;
    public final int $thirdValue;
    public final boolean $flag;
    public final String $firstText;
    public final String $secondText;
    public final Function1 $callback;
    public final Function0 $action;
    public final int $$changed;

    public SliderSectionLambda(Modifier modifier, int i, int i2, int i3, boolean z, String str, String str2, Function1 function1, Function0 function0, int i4) {
        this.$modifier = modifier;
        this.$firstValue = i;
        this.$secondValue = i2;
        this.$thirdValue = i3;
        this.$flag = z;
        this.$firstText = str;
        this.$secondText = str2;
        this.$callback = function1;
        this.$action = function0;
        this.$$changed = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used; the Integer argument is cast and null-checked, then dropped.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The three ints and two strings keep their constructor order. The mask goes out with its
        // lowest bit set, so 10 becomes 11.
        SliderSectionKt.a(this.$modifier, this.$firstValue, this.$secondValue, this.$thirdValue, this.$flag, this.$firstText, this.$secondText, this.$callback, this.$action, composer, RecomposeScopeImplKt.a(this.$$changed | 1));
        return Unit.a;
    }
}
