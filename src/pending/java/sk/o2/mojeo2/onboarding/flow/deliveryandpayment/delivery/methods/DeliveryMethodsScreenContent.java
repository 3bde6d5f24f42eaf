/*
 * Produces the delivery-methods screen's composable content in one of two forms fixed at
 * construction. Variant 0 reads the view model's state and obtains references bound to
 * deliveryMethodSelected, exitClicked, retryClicked and confirmClicked. It passes these with the
 * state to DeliveryMethodsScreenKt.c, or calls composer.E when the flags check fails. Variant 1
 * passes the view model to DeliveryMethodsScreenKt.b.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class DeliveryMethodsScreenContent implements Function2 {
    public final int variant;
    public final DeliveryMethodsViewModel viewModel;

    public DeliveryMethodsScreenContent(DeliveryMethodsViewModel deliveryMethodsViewModel) {
        this.variant = 0;
        this.viewModel = deliveryMethodsViewModel;
    }

    // The int argument only selects this constructor; its value is not used.
    public DeliveryMethodsScreenContent(DeliveryMethodsViewModel deliveryMethodsViewModel, int tag) {
        this.variant = 1;
        this.viewModel = deliveryMethodsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // This is the same check as in the edit-address content. For example, changed = 1
                // gives (1, true), changed = 2 gives (0, false), and changed = 6 gives (0, false)
                // because 6 & 3 is 2.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    DeliveryMethodsViewModel deliveryMethodsViewModel = this.viewModel;
                    // The value read from mutableState is cast to DeliveryMethodsViewModel.State,
                    // so any other type held there fails with ClassCastException on every pass.
                    DeliveryMethodsViewModel.State state = (DeliveryMethodsViewModel.State) SnapshotStateKt.b(deliveryMethodsViewModel.mutableState, composer).getValue();
                    boolean selectedChanged = composer.z(deliveryMethodsViewModel);
                    Object selectedRef = composer.x();
                    Object empty = Composer.Companion.a;
                    // All four blocks follow the same rule: a new reference is built and stored
                    // via composer.q only if z flags the view model or x yields Companion.a;
                    // otherwise what x returned is reused.
                    if (selectedChanged || selectedRef == empty) {
                        // The signature string carries the suffixed method name while the name
                        // string does not; both are passed as given. Arity 1 matches the single
                        // String parameter.
                        DeliveryMethodsScreenKt$DeliveryMethodsScreen$1$1$1 reference = new DeliveryMethodsScreenKt$DeliveryMethodsScreen$1$1$1(1, deliveryMethodsViewModel, DeliveryMethodsViewModel.class, "deliveryMethodSelected", "deliveryMethodSelected-nyP6xiU(Ljava/lang/String;)V", 0);
                        composer.q(reference);
                        selectedRef = reference;
                    }
                    // The reference is cast to the functional interface right away, whereas the
                    // edit-address content keeps KFunction until the final call.
                    Function1 function1 = (Function1) ((KFunction) selectedRef);
                    boolean exitChanged = composer.z(deliveryMethodsViewModel);
                    Object exitRef = composer.x();
                    if (exitChanged || exitRef == empty) {
                        // exitClicked, retryClicked and confirmClicked all take no parameters,
                        // hence arity 0 for this reference and the next two.
                        DeliveryMethodsScreenKt$DeliveryMethodsScreen$1$2$1 reference2 = new DeliveryMethodsScreenKt$DeliveryMethodsScreen$1$2$1(0, deliveryMethodsViewModel, DeliveryMethodsViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(reference2);
                        exitRef = reference2;
                    }
                    Function0 function0 = (Function0) ((KFunction) exitRef);
                    boolean retryChanged = composer.z(deliveryMethodsViewModel);
                    Object retryRef = composer.x();
                    if (retryChanged || retryRef == empty) {
                        DeliveryMethodsScreenKt$DeliveryMethodsScreen$1$3$1 reference3 = new DeliveryMethodsScreenKt$DeliveryMethodsScreen$1$3$1(0, deliveryMethodsViewModel, DeliveryMethodsViewModel.class, "retryClicked", "retryClicked()V", 0);
                        composer.q(reference3);
                        retryRef = reference3;
                    }
                    Function0 function02 = (Function0) ((KFunction) retryRef);
                    boolean confirmChanged = composer.z(deliveryMethodsViewModel);
                    Object confirmRef = composer.x();
                    if (confirmChanged || confirmRef == empty) {
                        DeliveryMethodsScreenKt$DeliveryMethodsScreen$1$4$1 reference4 = new DeliveryMethodsScreenKt$DeliveryMethodsScreen$1$4$1(0, deliveryMethodsViewModel, DeliveryMethodsViewModel.class, "confirmClicked", "confirmClicked()V", 0);
                        composer.q(reference4);
                        confirmRef = reference4;
                    }
                    // Callbacks are passed in the order they were built (selection, exit, retry,
                    // confirm), with 0 as the changed value.
                    DeliveryMethodsScreenKt.c(state, function1, function0, function02, (Function0) ((KFunction) confirmRef), composer, 0);
                } else {
                    composer.E();
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming value is only type-checked, and RecomposeScopeImplKt.a(1) is passed
                // in its place.
                DeliveryMethodsScreenKt.b(this.viewModel, composer2, RecomposeScopeImplKt.a(1));
                return Unit.a;
        }
    }
}
