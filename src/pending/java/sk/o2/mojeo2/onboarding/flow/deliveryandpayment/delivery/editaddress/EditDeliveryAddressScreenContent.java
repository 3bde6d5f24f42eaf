/*
 * Produces the edit-address screen's composable content in one of two forms fixed at construction.
 * Variant 0 reads the view model's current state and obtains four function references bound to its
 * addressSuggestionClicked, fieldEntered, saveClicked and backClicked methods. It passes these
 * with the state to EditDeliveryAddressScreenKt.c, or calls composer.E instead when the flags
 * check fails. Variant 1 hands the view model itself to EditDeliveryAddressScreenKt.a.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class EditDeliveryAddressScreenContent implements Function2 {
    /**
     * Set only by the constructors: 0 for the one-argument form, 1 for the form with the extra
     * int.
     */
    public final int variant;
    public final EditDeliveryAddressViewModel viewModel;

    public EditDeliveryAddressScreenContent(EditDeliveryAddressViewModel editDeliveryAddressViewModel) {
        this.variant = 0;
        this.viewModel = editDeliveryAddressViewModel;
    }

    // The int argument only selects this constructor; its value is not used.
    public EditDeliveryAddressScreenContent(EditDeliveryAddressViewModel editDeliveryAddressViewModel, int tag) {
        this.variant = 1;
        this.viewModel = editDeliveryAddressViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The check receives bit 0 of changed and whether the low two bits differ from 2.
                // For example, changed = 2 gives (0, false), changed = 3 gives (1, true) and
                // changed = 0 gives (0, true).
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    EditDeliveryAddressViewModel editDeliveryAddressViewModel = this.viewModel;
                    // State is read on every pass through this branch, so the screen gets the
                    // value held at that moment rather than one captured at construction.
                    EditDeliveryAddressViewModel.State state = (EditDeliveryAddressViewModel.State) SnapshotStateKt.b(editDeliveryAddressViewModel.mutableState, composer).getValue();
                    boolean suggestionChanged = composer.z(editDeliveryAddressViewModel);
                    Object suggestionRef = composer.x();
                    Object empty = Composer.Companion.a;
                    // A new reference is built and handed to composer.q only when z reports true
                    // for the view model or x returns the Companion.a object; otherwise the object
                    // from x is reused. The next three blocks repeat this for the other methods.
                    if (suggestionChanged || suggestionRef == empty) {
                        // The leading 1 is the reference's arity, matching the single AddressData
                        // parameter in the signature string. The name and signature identify the
                        // view-model method this reference stands for.
                        EditDeliveryAddressScreenKt$EditDeliveryAddressScreen$1$1$1 reference = new EditDeliveryAddressScreenKt$EditDeliveryAddressScreen$1$1$1(1, editDeliveryAddressViewModel, EditDeliveryAddressViewModel.class, "addressSuggestionClicked", "addressSuggestionClicked(Lsk/o2/mojeo2/onboarding/domain/AddressData;)V", 0);
                        composer.q(reference);
                        suggestionRef = reference;
                    }
                    KFunction addressSuggestionClicked = (KFunction) suggestionRef;
                    boolean fieldChanged = composer.z(editDeliveryAddressViewModel);
                    Object fieldRef = composer.x();
                    if (fieldChanged || fieldRef == empty) {
                        EditDeliveryAddressScreenKt$EditDeliveryAddressScreen$1$2$1 reference2 = new EditDeliveryAddressScreenKt$EditDeliveryAddressScreen$1$2$1(1, editDeliveryAddressViewModel, EditDeliveryAddressViewModel.class, "fieldEntered", "fieldEntered(Lsk/o2/mojeo2/onboarding/flow/deliveryandpayment/delivery/editaddress/EditDeliveryAddressForm$Field;)V", 0);
                        composer.q(reference2);
                        fieldRef = reference2;
                    }
                    KFunction fieldEntered = (KFunction) fieldRef;
                    boolean saveChanged = composer.z(editDeliveryAddressViewModel);
                    Object saveRef = composer.x();
                    if (saveChanged || saveRef == empty) {
                        // Arity is 0 here because saveClicked()V takes no parameters, and
                        // backClicked below follows the same rule.
                        EditDeliveryAddressScreenKt$EditDeliveryAddressScreen$1$3$1 reference3 = new EditDeliveryAddressScreenKt$EditDeliveryAddressScreen$1$3$1(0, editDeliveryAddressViewModel, EditDeliveryAddressViewModel.class, "saveClicked", "saveClicked()V", 0);
                        composer.q(reference3);
                        saveRef = reference3;
                    }
                    KFunction saveClicked = (KFunction) saveRef;
                    boolean backChanged = composer.z(editDeliveryAddressViewModel);
                    Object backRef = composer.x();
                    if (backChanged || backRef == empty) {
                        EditDeliveryAddressScreenKt$EditDeliveryAddressScreen$1$4$1 reference4 = new EditDeliveryAddressScreenKt$EditDeliveryAddressScreen$1$4$1(0, editDeliveryAddressViewModel, EditDeliveryAddressViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(reference4);
                        backRef = reference4;
                    }
                    // Arguments go in field, save, suggestion, back order, unlike the order in
                    // which the references were built. The KFunction values are cast to Function1
                    // or Function0 by their arity, and 0 is passed as the changed value.
                    EditDeliveryAddressScreenKt.c(state, (Function1) fieldEntered, (Function0) saveClicked, (Function1) addressSuggestionClicked, (Function0) ((KFunction) backRef), composer, 0);
                } else {
                    composer.E();
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed value is only type-checked; RecomposeScopeImplKt.a(1) is
                // passed whatever the caller sent.
                EditDeliveryAddressScreenKt.a(this.viewModel, composer2, RecomposeScopeImplKt.a(1));
                return Unit.a;
        }
    }
}
