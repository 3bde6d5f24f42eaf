/*
 * Holds the thirteen arguments of a composable call and replays them when invoked with a Composer
 * and an Integer. These are a slider item, three flags, an int, a Function1, three Function0
 * actions, content, a changed mask, a defaults mask and a branch selector. switchIndex 0 routes to
 * AdditionalDataBodyKt.a and any other value to AdditionalVoiceAndMessagesBodyKt.a. Both receive
 * the same arguments in the same order, and the call returns Unit.a.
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

public final class AdditionalDataOrVoiceLambda implements Function2 {
    public final int switchIndex;
    public final SliderItem sliderItem;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int value;
    public final Function1 callback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    public AdditionalDataOrVoiceLambda(SliderItem sliderItem, boolean z, boolean z2, boolean z3, int i, Function1 function1, Function0 function0, Function0 function02, Function0 function03, ComposableLambdaImpl composableLambdaImpl, int i2, int i3, int i4) {
        // i4, the last argument, picks the branch. i2 is the changed mask and i3 is the defaults
        // mask, so swapping them at a call site would send wrong masks without any error.
        this.switchIndex = i4;
        this.sliderItem = sliderItem;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.value = i;
        this.callback = function1;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.content = composableLambdaImpl;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                // The Integer argument is cast and null-checked only; its value is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only the changed mask gets its lowest bit set (2 becomes 3) before
                // RecomposeScopeImplKt.a. The defaults mask is passed unchanged, so both branches
                // receive identical masks.
                AdditionalDataBodyKt.a(this.sliderItem, this.firstFlag, this.secondFlag, this.thirdFlag, this.value, this.callback, this.firstAction, this.secondAction, this.thirdAction, this.content, composer, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AdditionalVoiceAndMessagesBodyKt.a(this.sliderItem, this.firstFlag, this.secondFlag, this.thirdFlag, this.value, this.callback, this.firstAction, this.secondAction, this.thirdAction, this.content, composer2, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
                return Unit.a;
        }
    }
}
