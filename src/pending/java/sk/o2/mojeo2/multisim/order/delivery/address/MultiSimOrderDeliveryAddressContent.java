/*
 * Wraps a delivery-address view model in a two-argument composable lambda that has two modes. Mode
 * 0 observes the view model's state and builds function references to five of its methods: one for
 * note edits and four for back, exit, edit and proceed clicks. It passes these, with the
 * name-and-address lines, their validity flag and the delivery note, to AddressScreenContent. Mode
 * 1 calls MultiSimOrderDeliveryAddressScreen with the same view model. The constructor used fixes
 * the mode.
 */
package sk.o2.mojeo2.multisim.order.delivery.address;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class MultiSimOrderDeliveryAddressContent implements Function2 {
    /**
     * The one-argument constructor sets 0 and the two-argument constructor sets 1. Any non-zero
     * value takes the default branch.
     */
    public final int mode;
    public final MultiSimOrderDeliveryAddressViewModel viewModel;

    public MultiSimOrderDeliveryAddressContent(MultiSimOrderDeliveryAddressViewModel multiSimOrderDeliveryAddressViewModel) {
        this.mode = 0;
        this.viewModel = multiSimOrderDeliveryAddressViewModel;
    }

    // The int argument only selects this overload, which always recomposes the whole screen
    public MultiSimOrderDeliveryAddressContent(MultiSimOrderDeliveryAddressViewModel multiSimOrderDeliveryAddressViewModel, int variant) {
        this.mode = 1;
        this.viewModel = multiSimOrderDeliveryAddressViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Work happens only when composer.p accepts changed & 1 together with whether
                // changed & 3 differs from 2. Otherwise only composer.E runs.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    BaseStatefulScoped viewModel = this.viewModel;
                    // The state is obtained from viewModel.mutableState through SnapshotStateKt.b.
                    // The three screen values below each come from a separate getValue() call.
                    State state = SnapshotStateKt.b(viewModel.mutableState, composer);
                    List list = ((MultiSimOrderDeliveryAddressViewModel.State) state.getValue()).nameAndAddressLines;
                    boolean valid = ((MultiSimOrderDeliveryAddressViewModel.State) state.getValue()).isNameAndAddressValid;
                    String note = ((MultiSimOrderDeliveryAddressViewModel.State) state.getValue()).deliveryNote;
                    boolean invalidNote = composer.z(viewModel);
                    Object noteRef = composer.x();
                    Object empty = Composer.Companion.a;
                    // All five callbacks follow one pattern. A reference is built only when
                    // composer.z(viewModel) is true or the value read back is the sentinel, and it
                    // is then handed to composer.q; otherwise the value read back is cast and
                    // reused. The noteChanged reference has arity 1 and takes a String, while the
                    // four click references have arity 0.
                    if (invalidNote || noteRef == empty) {
                        MultiSimOrderDeliveryAddressScreenKt$MultiSimOrderDeliveryAddressScreen$1$1$1 noteChanged = new MultiSimOrderDeliveryAddressScreenKt$MultiSimOrderDeliveryAddressScreen$1$1$1(1, viewModel, MultiSimOrderDeliveryAddressViewModel.class, "noteChanged", "noteChanged(Ljava/lang/String;)V", 0);
                        composer.q(noteChanged);
                        noteRef = noteChanged;
                    }
                    // The object is cast to KFunction and then to Function1, so an object of
                    // another type fails here with a ClassCastException.
                    Function1 onNoteChanged = (Function1) ((KFunction) noteRef);
                    boolean invalidBack = composer.z(viewModel);
                    Object backRef = composer.x();
                    if (invalidBack || backRef == empty) {
                        backRef = new MultiSimOrderDeliveryAddressScreenKt$MultiSimOrderDeliveryAddressScreen$1$2$1(0, viewModel, MultiSimOrderDeliveryAddressViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backRef);
                    }
                    Function0 onBack = (Function0) ((KFunction) backRef);
                    boolean invalidExit = composer.z(viewModel);
                    Object exitRef = composer.x();
                    if (invalidExit || exitRef == empty) {
                        exitRef = new MultiSimOrderDeliveryAddressScreenKt$MultiSimOrderDeliveryAddressScreen$1$3$1(0, viewModel, MultiSimOrderDeliveryAddressViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(exitRef);
                    }
                    Function0 onExit = (Function0) ((KFunction) exitRef);
                    boolean invalidEdit = composer.z(viewModel);
                    Object editRef = composer.x();
                    if (invalidEdit || editRef == empty) {
                        editRef = new MultiSimOrderDeliveryAddressScreenKt$MultiSimOrderDeliveryAddressScreen$1$4$1(0, viewModel, MultiSimOrderDeliveryAddressViewModel.class, "editClicked", "editClicked()V", 0);
                        composer.q(editRef);
                    }
                    Function0 onEdit = (Function0) ((KFunction) editRef);
                    boolean invalidProceed = composer.z(viewModel);
                    Object proceedRef = composer.x();
                    if (invalidProceed || proceedRef == empty) {
                        proceedRef = new MultiSimOrderDeliveryAddressScreenKt$MultiSimOrderDeliveryAddressScreen$1$5$1(0, viewModel, MultiSimOrderDeliveryAddressViewModel.class, "proceedClicked", "proceedClicked()V", 0);
                        composer.q(proceedRef);
                    }
                    // The proceed reference is cast inline rather than held in a local. The
                    // trailing 0 is what AddressScreenContent receives as its changed value.
                    MultiSimOrderDeliveryAddressScreenKt.AddressScreenContent(list, valid, note, onNoteChanged, onBack, onExit, onEdit, (Function0) ((KFunction) proceedRef), composer, 0);
                } else {
                    composer.E();
                }
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                MultiSimOrderDeliveryAddressScreenKt.MultiSimOrderDeliveryAddressScreen(this.viewModel, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
        }
    }
}
