/*
 * Compose lambda for the bundling FAQ screen that runs one of two bodies, chosen by variant.
 * Variant 0 reads the change flags and, when shouldExecute allows it, remembers three callbacks
 * built around the view model: a FaqDismissFunction, a one-argument FaqLinkFunction and a
 * FaqAboutUrlFunction. It then hands them to faqContent, and otherwise skips to the end of the
 * group. Variant 1 uses the incoming flags only for a null check and calls BundlingFaqScreen again
 * with the same view model.
 */
package sk.o2.mojeo2.bundling.about.faq;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BundlingFaqScreenLambda implements Function2 {
    // 0 renders the screen content, otherwise restarts the whole screen
    public final int variant;
    public final BundlingFaqViewModel viewModel;

    /**
     * Builds the variant-0 lambda that renders faqContent; the captured view model is what every
     * callback created inside invoke wraps.
     */
    public BundlingFaqScreenLambda(BundlingFaqViewModel viewModel) {
        variant = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        switch (variant) {
            case 0:
                {
                    // Worked example of the test below: flags 2 gives (2 & 3) == 2, so
                    // shouldExecute receives false and bit 0 = 0; flags 3 gives 3 != 2, so it
                    // receives true and bit 0 = 1.
                    int flags = changedFlags;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        BundlingFaqViewModel viewModel = this.viewModel;
                        // Remember pattern: changedInstance compares the view model with the
                        // instance recorded at this point, and rememberedValue yields the Empty
                        // sentinel on first composition. A new FaqDismissFunction is therefore
                        // built only then or when the view model instance changes, and otherwise
                        // the stored one is reused so faqContent keeps a stable callback.
                        boolean backChanged = composer.changedInstance(viewModel);
                        Object backRef = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (backChanged || backRef == empty) {
                            FaqDismissFunction created = new FaqDismissFunction(viewModel);
                            composer.updateRememberedValue(created);
                            backRef = created;
                        }
                        Function0 onBack = (Function0) backRef;
                        // Each of the three callbacks repeats the check with its own
                        // changedInstance and rememberedValue calls, and Compose matches these by
                        // call position, so their order must stay the same on every recomposition.
                        boolean linkChanged = composer.changedInstance(viewModel);
                        Object linkRef = composer.rememberedValue();
                        if (linkChanged || linkRef == empty) {
                            linkRef = new FaqLinkFunction(viewModel);
                            composer.updateRememberedValue(linkRef);
                        }
                        Function1 onLink = (Function1) linkRef;
                        boolean moreInfoChanged = composer.changedInstance(viewModel);
                        Object moreInfoRef = composer.rememberedValue();
                        if (moreInfoChanged || moreInfoRef == empty) {
                            FaqAboutUrlFunction created = new FaqAboutUrlFunction(viewModel);
                            composer.updateRememberedValue(created);
                            moreInfoRef = created;
                        }
                        // The trailing 0 is the change-flag word handed to faqContent; the link
                        // callback is the only one taking an argument.
                        BundlingFaqScreenKt.faqContent(onBack, onLink, (Function0) moreInfoRef, composer, 0);
                    } else {
                        // Taken when shouldExecute returns false, so no callbacks are built and
                        // faqContent is not called on this pass.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Throws only if the flags argument is null; its value is otherwise not used.
                    changedFlags.getClass();
                    // The restart flags are built from 1, which sets bit 0, rather than from the
                    // incoming argument.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    BundlingFaqScreenKt.BundlingFaqScreen(this.viewModel, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The extra int only gives this constructor a signature distinct from the variant-0 one; it
     * always builds variant 1, which calls BundlingFaqScreen.
     */
    public BundlingFaqScreenLambda(BundlingFaqViewModel viewModel, int i) {
        variant = 1;
        this.viewModel = viewModel;
    }
}
