/*
 * Packs two captured objects and a kind code into one Compose content function that takes a
 * Composer and an Integer of changed flags. Kind 0 reads pages and the selected page from a state
 * holder and renders the intro content with three callbacks bound to the view model. Kind 1 hands
 * the view model to the controller's renderContent. Any other kind renders one IntroPage. The
 * constructor used fixes both kind and which object sits in first or second, so the casts in
 * invoke match only that pairing.
 */
package sk.o2.mojeo2.multisim.order.intro;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class MultiSimOrderIntroContentLambda implements Function2 {
    /**
     * first holds the view model for kinds 0 and 1 and the Modifier for kind 2, and second holds
     * the state, the controller or the IntroPageData in the same order.
     */
    public final Object first;
    public final Object second;
    // 0: screen content, 1: controller content, 2: single intro page
    public final int kind;

    public MultiSimOrderIntroContentLambda(MultiSimOrderIntroViewModel multiSimOrderIntroViewModel, MutableState mutableState) {
        this.kind = 0;
        this.first = multiSimOrderIntroViewModel;
        this.second = mutableState;
    }

    /**
     * Unlike the kind-0 constructor, the controller goes into second and the view model into
     * first.
     */
    public MultiSimOrderIntroContentLambda(MultiSimOrderIntroController multiSimOrderIntroController, MultiSimOrderIntroViewModel multiSimOrderIntroViewModel, int i) {
        this.kind = 1;
        this.second = multiSimOrderIntroController;
        this.first = multiSimOrderIntroViewModel;
    }

    public MultiSimOrderIntroContentLambda(Modifier modifier, IntroPageData introPageData, int i) {
        this.kind = 2;
        this.first = modifier;
        this.second = introPageData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        int kind = this.kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                MultiSimOrderIntroViewModel viewModel = (MultiSimOrderIntroViewModel) firstValue;
                State state = (State) secondValue;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                RoundedCornerShape shape = MultiSimOrderIntroScreenKt.introShape;
                // With changedFlags 2 the call gets 0 and false, with 3 it gets 1 and true, and
                // with 0 it gets 0 and true. A false result leads to E() and an early return with
                // nothing rendered.
                if (!composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer.E();
                    return unit;
                }
                // getValue is called separately for pages and for selectedPage, so each value
                // comes from its own read of the state.
                List<IntroPageData> pages = ((MultiSimOrderIntroViewModel.State) state.getValue()).pages;
                int selectedPage = ((MultiSimOrderIntroViewModel.State) state.getValue()).selectedPage;
                boolean viewModelChanged = composer.z(viewModel);
                Object remembered = composer.x();
                // A new reference to the view model's exitClicked is built and handed to q only
                // when z(viewModel) is true or x() returns Composer.Companion.a. Otherwise the
                // object x() returned is reused. The next two blocks follow the same pattern.
                if (viewModelChanged || remembered == Composer.Companion.a) {
                    remembered = new MultiSimOrderIntroScreenKt$MultiSimOrderIntroScreen$1$1$1(0, viewModel, MultiSimOrderIntroViewModel.class, "exitClicked", "exitClicked()V", 0);
                    composer.q(remembered);
                }
                KFunction exitClicked = (KFunction) remembered;
                boolean viewModelChanged2 = composer.z(viewModel);
                Object remembered2 = composer.x();
                if (viewModelChanged2 || remembered2 == Composer.Companion.a) {
                    remembered2 = new MultiSimOrderIntroScreenKt$MultiSimOrderIntroScreen$1$2$1(1, viewModel, MultiSimOrderIntroViewModel.class, "pageSelected", "pageSelected(I)V", 0);
                    composer.q(remembered2);
                }
                KFunction pageSelected = (KFunction) remembered2;
                boolean viewModelChanged3 = composer.z(viewModel);
                Object remembered3 = composer.x();
                if (viewModelChanged3 || remembered3 == Composer.Companion.a) {
                    remembered3 = new MultiSimOrderIntroScreenKt$MultiSimOrderIntroScreen$1$3$1(0, viewModel, MultiSimOrderIntroViewModel.class, "buttonClicked", "buttonClicked()V", 0);
                    composer.q(remembered3);
                }
                MultiSimOrderIntroScreenKt.MultiSimOrderIntroContent(pages, selectedPage, (Function0) exitClicked, (Function1) pageSelected, (Function0) ((KFunction) remembered3), composer, 0);
                return unit;
            case 1:
                MultiSimOrderIntroController controller = (MultiSimOrderIntroController) secondValue;
                MultiSimOrderIntroViewModel viewModel2 = (MultiSimOrderIntroViewModel) firstValue;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                controller.renderContent(viewModel2, composer2, RecomposeScopeImplKt.a(1));
                return unit;
            // Handles kind 2 and any other kind value, and passes RecomposeScopeImplKt.a(7)
            // instead of the flags.
            default:
                Modifier modifier = (Modifier) firstValue;
                IntroPageData introPageData = (IntroPageData) secondValue;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MultiSimOrderIntroScreenKt.IntroPage(modifier, introPageData, composer3, RecomposeScopeImplKt.a(7));
                return unit;
        }
    }
}
