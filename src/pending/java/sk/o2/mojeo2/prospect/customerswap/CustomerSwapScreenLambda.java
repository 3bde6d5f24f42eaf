/*
 * Supplies composable content for the customer swap screen. Variant 0, set by the one-argument
 * constructor, reads the view model's current State and passes it, with a retry callback, to
 * CustomerSwapContent. Variant 1, set by the two-argument constructor, calls CustomerSwapScreen
 * again for the same view model with flags from updateChangedFlags(1).
 */
package sk.o2.mojeo2.prospect.customerswap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class CustomerSwapScreenLambda implements Function2 {
    public final CustomerSwapViewModel viewModel;
    public final int variant;

    public CustomerSwapScreenLambda(CustomerSwapViewModel customerSwapViewModel) {
        this.variant = 0;
        this.viewModel = customerSwapViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Content is built only when composer.p, given changed & 1 and whether (changed &
                // 3) != 2, returns true; otherwise skipToGroupEnd is called.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    BaseStatefulScoped viewModel = this.viewModel;
                    CustomerSwapViewModel.State value = (CustomerSwapViewModel.State) SnapshotStateKt.b(viewModel.stateFlow, composer).getValue();
                    boolean viewModelChanged = composer.z(viewModel);
                    Object retryClicked = composer.rememberedValue();
                    // A reference to viewModel.retryClicked is created and stored only when
                    // composer.z(viewModel) is true or the remembered value equals
                    // Composer.Companion.a. Otherwise the stored reference is reused, so
                    // CustomerSwapContent gets the same callback object on later passes.
                    if (viewModelChanged || retryClicked == Composer.Companion.a) {
                        retryClicked = new CustomerSwapScreenKt$CustomerSwapScreen$1$1$1(0, viewModel, CustomerSwapViewModel.class, "retryClicked", "retryClicked()V", 0);
                        composer.updateRememberedValue(retryClicked);
                    }
                    CustomerSwapScreenKt.CustomerSwapContent(value, (Function0) ((KFunction) retryClicked), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CustomerSwapScreenKt.CustomerSwapScreen(this.viewModel, (Composer) obj, updatedFlags);
                return Unit.INSTANCE;
        }
    }

    public CustomerSwapScreenLambda(CustomerSwapViewModel customerSwapViewModel, int flags) {
        this.variant = 1;
        this.viewModel = customerSwapViewModel;
    }
}
