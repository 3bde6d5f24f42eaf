/*
 * Lambda that calls one of five composables, chosen by variant, each time passing the same title,
 * primary button title, primary button trigger and a stored flag word. Variants 0, 2 and 3 and the
 * default call tierDetailsDialog, InvoiceDeliverySelectionContent, PromotionHighlightContent and
 * StoryContent, each with RecomposeScopeImplKt.a($$changed | 1). Variant 1 calls
 * FinDocsInfoMessage with RecomposeScopeImplKt.a(1) and passes $$changed as a separate final
 * argument. The incoming Integer is only cast and then given a getClass or intValue call whose
 * result is discarded.
 */
package sk.o2.mojeo2.bundling.about.tier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.evdera.list.FinDocsScreenKt;
import sk.o2.mojeo2.invoicedelivery.selection.InvoiceDeliverySelectionScreenKt;
import sk.o2.mojeo2.onboarding.tariffselection.promotionhighlight.OnboardingPromotionHighlightScreenKt;
import sk.o2.stories.ui.composables.StoryContentKt;

public final class TierScreenLambda implements Function2 {
    // Selects which composable this restart lambda recomposes
    public final int variant;
    public final String $title;
    public final String $primaryButtonTitle;
    public final Function0 $primaryButtonTrigger;
    public final int $$changed;

    /**
     * Always builds variant 1, which calls FinDocsInfoMessage; here the flag word is the last
     * parameter.
     */
    public TierScreenLambda(String title, String primaryButtonTitle, Function0 primaryButtonTrigger, int i, int changed) {
        variant = 1;
        this.$title = title;
        this.$primaryButtonTitle = primaryButtonTitle;
        this.$primaryButtonTrigger = primaryButtonTrigger;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // OR-ing 1 sets bit 0 before the value goes to RecomposeScopeImplKt.a; for
                    // example, a stored 2 becomes 3.
                    int updatedFlags = RecomposeScopeImplKt.a($$changed | 1);
                    BundlingTierDetailsScreenKt.tierDetailsDialog($title, $primaryButtonTitle, $primaryButtonTrigger,
                            composer, updatedFlags);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Unlike the other branches, this flag word is built from 1 alone, and
                    // $$changed reaches FinDocsInfoMessage unchanged as its last argument.
                    int updatedFlags = RecomposeScopeImplKt.a(1);
                    FinDocsScreenKt.FinDocsInfoMessage($title, $primaryButtonTitle, $primaryButtonTrigger, composer,
                            updatedFlags, $$changed);
                    break;
                }
            case 2:
                {
                    // The intValue and getClass calls used across the branches both throw on a
                    // null argument, and each result is discarded.
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int updatedFlags = RecomposeScopeImplKt.a($$changed | 1);
                    InvoiceDeliverySelectionScreenKt.InvoiceDeliverySelectionContent($title, $primaryButtonTitle,
                            $primaryButtonTrigger, composer, updatedFlags);
                    break;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = RecomposeScopeImplKt.a($$changed | 1);
                    OnboardingPromotionHighlightScreenKt.PromotionHighlightContent($title, $primaryButtonTitle,
                            $primaryButtonTrigger, composer, updatedFlags);
                    break;
                }
            // Every variant above 3, and any negative one, ends up in StoryContent.
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int updatedFlags = RecomposeScopeImplKt.a($$changed | 1);
                    StoryContentKt.StoryContent($title, $primaryButtonTitle, $primaryButtonTrigger, composer,
                            updatedFlags);
                    break;
                }
        }
        return Unit.a;
    }

    /**
     * The trailing byte keeps this parameter list distinct from the other constructor's, which
     * also takes two Strings, a Function0 and two ints.
     */
    public TierScreenLambda(String title, String primaryButtonTitle, Function0 primaryButtonTrigger, int changed,
            int variant, byte b) {
        this.variant = variant;
        $title = title;
        $primaryButtonTitle = primaryButtonTitle;
        $primaryButtonTrigger = primaryButtonTrigger;
        $$changed = changed;
    }
}
