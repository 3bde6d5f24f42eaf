/*
 * Renders the deposit route in one of two modes picked by the constructor. With classId 0, invoke
 * reads DepositViewModel.State from the view model's stateFlow, builds or reuses callbacks bound
 * to exitClicked and continueClick, and hands them to DepositScreenKt.ScreenBody. With classId 1
 * it calls DepositScreenKt.DepositScreen on the view model with a fixed changed value.
 */
package sk.o2.mojeo2.onboarding.flow.deposit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.scoped.BaseStatefulScoped;

public final class DepositRouteLambda implements Function2 {
    public final int classId;

    public final DepositViewModel viewModel;

    public DepositRouteLambda(DepositViewModel viewModel) {
        this.classId = 0;
        this.viewModel = viewModel;
    }

    /**
     * Ignores the int argument and always selects classId 1.
     */
    public DepositRouteLambda(DepositViewModel viewModel, int i) {
        this.classId = 1;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // For changed 2 the call receives 0 and false, and for changed 1 it receives 1 and
                // true; a false result leads only to composer.E(), with no ScreenBody call.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    BaseStatefulScoped viewModel = this.viewModel;
                    DepositViewModel.State state = (DepositViewModel.State) SnapshotStateKt.b(viewModel.stateFlow, composer).getValue();
                    // method references are remembered and only recreated when the view model changes
                    boolean exitChanged = composer.z(viewModel);
                    Object onExitClicked = composer.x();
                    Object empty = Composer.Companion.a;
                    if (exitChanged || onExitClicked == empty) {
                        onExitClicked = new DepositScreenKt$DepositScreen$1$1$1(0, viewModel, DepositViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(onExitClicked);
                    }
                    boolean continueChanged = composer.z(viewModel);
                    Object onContinueClicked = composer.x();
                    if (continueChanged || onContinueClicked == empty) {
                        onContinueClicked = new DepositScreenKt$DepositScreen$1$2$1(0, viewModel, DepositViewModel.class, "continueClick", "continueClick()V", 0);
                        composer.q(onContinueClicked);
                    }
                    // ScreenBody receives the fixed changed value 8 here, unlike the 0 passed in
                    // the payment methods route.
                    DepositScreenKt.ScreenBody(state, (Function0) onExitClicked, (Function0) onContinueClicked, composer, 8);
                } else {
                    composer.E();
                }
                return Unit.a;
            // obj2 is still cast to Number and unboxed, so a null or non-Number second argument
            // throws even though its value is discarded.
            default:
                ((Number) obj2).intValue();
                DepositScreenKt.DepositScreen(this.viewModel, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
        }
    }
}
