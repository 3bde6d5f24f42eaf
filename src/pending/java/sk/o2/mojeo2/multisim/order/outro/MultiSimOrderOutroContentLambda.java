/*
 * Offers two Compose content modes chosen by kind, both driven by one outro view model. Kind 0
 * reads the view model's stateFlow through the composer, takes the current contentType and renders
 * the outro content with link, activation-instructions and finish callbacks bound to the view
 * model. Kind 1 calls MultiSimOrderOutroScreen with the same view model. The two constructors
 * differ only in the kind they set.
 */
package sk.o2.mojeo2.multisim.order.outro;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class MultiSimOrderOutroContentLambda implements Function2 {
    // 0: screen content, 1: screen restart
    public final int kind;
    public final MultiSimOrderOutroViewModel viewModel;

    public MultiSimOrderOutroContentLambda(MultiSimOrderOutroViewModel multiSimOrderOutroViewModel) {
        this.kind = 0;
        this.viewModel = multiSimOrderOutroViewModel;
    }

    public MultiSimOrderOutroContentLambda(MultiSimOrderOutroViewModel multiSimOrderOutroViewModel, int i) {
        this.kind = 1;
        this.viewModel = multiSimOrderOutroViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // With changedFlags 2 the call gets 0 and false, and with 3 it gets 1 and true.
                // When it returns false, E() runs and nothing is rendered.
                if (!composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer.E();
                    return Unit.INSTANCE;
                }
                MultiSimOrderOutroViewModel multiSimOrderOutroViewModel = this.viewModel;
                // stateFlow is read through SnapshotStateKt.b with this composer on each pass, and
                // only contentType of the resulting state reaches the content.
                MultiSimOrderOutroViewModel.State.ContentType contentType = ((MultiSimOrderOutroViewModel.State) SnapshotStateKt.b(multiSimOrderOutroViewModel.stateFlow, composer).getValue()).contentType;
                boolean viewModelChanged = composer.z(multiSimOrderOutroViewModel);
                Object remembered = composer.x();
                // The bound reference is rebuilt and passed to q only when z(viewModel) is true or
                // x() returns Composer.Companion.a. Otherwise the earlier object from x() is
                // reused. The blocks for the other two callbacks work the same way.
                if (viewModelChanged || remembered == Composer.Companion.a) {
                    // linkClicked takes a String, so this reference is passed on as Function1,
                    // while the other two callbacks take no arguments and go as Function0.
                    remembered = new MultiSimOrderOutroScreenKt$MultiSimOrderOutroScreen$1$1$1(1, multiSimOrderOutroViewModel, MultiSimOrderOutroViewModel.class, "linkClicked", "linkClicked(Ljava/lang/String;)V", 0);
                    composer.q(remembered);
                }
                KFunction linkClicked = (KFunction) remembered;
                boolean viewModelChanged2 = composer.z(multiSimOrderOutroViewModel);
                Object remembered2 = composer.x();
                if (viewModelChanged2 || remembered2 == Composer.Companion.a) {
                    remembered2 = new MultiSimOrderOutroScreenKt$MultiSimOrderOutroScreen$1$2$1(0, multiSimOrderOutroViewModel, MultiSimOrderOutroViewModel.class, "activationInstructionsClicked", "activationInstructionsClicked()V", 0);
                    composer.q(remembered2);
                }
                KFunction activationInstructionsClicked = (KFunction) remembered2;
                boolean viewModelChanged3 = composer.z(multiSimOrderOutroViewModel);
                Object remembered3 = composer.x();
                if (viewModelChanged3 || remembered3 == Composer.Companion.a) {
                    remembered3 = new MultiSimOrderOutroScreenKt$MultiSimOrderOutroScreen$1$3$1(0, multiSimOrderOutroViewModel, MultiSimOrderOutroViewModel.class, "finishClicked", "finishClicked()V", 0);
                    composer.q(remembered3);
                }
                MultiSimOrderOutroScreenKt.MultiSimOrderOutroContent(contentType, (Function1) linkClicked, (Function0) activationInstructionsClicked, (Function0) ((KFunction) remembered3), composer, 0);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here. changedArg is only checked to be a non-null
            // Integer, and RecomposeScopeImplKt.a(1) is passed instead.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MultiSimOrderOutroScreenKt.MultiSimOrderOutroScreen(this.viewModel, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
