/*
 * Supplies the composable lambdas for the delivery address screen, selected by variant. Variant 0
 * reads the view model's current State. It then builds five callbacks bound by name to
 * noteChanged, editClicked, continueClicked, backClick and exitClicked, and passes them with the
 * state to DeliveryAddressScreenKt.ScreenBody. Variant 1 calls
 * DeliveryAddressScreenKt.DeliveryAddressScreen with the same view model and flags from
 * updateChangedFlags(1).
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class DeliveryAddressScreenLambda implements Function2 {

    // 0 renders the screen body, 1 restarts the whole screen composable.
    public final int variant;

    /**
     * Shared by both variants: the source of State for variant 0 and the argument handed back to
     * DeliveryAddressScreen in variant 1.
     */
    public final DeliveryAddressViewModel viewModel;

    /**
     * Builds the variant that draws the screen body.
     */
    public DeliveryAddressScreenLambda(DeliveryAddressViewModel deliveryAddressViewModel) {
        this.variant = 0;
        this.viewModel = deliveryAddressViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Same two-bit test as in the other lambda: flags 2 leads to composer.E() and no
                // body, while flags 0, 1 or 3 build the body.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    DeliveryAddressViewModel deliveryAddressViewModel = this.viewModel;
                    // State is read once per pass, and ScreenBody receives this value, not the
                    // holder it came from.
                    DeliveryAddressViewModel.State state = (DeliveryAddressViewModel.State) SnapshotStateKt.b(deliveryAddressViewModel.mutableState, composer).getValue();
                    boolean changed = composer.z(deliveryAddressViewModel);
                    Object objX = composer.x();
                    // Each callback below is rebuilt only when z returns true for the view model
                    // or the value from x is this Companion.a object; otherwise the object read
                    // from x is reused as is.
                    Object empty = Composer.Companion.a;
                    if (changed || objX == empty) {
                        // Arity 1 matches noteChanged taking a String, so this reference becomes a
                        // Function1; the other four have arity 0 and become Function0.
                        objX = new DeliveryAddressScreenKt$DeliveryAddressScreen$1$1$1(1, deliveryAddressViewModel, DeliveryAddressViewModel.class, "noteChanged", "noteChanged(Ljava/lang/String;)V", 0);
                        composer.q(objX);
                    }
                    Function1 function1 = (Function1) ((KFunction) objX);
                    boolean changed2 = composer.z(deliveryAddressViewModel);
                    Object objX2 = composer.x();
                    if (changed2 || objX2 == empty) {
                        objX2 = new DeliveryAddressScreenKt$DeliveryAddressScreen$1$2$1(0, deliveryAddressViewModel, DeliveryAddressViewModel.class, "editClicked", "editClicked()V", 0);
                        composer.q(objX2);
                    }
                    Function0 function0 = (Function0) ((KFunction) objX2);
                    boolean changed3 = composer.z(deliveryAddressViewModel);
                    Object objX3 = composer.x();
                    if (changed3 || objX3 == empty) {
                        objX3 = new DeliveryAddressScreenKt$DeliveryAddressScreen$1$3$1(0, deliveryAddressViewModel, DeliveryAddressViewModel.class, "continueClicked", "continueClicked()V", 0);
                        composer.q(objX3);
                    }
                    Function0 function02 = (Function0) ((KFunction) objX3);
                    boolean changed4 = composer.z(deliveryAddressViewModel);
                    Object objX4 = composer.x();
                    if (changed4 || objX4 == empty) {
                        objX4 = new DeliveryAddressScreenKt$DeliveryAddressScreen$1$4$1(0, deliveryAddressViewModel, DeliveryAddressViewModel.class, "backClick", "backClick()V", 0);
                        composer.q(objX4);
                    }
                    Function0 function03 = (Function0) ((KFunction) objX4);
                    boolean changed5 = composer.z(deliveryAddressViewModel);
                    Object objX5 = composer.x();
                    if (changed5 || objX5 == empty) {
                        objX5 = new DeliveryAddressScreenKt$DeliveryAddressScreen$1$5$1(0, deliveryAddressViewModel, DeliveryAddressViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(objX5);
                    }
                    // Arguments are positional: state, the note handler, then edit, continue, back
                    // and exit. Swapping any two would make a slot call the wrong view model
                    // method.
                    DeliveryAddressScreenKt.ScreenBody(state, function1, function0, function02, function03, (Function0) ((KFunction) objX5), composer, 0);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming flags are unboxed but not used; the value passed on is derived from
                // the constant 1.
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryAddressScreenKt.DeliveryAddressScreen(this.viewModel, composer2, changed6);
                return Unit.INSTANCE;
        }
    }

    /**
     * The second parameter only selects this constructor, which fixes the variant at 1.
     */
    public DeliveryAddressScreenLambda(DeliveryAddressViewModel deliveryAddressViewModel, int marker) {
        this.variant = 1;
        this.viewModel = deliveryAddressViewModel;
    }
}
