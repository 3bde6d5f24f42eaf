package sk.o2.mojeo2.bundling.about.faq;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Variant 0 draws the FAQ content with callbacks bound to the view model. Variant 1 draws
 * BundlingFaqScreen itself.
 */
public final class BundlingFaqScreenLambda implements Function2 {
    // 0 renders the screen content, otherwise restarts the whole screen
    public final int variant;
    public final BundlingFaqViewModel $viewModel;

    public BundlingFaqScreenLambda(BundlingFaqViewModel viewModel) {
        variant = 0;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        Integer changedFlags = (Integer) o1;
        switch (variant) {
            case 0:
                {
                    int flags = changedFlags;
                    // Flags 6 give p(0, false) and flags 3 give p(1, true). When p returns false,
                    // only E runs.
                    if (composer.p(flags & 1, (flags & 3) != 2)) {
                        BundlingFaqViewModel viewModel = this.$viewModel;
                        boolean backChanged = composer.z(viewModel);
                        Object backRef = composer.x();
                        Object empty = Composer.Companion.a;
                        // A reference is rebuilt and handed to q only when z returns true for the
                        // view model or x returns the object held in empty. Each cast assumes the
                        // value read at this position is the one built here, so keep the three
                        // groups in this order.
                        if (backChanged || backRef == empty) {
                            // The leading 0 matches the empty parameter list in "backClicked()V".
                            // The linkClicked reference uses 1 for its single String parameter;
                            // each count must agree with its Function0 or Function1 cast.
                            BundlingFaqScreenKt$BundlingFaqScreen$1$1$1 created = new BundlingFaqScreenKt$BundlingFaqScreen$1$1$1(0,
                                    viewModel, BundlingFaqViewModel.class, "backClicked", "backClicked()V", 0);
                            composer.q(created);
                            backRef = created;
                        }
                        Function0 onBack = (Function0) (KFunction) backRef;
                        boolean linkChanged = composer.z(viewModel);
                        Object linkRef = composer.x();
                        if (linkChanged || linkRef == empty) {
                            linkRef = new BundlingFaqScreenKt$BundlingFaqScreen$1$2$1(1, viewModel, BundlingFaqViewModel.class,
                                    "linkClicked", "linkClicked(Ljava/lang/String;)V", 0);
                            composer.q(linkRef);
                        }
                        Function1 onLink = (Function1) (KFunction) linkRef;
                        boolean moreInfoChanged = composer.z(viewModel);
                        Object moreInfoRef = composer.x();
                        if (moreInfoChanged || moreInfoRef == empty) {
                            BundlingFaqScreenKt$BundlingFaqScreen$1$3$1 created = new BundlingFaqScreenKt$BundlingFaqScreen$1$3$1(0,
                                    viewModel, BundlingFaqViewModel.class, "moreInfoClicked", "moreInfoClicked()V", 0);
                            composer.q(created);
                            moreInfoRef = created;
                        }
                        // Flags are always 0 here. Argument order is back, more info, link.
                        BundlingFaqScreenKt.faqContent(0, composer, onBack, (Function0) (KFunction) moreInfoRef, onLink);
                    } else {
                        composer.E();
                    }
                    return Unit.a;
                }
            default:
                {
                    // Throws NullPointerException on a null flags value; the value itself is not
                    // used.
                    changedFlags.getClass();
                    int updatedFlags = RecomposeScopeImplKt.a(1);
                    BundlingFaqScreenKt.BundlingFaqScreen(this.$viewModel, composer, updatedFlags);
                    return Unit.a;
                }
        }
    }

    /**
     * The int argument is ignored, and this constructor always selects variant 1.
     */
    public BundlingFaqScreenLambda(BundlingFaqViewModel viewModel, int i) {
        variant = 1;
        this.$viewModel = viewModel;
    }
}
