/*
 * Adapts the multi-SIM order category selection screen to a two-argument composable callback that
 * receives a Composer and an integer of change flags. With a controller and view model, invoke
 * forwards to the controller's renderContent. With the view model and a state holder, invoke reads
 * exit-button visibility, pages, selected page and the processing flag from the state. It then
 * draws CategorySelectionContent with four callbacks bound to the view model: back, exit, page
 * selection and proceed. Which constructor ran fixes the variant, and therefore the type the
 * shared Object field is cast to.
 */
package sk.o2.mojeo2.multisim.order.categoryselection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class OrderCategoryScreenLambda implements Function2 {

    // Holds the screen state for variant 0 and the controller for variant 1.
    public final Object controller;

    public final MultiSimOrderCategorySelectionViewModel viewModel;
    // 0: renders the screen content from the state, 1: renders the controller's content.
    public final int variant;

    /**
     * Sets variant 1 whatever value is passed as i, so instances built here always take the
     * controller path.
     */
    public OrderCategoryScreenLambda(MultiSimOrderCategorySelectionController multiSimOrderCategorySelectionController, MultiSimOrderCategorySelectionViewModel multiSimOrderCategorySelectionViewModel, int i) {
        this.variant = 1;
        this.controller = multiSimOrderCategorySelectionController;
        this.viewModel = multiSimOrderCategorySelectionViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (this.variant) {
            case 0:
                State state = (State) this.controller;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Draws only when composer.p returns true. For changed = 2 the low two bits equal
                // 2, giving arguments 0 and false; for changed = 3 they give 1 and true. Otherwise
                // composer.E() is called and nothing is drawn.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // Each of the four state fields comes from its own getValue() call on the
                    // state, each cast to the view model's State type.
                    boolean exitButtonVisible = ((MultiSimOrderCategorySelectionViewModel.State) state.getValue()).exitButtonVisible;
                    List pages = ((MultiSimOrderCategorySelectionViewModel.State) state.getValue()).pages;
                    int selectedPage = ((MultiSimOrderCategorySelectionViewModel.State) state.getValue()).selectedPage;
                    boolean processing = ((MultiSimOrderCategorySelectionViewModel.State) state.getValue()).processing;
                    MultiSimOrderCategorySelectionViewModel multiSimOrderCategorySelectionViewModel = this.viewModel;
                    boolean backChanged = composer.z(multiSimOrderCategorySelectionViewModel);
                    Object backRemembered = composer.x();
                    // The back callback is rebuilt and passed to composer.q only when composer.z
                    // returns true for the view model or composer.x returned Composer.Companion.a.
                    // Otherwise the object from composer.x is reused.
                    if (backChanged || backRemembered == Composer.Companion.a) {
                        MultiSimOrderCategorySelectionScreenKt$MultiSimOrderCategorySelectionScreen$1$1$1 backClick = new MultiSimOrderCategorySelectionScreenKt$MultiSimOrderCategorySelectionScreen$1$1$1(0, multiSimOrderCategorySelectionViewModel, MultiSimOrderCategorySelectionViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backClick);
                        backRemembered = backClick;
                    }
                    Function0 onBack = (Function0) ((KFunction) backRemembered);
                    boolean exitChanged = composer.z(multiSimOrderCategorySelectionViewModel);
                    Object exitRemembered = composer.x();
                    // Applies the same rebuild-or-reuse rule to the callback bound to exitClicked.
                    if (exitChanged || exitRemembered == Composer.Companion.a) {
                        exitRemembered = new MultiSimOrderCategorySelectionScreenKt$MultiSimOrderCategorySelectionScreen$1$2$1(0, multiSimOrderCategorySelectionViewModel, MultiSimOrderCategorySelectionViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(exitRemembered);
                    }
                    Function0 onExit = (Function0) ((KFunction) exitRemembered);
                    boolean pageChanged = composer.z(multiSimOrderCategorySelectionViewModel);
                    Object pageRemembered = composer.x();
                    // Page selection is the only callback built with arity 1 and cast to
                    // Function1. This lets the content pass the chosen page index to
                    // pageSelected(int).
                    if (pageChanged || pageRemembered == Composer.Companion.a) {
                        pageRemembered = new MultiSimOrderCategorySelectionScreenKt$MultiSimOrderCategorySelectionScreen$1$3$1(1, multiSimOrderCategorySelectionViewModel, MultiSimOrderCategorySelectionViewModel.class, "pageSelected", "pageSelected(I)V", 0);
                        composer.q(pageRemembered);
                    }
                    Function1 onPageSelected = (Function1) ((KFunction) pageRemembered);
                    boolean proceedChanged = composer.z(multiSimOrderCategorySelectionViewModel);
                    Object proceedRemembered = composer.x();
                    // Applies the same rule to the proceed callback, which takes no argument, like
                    // back and exit.
                    if (proceedChanged || proceedRemembered == Composer.Companion.a) {
                        proceedRemembered = new MultiSimOrderCategorySelectionScreenKt$MultiSimOrderCategorySelectionScreen$1$4$1(0, multiSimOrderCategorySelectionViewModel, MultiSimOrderCategorySelectionViewModel.class, "proceedClicked", "proceedClicked()V", 0);
                        composer.q(proceedRemembered);
                    }
                    // The four state values come first, then back, exit, page-selection and
                    // proceed callbacks in that order, and the flags argument is fixed at 0.
                    MultiSimOrderCategorySelectionScreenKt.CategorySelectionContent(exitButtonVisible, pages, selectedPage, processing, onBack, onExit, onPageSelected, (Function0) ((KFunction) proceedRemembered), composer, 0);
                } else {
                    composer.E();
                }
                result = Unit.INSTANCE;
                return result;
            default:
                MultiSimOrderCategorySelectionController selectionController = (MultiSimOrderCategorySelectionController) this.controller;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags passed on come from RecomposeScopeImplKt.a(1), not from the incoming
                // integer.
                int changedFlags = RecomposeScopeImplKt.a(1);
                selectionController.renderContent(this.viewModel, composer2, changedFlags);
                result = Unit.INSTANCE;
                return result;
        }
    }

    /**
     * Sets variant 0, so the controller field holds the MutableState that case 0 reads its four
     * values from.
     */
    public OrderCategoryScreenLambda(MultiSimOrderCategorySelectionViewModel multiSimOrderCategorySelectionViewModel, MutableState mutableState) {
        this.variant = 0;
        this.viewModel = multiSimOrderCategorySelectionViewModel;
        this.controller = mutableState;
    }
}
