/*
 * Lambda that calls one of three content composables, faqContent, AboutCashbackVoucherContent or
 * OrderExitContent, passing the same dismiss, more-info and link callbacks and a stored flag word.
 * The first constructor always yields variant 0. The second constructor takes the variant
 * explicitly, and any value other than 0 or 1 selects OrderExitContent.
 */
package sk.o2.mojeo2.bundling.about.faq;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.bundling.cashback.claim.about.AboutCashbackVoucherScreenKt;
import sk.o2.mojeo2.multisim.order.exit.OrderExitScreenKt;

public final class FaqScreenLambda implements Function2 {
    // Selects which composable this restart lambda recomposes
    public final int variant;
    public final Function0 $onDismiss;
    public final Function1 $onLink;
    public final Function0 $onMoreInfo;
    public final int $$changed;

    public FaqScreenLambda(Function0 onDismiss, Function1 onLink, Function0 onMoreInfo, int changed) {
        variant = 0;
        this.$onDismiss = onDismiss;
        this.$onLink = onLink;
        this.$onMoreInfo = onMoreInfo;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (variant) {
            case 0:
                // $$changed | 1 sets bit 0 before the value reaches RecomposeScopeImplKt.a, so a
                // stored 4 becomes 5; all three branches pass their arguments in the same order.
                BundlingFaqScreenKt.faqContent(RecomposeScopeImplKt.a($$changed | 1), composer, $onDismiss,
                        $onMoreInfo, $onLink);
                break;
            case 1:
                AboutCashbackVoucherScreenKt.AboutCashbackVoucherContent(RecomposeScopeImplKt.a($$changed | 1),
                        composer, $onDismiss, $onMoreInfo, $onLink);
                break;
            default:
                OrderExitScreenKt.OrderExitContent(RecomposeScopeImplKt.a($$changed | 1), composer, $onDismiss,
                        $onMoreInfo, $onLink);
                break;
        }
        return Unit.a;
    }

    /**
     * Parameters arrive with onLink first, unlike the variant-0 constructor, so callers of this
     * overload must order the two kinds of callback accordingly.
     */
    public FaqScreenLambda(Function1 onLink, Function0 onDismiss, Function0 onMoreInfo, int changed, int variant) {
        this.variant = variant;
        $onLink = onLink;
        $onDismiss = onDismiss;
        $onMoreInfo = onMoreInfo;
        $$changed = changed;
    }
}
