/*
 * Provides two Compose content modes for the SIM type selection screen, picked by kind. Kind 0
 * reads the current SIM type from a state holder and renders the selection content with five
 * callbacks bound to the view model: back, exit, SIM type selected, about eSIM and proceed. Kind 1
 * calls the controller's renderContent with the view model. The constructor decides both kind and
 * what first holds, and invoke's cast of first relies on that pairing.
 */
package sk.o2.mojeo2.multisim.order.simtypeselection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.mojeo2.multisim.MultiSim;

public final class MultiSimOrderSimTypeSelectionContentLambda implements Function2 {
    /**
     * Holds the MutableState for kind 0 and the controller for kind 1, and invoke casts it to
     * match its kind.
     */
    public final Object first;
    public final MultiSimOrderSimTypeSelectionViewModel viewModel;
    // 0: screen content, 1: controller content
    public final int kind;

    public MultiSimOrderSimTypeSelectionContentLambda(MultiSimOrderSimTypeSelectionController multiSimOrderSimTypeSelectionController, MultiSimOrderSimTypeSelectionViewModel multiSimOrderSimTypeSelectionViewModel, int i) {
        this.kind = 1;
        this.first = multiSimOrderSimTypeSelectionController;
        this.viewModel = multiSimOrderSimTypeSelectionViewModel;
    }

    public MultiSimOrderSimTypeSelectionContentLambda(MultiSimOrderSimTypeSelectionViewModel multiSimOrderSimTypeSelectionViewModel, MutableState mutableState) {
        this.kind = 0;
        this.first = mutableState;
        this.viewModel = multiSimOrderSimTypeSelectionViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // With changedFlags 2 the call gets 0 and false, and with 3 it gets 1 and true. A
                // false result runs E() and returns Unit without rendering.
                if (!composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer.E();
                    return Unit.INSTANCE;
                }
                // Only simType is taken from the current state value, so no other field of the
                // state reaches the content.
                MultiSim.SimType simType = ((MultiSimOrderSimTypeSelectionViewModel.State) ((State) this.first).getValue()).simType;
                MultiSimOrderSimTypeSelectionViewModel multiSimOrderSimTypeSelectionViewModel = this.viewModel;
                boolean viewModelChanged = composer.z(multiSimOrderSimTypeSelectionViewModel);
                Object remembered = composer.x();
                // A fresh reference to backClicked is built and handed to q only when z(viewModel)
                // is true or x() returns Composer.Companion.a. Otherwise the object from x() is
                // reused. All five callback blocks repeat this pattern for their own method.
                if (viewModelChanged || remembered == Composer.Companion.a) {
                    remembered = new MultiSimOrderSimTypeSelectionScreenKt$MultiSimOrderSimTypeSelectionScreen$1$1$1(0, multiSimOrderSimTypeSelectionViewModel, MultiSimOrderSimTypeSelectionViewModel.class, "backClicked", "backClicked()V", 0);
                    composer.q(remembered);
                }
                KFunction backClicked = (KFunction) remembered;
                boolean viewModelChanged2 = composer.z(multiSimOrderSimTypeSelectionViewModel);
                Object remembered2 = composer.x();
                if (viewModelChanged2 || remembered2 == Composer.Companion.a) {
                    remembered2 = new MultiSimOrderSimTypeSelectionScreenKt$MultiSimOrderSimTypeSelectionScreen$1$2$1(0, multiSimOrderSimTypeSelectionViewModel, MultiSimOrderSimTypeSelectionViewModel.class, "exitClicked", "exitClicked()V", 0);
                    composer.q(remembered2);
                }
                KFunction exitClicked = (KFunction) remembered2;
                boolean viewModelChanged3 = composer.z(multiSimOrderSimTypeSelectionViewModel);
                Object remembered3 = composer.x();
                if (viewModelChanged3 || remembered3 == Composer.Companion.a) {
                    // simTypeSelected takes a MultiSim.SimType, so this reference is passed as
                    // Function1, while the other four take no arguments and are passed as
                    // Function0.
                    remembered3 = new MultiSimOrderSimTypeSelectionScreenKt$MultiSimOrderSimTypeSelectionScreen$1$3$1(1, multiSimOrderSimTypeSelectionViewModel, MultiSimOrderSimTypeSelectionViewModel.class, "simTypeSelected", "simTypeSelected(Lsk/o2/mojeo2/multisim/MultiSim$SimType;)V", 0);
                    composer.q(remembered3);
                }
                KFunction simTypeSelected = (KFunction) remembered3;
                boolean viewModelChanged4 = composer.z(multiSimOrderSimTypeSelectionViewModel);
                Object remembered4 = composer.x();
                if (viewModelChanged4 || remembered4 == Composer.Companion.a) {
                    remembered4 = new MultiSimOrderSimTypeSelectionScreenKt$MultiSimOrderSimTypeSelectionScreen$1$4$1(0, multiSimOrderSimTypeSelectionViewModel, MultiSimOrderSimTypeSelectionViewModel.class, "aboutESimClicked", "aboutESimClicked()V", 0);
                    composer.q(remembered4);
                }
                KFunction aboutESimClicked = (KFunction) remembered4;
                boolean viewModelChanged5 = composer.z(multiSimOrderSimTypeSelectionViewModel);
                Object remembered5 = composer.x();
                if (viewModelChanged5 || remembered5 == Composer.Companion.a) {
                    remembered5 = new MultiSimOrderSimTypeSelectionScreenKt$MultiSimOrderSimTypeSelectionScreen$1$5$1(0, multiSimOrderSimTypeSelectionViewModel, MultiSimOrderSimTypeSelectionViewModel.class, "proceedClicked", "proceedClicked()V", 0);
                    composer.q(remembered5);
                }
                // The arguments run in the order simType, back, exit, select, about eSIM and
                // proceed, which matches the order in which the references are built. The last
                // argument is 0.
                MultiSimOrderSimTypeSelectionScreenKt.MultiSimOrderSimTypeSelectionContent(simType, (Function0) backClicked, (Function0) exitClicked, (Function1) simTypeSelected, (Function0) aboutESimClicked, (Function0) ((KFunction) remembered5), composer, 0);
                return Unit.INSTANCE;
            // Any kind other than 0 casts first to the controller and renders through it.
            // changedArg is only checked to be a non-null Integer, and RecomposeScopeImplKt.a(1)
            // is passed in its place.
            default:
                MultiSimOrderSimTypeSelectionController controller = (MultiSimOrderSimTypeSelectionController) this.first;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                controller.renderContent(this.viewModel, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
