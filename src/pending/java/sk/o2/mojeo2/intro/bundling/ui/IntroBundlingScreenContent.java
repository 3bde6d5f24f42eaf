/*
 * Draws the bundling intro screen in two roles fixed by which constructor was used: the
 * one-argument constructor sets contentIndex 0 and the two-argument one sets 1. Index 0 renders
 * IntroBundlingContent with two handlers bound to the view model's onboardingClicked and
 * infoClicked. Index 1 calls IntroBundlingScreen with the view model and RecomposeScopeImplKt.a(1)
 * as flags. Both paths return Unit.
 */
package sk.o2.mojeo2.intro.bundling.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class IntroBundlingScreenContent implements Function2 {
    public final int contentIndex;
    public final IntroBundlingViewModel viewModel;

    public IntroBundlingScreenContent(IntroBundlingViewModel introBundlingViewModel) {
        this.contentIndex = 0;
        this.viewModel = introBundlingViewModel;
    }

    public IntroBundlingScreenContent(IntroBundlingViewModel introBundlingViewModel, int flags) {
        this.contentIndex = 1;
        this.viewModel = introBundlingViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int index = this.contentIndex;
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        switch (index) {
            case 0:
                // If p returns false, E() is called and neither handler is built; for example,
                // flags 2 yields p(0, false).
                if (composer.p(flags.intValue() & 1, (flags.intValue() & 3) != 2)) {
                    IntroBundlingViewModel introBundlingViewModel = this.viewModel;
                    boolean onboardingChanged = composer.z(introBundlingViewModel);
                    Object onboardingClick = composer.x();
                    Object empty = Composer.Companion.a;
                    // Both handlers follow the same rule: each is rebuilt and stored with q when z
                    // reports the view model changed or x() returns the sentinel, otherwise the
                    // object from x() is used as is. The onboarding handler is always checked
                    // before the info handler.
                    if (onboardingChanged || onboardingClick == empty) {
                        onboardingClick = new IntroBundlingScreenKt$IntroBundlingScreen$1$1$1(0, introBundlingViewModel, IntroBundlingViewModel.class, "onboardingClicked", "onboardingClicked()V", 0);
                        composer.q(onboardingClick);
                    }
                    Function0 onOnboardingClick = (Function0) ((KFunction) onboardingClick);
                    boolean infoChanged = composer.z(introBundlingViewModel);
                    Object infoClick = composer.x();
                    if (infoChanged || infoClick == empty) {
                        infoClick = new IntroBundlingScreenKt$IntroBundlingScreen$1$2$1(0, introBundlingViewModel, IntroBundlingViewModel.class, "infoClicked", "infoClicked()V", 0);
                        composer.q(infoClick);
                    }
                    IntroBundlingScreenKt.IntroBundlingContent(onOnboardingClick, (Function0) ((KFunction) infoClick), composer, 0);
                    break;
                } else {
                    composer.E();
                    break;
                }
            default:
                flags.intValue();
                // Index 1 skips the p check and always delegates to IntroBundlingScreen.
                IntroBundlingScreenKt.IntroBundlingScreen(this.viewModel, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
