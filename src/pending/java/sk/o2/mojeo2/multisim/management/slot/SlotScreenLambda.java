/*
 * Adapts the multi-SIM slot screen to a two-argument composable callback that takes a Composer and
 * an integer of change flags. The three-argument constructor pairs a slot controller with its view
 * model, and invoke then delegates to the controller's renderContent. The two-argument constructor
 * pairs the view model with a state holder; invoke then reads the header from the current state
 * and draws MultiSimSlotContent with back and disclaimer callbacks bound to the view model. One
 * Object field carries either the controller or the state, so its cast in invoke must match the
 * variant set by the constructor that built the instance.
 */
package sk.o2.mojeo2.multisim.management.slot;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class SlotScreenLambda implements Function2 {

    // Holds the screen state for variant 0 and the controller for variant 1.
    public final Object controller;

    public final MultiSimSlotViewModel viewModel;
    // 0: renders the screen content from the state, 1: renders the controller's content.
    public final int variant;

    /**
     * Sets variant 1 whatever value is passed as i, so instances built here always take the
     * controller path.
     */
    public SlotScreenLambda(MultiSimSlotController multiSimSlotController, MultiSimSlotViewModel multiSimSlotViewModel, int i) {
        this.variant = 1;
        this.controller = multiSimSlotController;
        this.viewModel = multiSimSlotViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (this.variant) {
            case 0:
                State state = (State) this.controller;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Draws only when composer.p returns true for these arguments. For changed = 2 the
                // low two bits give 2, so the arguments are 0 and false; for changed = 3 they are
                // 1 and true. Otherwise composer.E() is called and nothing is drawn.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    HeaderItem header = ((MultiSimSlotViewModel.State) state.getValue()).header;
                    MultiSimSlotViewModel multiSimSlotViewModel = this.viewModel;
                    boolean backChanged = composer.z(multiSimSlotViewModel);
                    Object backRemembered = composer.x();
                    // A new back callback bound to backClicked is built and handed to composer.q
                    // only when composer.z returns true for the view model or composer.x returned
                    // Composer.Companion.a. Otherwise the object from composer.x is reused.
                    if (backChanged || backRemembered == Composer.Companion.a) {
                        MultiSimSlotScreenKt$MultiSimSlotScreen$1$1$1 backClick = new MultiSimSlotScreenKt$MultiSimSlotScreen$1$1$1(0, multiSimSlotViewModel, MultiSimSlotViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backClick);
                        backRemembered = backClick;
                    }
                    Function0 onBack = (Function0) ((KFunction) backRemembered);
                    boolean disclaimerChanged = composer.z(multiSimSlotViewModel);
                    Object disclaimerRemembered = composer.x();
                    // Applies the same rebuild-or-reuse rule to the callback bound to
                    // disclaimerButtonClicked.
                    if (disclaimerChanged || disclaimerRemembered == Composer.Companion.a) {
                        disclaimerRemembered = new MultiSimSlotScreenKt$MultiSimSlotScreen$1$2$1(0, multiSimSlotViewModel, MultiSimSlotViewModel.class, "disclaimerButtonClicked", "disclaimerButtonClicked()V", 0);
                        composer.q(disclaimerRemembered);
                    }
                    MultiSimSlotScreenKt.MultiSimSlotContent(header, onBack, (Function0) ((KFunction) disclaimerRemembered), composer, 0);
                } else {
                    composer.E();
                }
                result = Unit.INSTANCE;
                return result;
            default:
                MultiSimSlotController slotController = (MultiSimSlotController) this.controller;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags passed on come from RecomposeScopeImplKt.a(1), not from the incoming
                // integer.
                int changedFlags = RecomposeScopeImplKt.a(1);
                slotController.renderContent(this.viewModel, composer2, changedFlags);
                result = Unit.INSTANCE;
                return result;
        }
    }

    /**
     * Sets variant 0, so the controller field holds the MutableState that case 0 casts to State.
     */
    public SlotScreenLambda(MultiSimSlotViewModel multiSimSlotViewModel, MutableState mutableState) {
        this.variant = 0;
        this.viewModel = multiSimSlotViewModel;
        this.controller = mutableState;
    }
}
