/*
 * Draws the intro screen in two roles chosen by contentIndex. Index 0 renders IntroToolbar with a
 * click handler bound to the view model's loginClicked. Any other index wraps a fresh index-0
 * instance in a composable lambda and renders it inside Mo2Theme, so the outer instance supplies
 * the theme and the inner one the toolbar. In both roles, when composer.p returns false, E() is
 * called and nothing else is drawn.
 */
package sk.o2.mojeo2.intro;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.mojeo2.base.theme.ThemeKt;

public final class IntroScreenContent implements Function2 {
    public final int contentIndex;
    public final IntroViewModel viewModel;

    public IntroScreenContent(IntroViewModel introViewModel, int contentIndex) {
        this.contentIndex = contentIndex;
        this.viewModel = introViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int index = this.contentIndex;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        switch (index) {
            case 0:
                // Worked flags: 3 gives p(1, true), while 2 gives p(0, false) because 2 & 3 equals
                // 2.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    IntroViewModel introViewModel = this.viewModel;
                    boolean changed = composer.z(introViewModel);
                    Object remembered = composer.x();
                    // A new loginClicked reference is built and stored with q only when z reports
                    // the view model changed or x() returns the Composer.Companion.a sentinel;
                    // otherwise the object from x() is cast and used as is.
                    if (changed || remembered == Composer.Companion.a) {
                        IntroController$onViewCreated$1$1$1$1 onLoginClick = new IntroController$onViewCreated$1$1$1$1(0, introViewModel, IntroViewModel.class, "loginClicked", "loginClicked()V", 0);
                        composer.q(onLoginClick);
                        remembered = onLoginClick;
                    }
                    IntroToolbarKt.IntroToolbar(SizeKt.d(Modifier.Companion.v, 1.0f), (Function0) ((KFunction) remembered), composer, 6);
                    break;
                } else {
                    composer.E();
                    return Unit.INSTANCE;
                }
            default:
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    // The inner instance is always built with index 0, so the lambda draws the
                    // toolbar branch and never recurses into this default branch.
                    ThemeKt.Mo2Theme(ComposableLambdaKt.b(1269272278, new IntroScreenContent(this.viewModel, 0), composer), composer, 6);
                    break;
                } else {
                    composer.E();
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
