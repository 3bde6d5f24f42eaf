/*
 * Adapts the multi-SIM slots list screen to a two-argument composable callback that receives a
 * Composer and an integer of change flags. When built with a controller and view model, invoke
 * forwards to the controller's renderContent. When built with the view model and a state holder,
 * invoke reads the item list from the state's current value and draws SlotList with back, about
 * and item-click callbacks bound to the view model. The shared Object field is cast to State or to
 * MultiSimSlotsController according to the variant, so a mismatch fails with ClassCastException.
 */
package sk.o2.mojeo2.multisim.management.slots;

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

public final class SlotsScreenLambda implements Function2 {

    // Holds the screen state for variant 0 and the controller for variant 1.
    public final Object controller;

    public final MultiSimSlotsViewModel viewModel;
    // 0: renders the screen content from the state, 1: renders the controller's content.
    public final int variant;

    /**
     * Sets variant 1 whatever value is passed as i, so instances built here always render through
     * the controller.
     */
    public SlotsScreenLambda(MultiSimSlotsController multiSimSlotsController, MultiSimSlotsViewModel multiSimSlotsViewModel, int i) {
        this.variant = 1;
        this.controller = multiSimSlotsController;
        this.viewModel = multiSimSlotsViewModel;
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
                // composer.E() is called and the list is not drawn.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    List items = ((MultiSimSlotsViewModel.State) state.getValue()).items;
                    MultiSimSlotsViewModel multiSimSlotsViewModel = this.viewModel;
                    boolean backChanged = composer.z(multiSimSlotsViewModel);
                    Object backRemembered = composer.x();
                    // The back callback is rebuilt and passed to composer.q only when composer.z
                    // returns true for the view model or composer.x returned Composer.Companion.a.
                    // Otherwise the object from composer.x is reused.
                    if (backChanged || backRemembered == Composer.Companion.a) {
                        MultiSimSlotsScreenKt$MultiSimSlotsScreen$1$1$1 backClick = new MultiSimSlotsScreenKt$MultiSimSlotsScreen$1$1$1(0, multiSimSlotsViewModel, MultiSimSlotsViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backClick);
                        backRemembered = backClick;
                    }
                    Function0 onBack = (Function0) ((KFunction) backRemembered);
                    boolean aboutChanged = composer.z(multiSimSlotsViewModel);
                    Object aboutRemembered = composer.x();
                    // Applies the same rebuild-or-reuse rule to the callback bound to
                    // aboutClicked.
                    if (aboutChanged || aboutRemembered == Composer.Companion.a) {
                        aboutRemembered = new MultiSimSlotsScreenKt$MultiSimSlotsScreen$1$2$1(0, multiSimSlotsViewModel, MultiSimSlotsViewModel.class, "aboutClicked", "aboutClicked()V", 0);
                        composer.q(aboutRemembered);
                    }
                    Function0 onAbout = (Function0) ((KFunction) aboutRemembered);
                    boolean itemChanged = composer.z(multiSimSlotsViewModel);
                    Object itemRemembered = composer.x();
                    // The item callback is built with arity 1 and cast to Function1, unlike the
                    // other two. This lets SlotList pass the clicked SlotItem through to
                    // itemClicked.
                    if (itemChanged || itemRemembered == Composer.Companion.a) {
                        itemRemembered = new MultiSimSlotsScreenKt$MultiSimSlotsScreen$1$3$1(1, multiSimSlotsViewModel, MultiSimSlotsViewModel.class, "itemClicked", "itemClicked(Lsk/o2/mojeo2/multisim/management/slots/SlotItem;)V", 0);
                        composer.q(itemRemembered);
                    }
                    MultiSimSlotsScreenKt.SlotList(items, onBack, onAbout, (Function1) ((KFunction) itemRemembered), composer, 0);
                } else {
                    composer.E();
                }
                result = Unit.INSTANCE;
                return result;
            default:
                MultiSimSlotsController slotsController = (MultiSimSlotsController) this.controller;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags passed on come from RecomposeScopeImplKt.a(1), not from the incoming
                // integer.
                int changedFlags = RecomposeScopeImplKt.a(1);
                slotsController.renderContent(this.viewModel, composer2, changedFlags);
                result = Unit.INSTANCE;
                return result;
        }
    }

    /**
     * Sets variant 0, so the controller field holds the MutableState that case 0 reads the items
     * from.
     */
    public SlotsScreenLambda(MultiSimSlotsViewModel multiSimSlotsViewModel, MutableState mutableState) {
        this.variant = 0;
        this.viewModel = multiSimSlotsViewModel;
        this.controller = mutableState;
    }
}
