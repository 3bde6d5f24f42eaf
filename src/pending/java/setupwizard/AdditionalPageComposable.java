/*
 * Captures a slider item, a flag, a change callback and three actions. On invoke it renders one of
 * two setup wizard pages with them through the given Composer and returns Unit. Both pages receive
 * the same arguments in the same order, so the variant alone decides which page appears. The
 * changed mask passed on is always updateChangedFlags(1), whatever the caller's state.
 */
package setupwizard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.draratec.datamodel.SliderItem;
import sk.o2.mojeo2.draratec.setupwizard.pages.AdditionalDataPageKt;
import sk.o2.mojeo2.draratec.setupwizard.pages.AdditionalVoiceAndMessagesPageKt;

public final class AdditionalPageComposable implements Function2 {

    // 0 = additional data page, anything else = additional voice and messages page
    public final int variant;

    public final SliderItem sliderItem;

    public final boolean flag;

    public final Function1 onChange;

    public final Function0 firstAction;

    public final Function0 secondAction;

    public final Function0 thirdAction;

    /**
     * The int before variant is not stored. Fields go to the page functions in the order listed
     * here, so swapping two Function0 arguments swaps their roles on the page.
     */
    public AdditionalPageComposable(SliderItem sliderItem, boolean flag, Function1 onChange, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int ignored, int variant) {
        this.variant = variant;
        this.sliderItem = sliderItem;
        this.flag = flag;
        this.onChange = onChange;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The second argument is unboxed and discarded, so a null or non-Integer value
                // throws before the page renders.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AdditionalDataPageKt.showAdditionalDataPage(this.sliderItem, this.flag, this.onChange, this.firstAction, this.secondAction, this.thirdAction, composer, flags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AdditionalVoiceAndMessagesPageKt.showAdditionalVoiceAndMessagesPage(this.sliderItem, this.flag, this.onChange, this.firstAction, this.secondAction, this.thirdAction, composer2, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
