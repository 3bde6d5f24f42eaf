/*
 * Provides a composable body for choosing a SIM type, taking a Composer and Integer change flags.
 * With variant 0 it reads the SIM type list, the selected type and a loading flag from a state
 * holder, and keeps four callbacks bound to the view model. It passes all seven values to
 * ChooseSimTypeLayout. With variant 1 it calls the controller's Content with the view model. The
 * holder's type changes with the variant, so the constructor used decides what invoke casts it to.
 */
package sk.o2.mojeo2.onboarding.flow.simtype;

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

public final class ChooseSimTypeContent implements Function2 {
    // 0 renders the screen content, 1 restarts the controller's content
    public final int variant;
    /**
     * This holds a MutableState for variant 0 and a ChooseSimTypeController for variant 1. invoke
     * casts it to State or ChooseSimTypeController, so a mismatched value fails with
     * ClassCastException.
     */
    public final Object holder;
    public final ChooseSimTypeViewModel viewModel;

    public ChooseSimTypeContent(ChooseSimTypeViewModel chooseSimTypeViewModel, MutableState mutableState) {
        this.variant = 0;
        this.holder = mutableState;
        this.viewModel = chooseSimTypeViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // The state comes from the holder, not from the view model's own flow, so whoever
                // builds this object decides which state the screen shows.
                State state = (State) this.holder;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // A value of 2 in the low two bits of changed makes the second argument false and
                // sends control to E(); 0, 1 and 3 give true.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // getValue() is called three separate times, once per field, instead of once
                    // into a local.
                    List simTypes = ((ChooseSimTypeViewModel.State) state.getValue()).simTypes;
                    ChooseSimTypeViewModel.State.SimType simType = ((ChooseSimTypeViewModel.State) state.getValue()).selectedSimType;
                    boolean isLoading = ((ChooseSimTypeViewModel.State) state.getValue()).isLoading;
                    ChooseSimTypeViewModel chooseSimTypeViewModel = this.viewModel;
                    boolean exitChanged = composer.z(chooseSimTypeViewModel);
                    Object exitCallback = composer.x();
                    Object empty = Composer.Companion.a;
                    // Each of the four callbacks is rebuilt and stored with q when z(viewModel) is
                    // true or x returns Composer.Companion.a; otherwise the value from x is
                    // reused.
                    if (exitChanged || exitCallback == empty) {
                        exitCallback = new ChooseSimTypeScreenKt$ChooseSimTypeScreen$1$1$1(0, chooseSimTypeViewModel, ChooseSimTypeViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(exitCallback);
                    }
                    Function0 onExitClicked = (Function0) ((KFunction) exitCallback);
                    boolean selectChanged = composer.z(chooseSimTypeViewModel);
                    Object selectCallback = composer.x();
                    if (selectChanged || selectCallback == empty) {
                        // Arity 1 matches simTypeSelected taking one SimType; exit, eSIM and
                        // confirm take none and pass 0.
                        selectCallback = new ChooseSimTypeScreenKt$ChooseSimTypeScreen$1$2$1(1, chooseSimTypeViewModel, ChooseSimTypeViewModel.class, "simTypeSelected", "simTypeSelected(Lsk/o2/mojeo2/onboarding/flow/simtype/ChooseSimTypeViewModel$State$SimType;)V", 0);
                        composer.q(selectCallback);
                    }
                    // The object from x must implement KFunction and Function1, or the casts throw
                    // ClassCastException.
                    Function1 onSimTypeSelected = (Function1) ((KFunction) selectCallback);
                    boolean esimChanged = composer.z(chooseSimTypeViewModel);
                    Object esimCallback = composer.x();
                    if (esimChanged || esimCallback == empty) {
                        esimCallback = new ChooseSimTypeScreenKt$ChooseSimTypeScreen$1$3$1(0, chooseSimTypeViewModel, ChooseSimTypeViewModel.class, "whatIsEsimClicked", "whatIsEsimClicked()V", 0);
                        composer.q(esimCallback);
                    }
                    Function0 onWhatIsEsimClicked = (Function0) ((KFunction) esimCallback);
                    boolean confirmChanged = composer.z(chooseSimTypeViewModel);
                    Object confirmCallback = composer.x();
                    if (confirmChanged || confirmCallback == empty) {
                        confirmCallback = new ChooseSimTypeScreenKt$ChooseSimTypeScreen$1$4$1(0, chooseSimTypeViewModel, ChooseSimTypeViewModel.class, "confirmClicked", "confirmClicked()V", 0);
                        composer.q(confirmCallback);
                    }
                    // Argument order must match the layout: list, selection, loading flag, then
                    // the exit, select, eSIM and confirm callbacks, then composer and 0.
                    ChooseSimTypeScreenKt.ChooseSimTypeLayout(simTypes, simType, isLoading, onExitClicked, onSimTypeSelected, onWhatIsEsimClicked, (Function0) ((KFunction) confirmCallback), composer, 0);
                } else {
                    composer.E();
                }
                return Unit.a;
            // Variant 1 passes the view model and RecomposeScopeImplKt.a(1) to the controller's
            // Content; the incoming flag value is unboxed and dropped.
            default:
                ChooseSimTypeController chooseSimTypeController = (ChooseSimTypeController) this.holder;
                ((Integer) changedArg).intValue();
                chooseSimTypeController.Content(this.viewModel, (Composer) composerArg, RecomposeScopeImplKt.a(1));
                return Unit.a;
        }
    }

    // the int argument only selects this overload
    public ChooseSimTypeContent(ChooseSimTypeController chooseSimTypeController, ChooseSimTypeViewModel chooseSimTypeViewModel, int marker) {
        // The argument order differs from the variant-0 constructor: the controller comes first,
        // then the view model.
        this.variant = 1;
        this.holder = chooseSimTypeController;
        this.viewModel = chooseSimTypeViewModel;
    }
}
