/*
 * Routes one captured Function1 into one of twenty-two composables chosen by switchId; every
 * target takes the callback, the Composer and a flags word. invoke casts its arguments to Composer
 * and Integer and discards the Integer's value after a null check. It then sets bit 0 of the
 * stored flags and passes the result through updateChangedFlags before the call. Ids 0 to 11 all
 * target FaqTopicsKt and 12 to 17 target two bundling screen files. Ids 18 onward reach four
 * separate screens, with the default catching 21 and any other value.
 */
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.bundling.about.cashback.BundlingAboutCashbackScreenKt;
import sk.o2.mojeo2.bundling.about.faq.BundlingFaqScreenKt;
import sk.o2.mojeo2.bundling.about.faq.composables.FaqTopicsKt;
import sk.o2.mojeo2.bundling.cashback.claim.about.AboutCashbackVoucherScreenKt;
import sk.o2.mojeo2.callblocker.list.HeaderContentKt;
import sk.o2.mojeo2.velsario.ui.info.VelsaRioInfoScreenKt;
import sk.o2.mojeo2.membergetmember.HowItWorksScreenKt;

public final class SwitchComposeLambda implements Function2 {
    /**
     * Must lie in 0 to 21 to select a specific target; any other value, including a negative one,
     * runs the default branch just as 21 does.
     */
    public final int switchId;
    /**
     * Passed unchanged to whichever composable is chosen; this class never invokes it itself.
     */
    public final Function1 callback;
    /**
     * Holds the changed-flags word; it is never passed raw, always OR-ed with 1 first.
     */
    public final int changedBits;

    /**
     * Parameter order is callback, flags, then switchId, which differs from the field order.
     */
    public SwitchComposeLambda(Function1 function1, int i, int i2) {
        this.switchId = i2;
        this.callback = function1;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchId;
        // This cast throws for a non-Integer second argument in every branch; a null passes and
        // fails at the later intValue or getClass call.
        Integer num = (Integer) obj2;
        Function1 callback = this.callback;
        Composer composer = (Composer) obj;
        switch (i) {
            // Ids 0 to 4 and 6 to 11 each call a different topicItem function. Their numbering
            // does not follow the case numbers, so check the mapping before reordering cases.
            case 0:
                num.intValue();
                // Stored flags of 2 become 3 here, the value given to updateChangedFlags.
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                FaqTopicsKt.topicItem4(callback, composer, a);
                break;
            case 1:
                num.intValue();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                FaqTopicsKt.topicItem9(callback, composer, a2);
                break;
            case 2:
                num.intValue();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                FaqTopicsKt.topicItem12(callback, composer, a3);
                break;
            case 3:
                num.intValue();
                int a4 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                FaqTopicsKt.topicItem1(callback, composer, a4);
                break;
            case 4:
                num.intValue();
                int a5 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                FaqTopicsKt.topicItem10(callback, composer, a5);
                break;
            case 5:
                num.intValue();
                int a6 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Id 5 targets faqTopics rather than a single topicItem function.
                FaqTopicsKt.faqTopics(callback, composer, a6);
                break;
            case 6:
                num.intValue();
                int a7 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                FaqTopicsKt.topicItem11(callback, composer, a7);
                break;
            case 7:
                num.intValue();
                int a8 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                FaqTopicsKt.topicItem8(callback, composer, a8);
                break;
            case 8:
                num.intValue();
                int a9 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                FaqTopicsKt.topicItem7(callback, composer, a9);
                break;
            case 9:
                num.intValue();
                int a10 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                FaqTopicsKt.topicItem3(callback, composer, a10);
                break;
            case 10:
                num.intValue();
                int a11 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                FaqTopicsKt.topicItem6(callback, composer, a11);
                break;
            case 11:
                num.intValue();
                int a12 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                FaqTopicsKt.topicItem2(callback, composer, a12);
                break;
            case 12:
                num.intValue();
                int a13 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Id 12 is the first branch that leaves FaqTopicsKt.
                BundlingAboutCashbackScreenKt.CashbackBenefitsList(callback, composer, a13);
                break;
            case 13:
                num.intValue();
                int a14 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Ids 13 to 17 each call one BundlingFaqScreenKt function with the same callback.
                BundlingFaqScreenKt.htmlSection(callback, composer, a14);
                break;
            case 14:
                num.intValue();
                int a15 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BundlingFaqScreenKt.introSection(callback, composer, a15);
                break;
            case 15:
                num.intValue();
                int a16 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BundlingFaqScreenKt.bulletSection(callback, composer, a16);
                break;
            case 16:
                num.intValue();
                int a17 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BundlingFaqScreenKt.topicsSection(callback, composer, a17);
                break;
            case 17:
                num.intValue();
                int a18 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BundlingFaqScreenKt.cardsSection(callback, composer, a18);
                break;
            case 18:
                // Id 18 calls getClass on the raw object instead of intValue; both throw on null,
                // so the check behaves the same.
                obj2.getClass();
                int a19 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AboutCashbackVoucherScreenKt.VoucherInfoContent(callback, composer, a19);
                break;
            case 19:
                num.intValue();
                int a20 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Ids 19 and 20 call into two further screen files with the same argument shape.
                HeaderContentKt.HeaderContent(callback, composer, a20);
                break;
            case 20:
                num.intValue();
                int a21 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                VelsaRioInfoScreenKt.InfoFooter(callback, composer, a21);
                break;
            // Handles id 21 and any unlisted id, so a new id needs its own case above this branch
            // rather than relying on the default.
            default:
                obj2.getClass();
                int a22 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                HowItWorksScreenKt.showLinkDialog(callback, composer, a22);
                break;
        }
        // Every branch ends here, so invoke always returns Unit and its result carries no
        // information.
        return Unit.INSTANCE;
    }
}
