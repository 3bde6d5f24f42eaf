/*
 * Acts as a composable body for the port-in transaction screen, taking a Composer and an Integer
 * of change flags. With variant 0 it reads the view model's current state from its stateFlow and
 * keeps five callbacks bound to view-model methods. It then hands the state and those callbacks to
 * PortInTransactionLayout. With variant 1 it calls PortInTransactionScreen again for the same view
 * model, and the constructor used fixes which variant an object has.
 */
package sk.o2.mojeo2.onboarding.flow.portin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class PortInTransactionContent implements Function2 {
    // 0 renders the screen content, 1 restarts the screen composable
    public final int variant;
    /**
     * Both variants use this: variant 0 reads state from it and binds callbacks to it, and variant
     * 1 passes it back to PortInTransactionScreen.
     */
    public final PortInTransactionViewModel viewModel;

    public PortInTransactionContent(PortInTransactionViewModel viewModel) {
        this.variant = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The flags pick the branch. With changed equal to 2, p gets (0, false) and
                // control goes to E() below. With 0, 1 or 3 the second argument is true, so only a
                // value of 2 in the low two bits makes it false.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    PortInTransactionViewModel portInTransactionViewModel = this.viewModel;
                    // State is read through SnapshotStateKt.b on each run of this branch, not
                    // cached in a field.
                    PortInTransactionViewModel.State state = (PortInTransactionViewModel.State) SnapshotStateKt.b(((BaseStatefulScoped) portInTransactionViewModel).stateFlow, composer).getValue();
                    boolean msisdnChanged = composer.z(portInTransactionViewModel);
                    Object msisdnCallback = composer.x();
                    Object empty = Composer.Companion.a;
                    // A new reference is built and stored with q only when z(viewModel) is true or
                    // x returns the very object held in Composer.Companion.a; otherwise the object
                    // from x is reused. The four blocks below follow the same rule.
                    if (msisdnChanged || msisdnCallback == empty) {
                        // The leading 1 matches msisdnEntered taking one String; the no-argument
                        // methods below pass 0.
                        msisdnCallback = new PortInTransactionScreenKt$PortInTransactionScreen$1$1$1(1, portInTransactionViewModel, PortInTransactionViewModel.class, "msisdnEntered", "msisdnEntered(Ljava/lang/String;)V", 0);
                        composer.q(msisdnCallback);
                    }
                    // The stored object must implement both KFunction and Function1, or these
                    // casts throw ClassCastException.
                    Function1 onMsisdnEntered = (Function1) ((KFunction) msisdnCallback);
                    boolean aboutChanged = composer.z(portInTransactionViewModel);
                    Object aboutCallback = composer.x();
                    if (aboutChanged || aboutCallback == empty) {
                        aboutCallback = new PortInTransactionScreenKt$PortInTransactionScreen$1$2$1(0, portInTransactionViewModel, PortInTransactionViewModel.class, "aboutClicked", "aboutClicked()V", 0);
                        composer.q(aboutCallback);
                    }
                    Function0 onAboutClicked = (Function0) ((KFunction) aboutCallback);
                    boolean confirmChanged = composer.z(portInTransactionViewModel);
                    Object confirmCallback = composer.x();
                    if (confirmChanged || confirmCallback == empty) {
                        confirmCallback = new PortInTransactionScreenKt$PortInTransactionScreen$1$3$1(0, portInTransactionViewModel, PortInTransactionViewModel.class, "confirmClicked", "confirmClicked()V", 0);
                        composer.q(confirmCallback);
                    }
                    Function0 onConfirmClicked = (Function0) ((KFunction) confirmCallback);
                    boolean backChanged = composer.z(portInTransactionViewModel);
                    Object backCallback = composer.x();
                    if (backChanged || backCallback == empty) {
                        backCallback = new PortInTransactionScreenKt$PortInTransactionScreen$1$4$1(0, portInTransactionViewModel, PortInTransactionViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backCallback);
                    }
                    Function0 onBackClicked = (Function0) ((KFunction) backCallback);
                    boolean exitChanged = composer.z(portInTransactionViewModel);
                    Object exitCallback = composer.x();
                    if (exitChanged || exitCallback == empty) {
                        exitCallback = new PortInTransactionScreenKt$PortInTransactionScreen$1$5$1(0, portInTransactionViewModel, PortInTransactionViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(exitCallback);
                    }
                    // Arguments go in a fixed order: state, then the msisdn, about, confirm, back
                    // and exit callbacks, then the composer and 0.
                    PortInTransactionScreenKt.PortInTransactionLayout(state, onMsisdnEntered, onAboutClicked, onConfirmClicked, onBackClicked, (Function0) ((KFunction) exitCallback), composer, 0);
                } else {
                    composer.E();
                }
                return Unit.a;
            // In variant 1, changedArg is unboxed and its value discarded, and the call passes
            // RecomposeScopeImplKt.a(1) as flags instead.
            default:
                ((Integer) changedArg).intValue();
                PortInTransactionScreenKt.PortInTransactionScreen(this.viewModel, (Composer) composerArg, RecomposeScopeImplKt.a(1));
                return Unit.a;
        }
    }

    // the int argument only selects this overload
    public PortInTransactionContent(PortInTransactionViewModel portInTransactionViewModel, int marker) {
        // This is the counterpart of the one-argument constructor, which sets variant 0 over the
        // same view model.
        this.variant = 1;
        this.viewModel = portInTransactionViewModel;
    }
}
