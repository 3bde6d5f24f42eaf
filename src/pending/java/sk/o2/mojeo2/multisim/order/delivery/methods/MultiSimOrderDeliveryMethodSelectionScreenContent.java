/*
 * Drives the multi-SIM delivery-method selection screen from a single Function2 whose branch is
 * chosen by variant. Variant 0 takes the current deliveryMethod from the view model's snapshot
 * state. It turns four view model methods into remembered function references:
 * deliveryMethodSelected as a one-argument callback, and backClicked, exitClicked and
 * proceedClicked as no-argument callbacks. It passes them all to
 * MultiSimOrderDeliveryMethodSelectionContent. Variant 1 re-enters
 * MultiSimOrderDeliveryMethodSelectionScreen with the same view model, so the screen can be
 * composed again from its root.
 */
package sk.o2.mojeo2.multisim.order.delivery.methods;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class MultiSimOrderDeliveryMethodSelectionScreenContent implements Function2 {
    // 0 renders the screen body, 1 recomposes the whole screen
    public final int variant;
    public final MultiSimOrderDeliveryMethodSelectionViewModel viewModel;

    /**
     * Selects the branch that composes the selection content from the view model's state.
     */
    public MultiSimOrderDeliveryMethodSelectionScreenContent(MultiSimOrderDeliveryMethodSelectionViewModel multiSimOrderDeliveryMethodSelectionViewModel) {
        this.variant = 0;
        this.viewModel = multiSimOrderDeliveryMethodSelectionViewModel;
    }

    /**
     * Only the parameter list matters here: i is ignored, and the object always takes the
     * recomposition branch.
     */
    public MultiSimOrderDeliveryMethodSelectionScreenContent(MultiSimOrderDeliveryMethodSelectionViewModel multiSimOrderDeliveryMethodSelectionViewModel, int i) {
        this.variant = 1;
        this.viewModel = multiSimOrderDeliveryMethodSelectionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The changed flags decide this guard. Its second argument is (flags & 3) != 2, so
                // for flags 2 it is false, and for flags 3 it is true. A false result skips the
                // whole group.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    BaseStatefulScoped baseStatefulScoped = (BaseStatefulScoped) this.viewModel;
                    // Reading through the view model's mutableState ties this composition to that
                    // state, and only the deliveryMethod field of State reaches the content.
                    DeliveryMethod deliveryMethod = ((MultiSimOrderDeliveryMethodSelectionViewModel.State) SnapshotStateKt.b(baseStatefulScoped.mutableState, composer).getValue()).deliveryMethod;
                    boolean changed = composer.z(baseStatefulScoped);
                    Object x = composer.rememberedValue();
                    Object empty = Composer.Companion.a;
                    // The reference object is created again only if the view model check reports
                    // true or the remembered slot equals empty. In every other composition the
                    // stored object is reused unchanged.
                    if (changed || x == empty) {
                        // The 1 is the arity of deliveryMethodSelected, which takes one
                        // DeliveryMethod, so the object can be cast to Function1 below.
                        x = new MultiSimOrderDeliveryMethodSelectionScreenKt$MultiSimOrderDeliveryMethodSelectionScreen$1$1$1(1, baseStatefulScoped, MultiSimOrderDeliveryMethodSelectionViewModel.class, "deliveryMethodSelected", "deliveryMethodSelected(Lsk/o2/mojeo2/multisim/order/delivery/methods/DeliveryMethod;)V", 0);
                        composer.updateRememberedValue(x);
                    }
                    Function1 function1 = (Function1) (KFunction) x;
                    // The four remember blocks read and write slots in sequence. Reordering them,
                    // or making one conditional, would pair each callback with another block's
                    // stored object.
                    boolean changed2 = composer.z(baseStatefulScoped);
                    Object x2 = composer.rememberedValue();
                    if (changed2 || x2 == empty) {
                        // The arity 0 here and for exitClicked and proceedClicked matches their
                        // no-argument signatures and the Function0 casts.
                        x2 = new MultiSimOrderDeliveryMethodSelectionScreenKt$MultiSimOrderDeliveryMethodSelectionScreen$1$2$1(0, baseStatefulScoped, MultiSimOrderDeliveryMethodSelectionViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.updateRememberedValue(x2);
                    }
                    Function0 function0 = (Function0) (KFunction) x2;
                    boolean changed3 = composer.z(baseStatefulScoped);
                    Object x3 = composer.rememberedValue();
                    if (changed3 || x3 == empty) {
                        x3 = new MultiSimOrderDeliveryMethodSelectionScreenKt$MultiSimOrderDeliveryMethodSelectionScreen$1$3$1(0, baseStatefulScoped, MultiSimOrderDeliveryMethodSelectionViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.updateRememberedValue(x3);
                    }
                    Function0 function02 = (Function0) (KFunction) x3;
                    boolean changed4 = composer.z(baseStatefulScoped);
                    Object x4 = composer.rememberedValue();
                    if (changed4 || x4 == empty) {
                        x4 = new MultiSimOrderDeliveryMethodSelectionScreenKt$MultiSimOrderDeliveryMethodSelectionScreen$1$4$1(0, baseStatefulScoped, MultiSimOrderDeliveryMethodSelectionViewModel.class, "proceedClicked", "proceedClicked()V", 0);
                        composer.updateRememberedValue(x4);
                    }
                    // The arguments follow the content function's order: the state value, the
                    // selection callback, then back, exit and proceed, ending with a changed mask
                    // of 0.
                    MultiSimOrderDeliveryMethodSelectionScreenKt.MultiSimOrderDeliveryMethodSelectionContent(deliveryMethod, function1, function0, function02, (Function0) (KFunction) x4, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags argument is cast to Integer only for the type check. The recomposition
                // call gets a mask derived from 1 by updateChangedFlags.
                MultiSimOrderDeliveryMethodSelectionScreenKt.MultiSimOrderDeliveryMethodSelectionScreen(this.viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
