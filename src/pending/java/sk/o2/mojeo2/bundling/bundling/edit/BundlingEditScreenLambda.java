/*
 * Builds the bundling edit screen in Compose from a BundlingEditViewModel, in one of two modes set
 * by whichever constructor ran. Mode 0 reads the view model's state and remembers three function
 * references bound to the view model, for back, confirm and name change. It passes those
 * references and the state fields to BundlingEditForm. Any other mode calls BundlingEditScreen
 * again with the view model and flag 1 run through updateChangedFlags.
 */
package sk.o2.mojeo2.bundling.bundling.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;
import sk.o2.validation.ValidatorStatus;

public final class BundlingEditScreenLambda implements Function2 {
    // 0: screen content, 1: recomposition of the whole screen.
    public final int mode;
    /**
     * One view model serves both modes; in mode 0 it is also the value each remembered action is
     * checked against.
     */
    public final BundlingEditViewModel viewModel;

    /**
     * Always sets mode 1, the whole-screen path; the int argument is not read.
     */
    public BundlingEditScreenLambda(BundlingEditViewModel bundlingEditViewModel, int i) {
        this.mode = 1;
        this.viewModel = bundlingEditViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The call receives the low flag bit and whether bits 0 and 1 differ from 2; for
                // flags 2 it gets 0 and false. When it returns false, the group is skipped and
                // none of the content below runs.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    BaseStatefulScoped baseStatefulScoped = this.viewModel;
                    State state = SnapshotStateKt.b(baseStatefulScoped.stateFlow, composer);
                    // The three form inputs are each read from the same State object through
                    // separate getValue calls.
                    String nameValue = ((BundlingEditViewModel.State) state.getValue()).nameValue;
                    ValidatorStatus nameValidationStatus = ((BundlingEditViewModel.State) state.getValue()).nameValidationStatus;
                    boolean isProcessing = ((BundlingEditViewModel.State) state.getValue()).isProcessing;
                    // The back reference is rebuilt only when composer.z returns true for the view
                    // model or the slot equals Composer.Companion.a. It is then stored with
                    // updateRememberedValue so later passes reuse it.
                    boolean backChanged = composer.z(baseStatefulScoped);
                    Object backAction = composer.rememberedValue();
                    Object empty = Composer.Companion.a;
                    if (backChanged || backAction == empty) {
                        BundlingEditScreenKt$BundlingEditScreen$1$1$1 backReference = new BundlingEditScreenKt$BundlingEditScreen$1$1$1(0, baseStatefulScoped, BundlingEditViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.updateRememberedValue(backReference);
                        backAction = backReference;
                    }
                    // The remembered value is cast through KFunction to Function0; the reference
                    // built above has arity 0 and names backClicked().
                    Function0 function0 = (Function0) ((KFunction) backAction);
                    // Confirm repeats the remember pattern in a fixed slot order after back. Since
                    // remembered values are read by position, reordering these blocks would hand
                    // each read the wrong stored reference.
                    boolean confirmChanged = composer.z(baseStatefulScoped);
                    Object confirmAction = composer.rememberedValue();
                    if (confirmChanged || confirmAction == empty) {
                        BundlingEditScreenKt$BundlingEditScreen$1$2$1 confirmReference = new BundlingEditScreenKt$BundlingEditScreen$1$2$1(0, baseStatefulScoped, BundlingEditViewModel.class, "confirmClicked", "confirmClicked()V", 0);
                        composer.updateRememberedValue(confirmReference);
                        confirmAction = confirmReference;
                    }
                    Function0 function02 = (Function0) ((KFunction) confirmAction);
                    boolean nameChangedFlag = composer.z(baseStatefulScoped);
                    Object nameAction = composer.rememberedValue();
                    if (nameChangedFlag || nameAction == empty) {
                        // Arity 1 here, because nameChanged takes the new String.
                        nameAction = new BundlingEditScreenKt$BundlingEditScreen$1$3$1(1, baseStatefulScoped, BundlingEditViewModel.class, "nameChanged", "nameChanged(Ljava/lang/String;)V", 0);
                        composer.updateRememberedValue(nameAction);
                    }
                    // The trailing 0 is the changed-flags value given to the form.
                    BundlingEditScreenKt.BundlingEditForm(nameValue, nameValidationStatus, isProcessing, function0, function02, (Function1) ((KFunction) nameAction), composer, 0);
                } else {
                    // Keeps the composer's group structure consistent when the content is not run.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Covers mode 1 and any other value. The Integer argument is only type-checked,
                // and passing 1 into updateChangedFlags means bit 0 is always set.
                Composer screenComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                BundlingEditScreenKt.BundlingEditScreen(this.viewModel, screenComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The one-argument constructor selects mode 0, the content path.
     */
    public BundlingEditScreenLambda(BundlingEditViewModel bundlingEditViewModel) {
        this.mode = 0;
        this.viewModel = bundlingEditViewModel;
    }
}
