/*
 * Renders and recomposes the multi-SIM edit-delivery-address screen through one Compose lambda
 * object whose behaviour is fixed by variant. In variant 0 it reads the view model's current state
 * and builds remembered callbacks bound to fieldValueChanged, backClicked and confirmClicked. It
 * then hands them, with the formFields map, to ScreenBody. In variant 1 it calls Screen again with
 * the same view model. Both branches return Unit.INSTANCE, which is the result a Function2
 * standing in for a Unit composable must give.
 */
package sk.o2.mojeo2.multisim.order.delivery.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class MultiSimOrderEditDeliveryAddressScreenContent implements Function2 {
    // 0 renders the screen body, 1 recomposes the whole screen
    public final int variant;
    public final MultiSimOrderEditDeliveryAddressViewModel viewModel;

    /**
     * Fixes variant 0, so invoke takes the body-rendering branch; the view model is the only state
     * either branch reads.
     */
    public MultiSimOrderEditDeliveryAddressScreenContent(MultiSimOrderEditDeliveryAddressViewModel multiSimOrderEditDeliveryAddressViewModel) {
        this.variant = 0;
        this.viewModel = multiSimOrderEditDeliveryAddressViewModel;
    }

    /**
     * The int argument only selects this overload; its value is never stored, and variant is
     * always 1.
     */
    public MultiSimOrderEditDeliveryAddressScreenContent(MultiSimOrderEditDeliveryAddressViewModel multiSimOrderEditDeliveryAddressViewModel, int i) {
        this.variant = 1;
        this.viewModel = multiSimOrderEditDeliveryAddressViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The second argument is false only when the low two bits of the flags equal 2, so
                // flags 2 or 6 give false while 0, 1 or 3 give true. When the call returns false,
                // skipToGroupEnd runs and nothing below is composed.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    // The cast holds because the view model extends BaseStatefulScoped, which
                    // exposes the mutableState field read next.
                    BaseStatefulScoped baseStatefulScoped = (BaseStatefulScoped) this.viewModel;
                    Map map = ((MultiSimOrderEditDeliveryAddressViewModel.State) SnapshotStateKt.b(baseStatefulScoped.mutableState, composer).getValue()).formFields;
                    boolean changed = composer.z(baseStatefulScoped);
                    Object x = composer.rememberedValue();
                    Object empty = Composer.Companion.a;
                    // A callback is rebuilt only when the check on the view model reports true or
                    // the slot still holds empty; otherwise the previous instance is reused, so
                    // ScreenBody keeps receiving the same references.
                    if (changed || x == empty) {
                        // The leading 2 is the arity of fieldValueChanged, which takes a FieldType
                        // and a String, and it matches the Function2 cast below.
                        x = new MultiSimOrderEditDeliveryAddressScreenKt$MultiSimOrderEditDeliveryAddressScreen$1$1$1(2, baseStatefulScoped, MultiSimOrderEditDeliveryAddressViewModel.class, "fieldValueChanged", "fieldValueChanged(Lsk/o2/mojeo2/multisim/order/delivery/edit/FieldType;Ljava/lang/String;)V", 0);
                        composer.updateRememberedValue(x);
                    }
                    Function2 function2 = (Function2) (KFunction) x;
                    // Each rememberedValue and updateRememberedValue pair uses the next remembered
                    // slot, so these blocks must keep their order between compositions.
                    boolean changed2 = composer.z(baseStatefulScoped);
                    Object x2 = composer.rememberedValue();
                    if (changed2 || x2 == empty) {
                        x2 = new MultiSimOrderEditDeliveryAddressScreenKt$MultiSimOrderEditDeliveryAddressScreen$1$2$1(0, baseStatefulScoped, MultiSimOrderEditDeliveryAddressViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.updateRememberedValue(x2);
                    }
                    Function0 function0 = (Function0) (KFunction) x2;
                    boolean changed3 = composer.z(baseStatefulScoped);
                    Object x3 = composer.rememberedValue();
                    if (changed3 || x3 == empty) {
                        x3 = new MultiSimOrderEditDeliveryAddressScreenKt$MultiSimOrderEditDeliveryAddressScreen$1$3$1(0, baseStatefulScoped, MultiSimOrderEditDeliveryAddressViewModel.class, "confirmClicked", "confirmClicked()V", 0);
                        composer.updateRememberedValue(x3);
                    }
                    MultiSimOrderEditDeliveryAddressScreenKt.ScreenBody(map, function2, function0, (Function0) (KFunction) x3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer cast on the flags argument only checks its type. The mask passed on
                // comes from updateChangedFlags applied to 1.
                MultiSimOrderEditDeliveryAddressScreenKt.Screen(this.viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
