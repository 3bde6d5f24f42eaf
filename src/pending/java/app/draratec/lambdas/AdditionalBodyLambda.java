/*
 * Stores the arguments of a composable call and replays them when invoked with a Composer and an
 * Integer. switchIndex picks the target: 0 calls AdditionalDataBodyKt.b and any other value calls
 * AdditionalVoiceAndMessagesBodyKt.b. Both get the same slider item, flag, callbacks, content and
 * changed mask, and the invocation returns Unit.a.
 */
package app.draratec.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.draratec.composables.AdditionalDataBodyKt;
import sk.o2.mojeo2.draratec.composables.AdditionalVoiceAndMessagesBodyKt;
import sk.o2.mojeo2.draratec.datamodel.SliderItem;

public final class AdditionalBodyLambda implements Function2 {
    public final int switchIndex;
    public final SliderItem sliderItem;
    public final boolean flag;
    public final Function1 callback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final ComposableLambdaImpl content;
    public final int changed;

    public AdditionalBodyLambda(SliderItem sliderItem, boolean z, Function1 function1, Function0 function0, Function0 function02, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        // The last constructor argument selects the branch and the one before it is the changed
        // mask, so the argument order differs from the field order.
        this.switchIndex = i2;
        this.sliderItem = sliderItem;
        this.flag = z;
        this.callback = function1;
        this.firstAction = function0;
        this.secondAction = function02;
        this.content = composableLambdaImpl;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                // The Integer argument is only cast and dereferenced: a non-Integer throws
                // ClassCastException, null throws NullPointerException, and its value is never
                // read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored mask gets its lowest bit set before RecomposeScopeImplKt.a, so 4 is
                // passed as 5 and 5 stays 5.
                AdditionalDataBodyKt.b(this.sliderItem, this.flag, this.callback, this.firstAction, this.secondAction, this.content, composer, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AdditionalVoiceAndMessagesBodyKt.b(this.sliderItem, this.flag, this.callback, this.firstAction, this.secondAction, this.content, composer2, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.a;
        }
    }
}
