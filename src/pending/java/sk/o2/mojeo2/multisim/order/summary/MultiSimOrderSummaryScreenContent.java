/*
 * Two composable bodies share this class, chosen by constructor: the one-argument form sets
 * variant 0 and the two-argument form sets variant 1. Variant 0 reads the view model's state flow.
 * It then builds or reuses five callbacks bound to view model methods and hands them, with state
 * values, to MultiSimOrderSummaryScreenKt.c. Variant 1 passes only the view model to
 * MultiSimOrderSummaryScreenKt.b, with flags derived from the constant 1.
 */
package sk.o2.mojeo2.multisim.order.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.scoped.BaseStatefulScoped;

public final class MultiSimOrderSummaryScreenContent implements Function2 {
    public final int variant;
    public final MultiSimOrderSummaryViewModel viewModel;

    public MultiSimOrderSummaryScreenContent(MultiSimOrderSummaryViewModel viewModel) {
        this.variant = 0;
        this.viewModel = viewModel;
    }

    // Restart lambda of the screen; the int only tells this constructor apart from the content one.
    public MultiSimOrderSummaryScreenContent(MultiSimOrderSummaryViewModel viewModel, int i) {
        this.variant = 1;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Only the low two bits of the change mask are tested here. The second argument is
                // false only when they equal 2, so a mask of 2 gives false while 0, 1 or 3 give
                // true. When p returns false the whole body is skipped and only E is called.
                if (!composer.p(changed & 1, (changed & 3) != 2)) {
                    composer.E();
                } else {
                    MultiSimOrderSummaryViewModel viewModel = this.viewModel;
                    // The view model is cast to BaseStatefulScoped to reach its stateFlow. The
                    // resulting State is read four times below, each time through getValue.
                    State stateHolder = SnapshotStateKt.b(((BaseStatefulScoped) viewModel).stateFlow, composer);
                    OrderSummary orderSummary = ((MultiSimOrderSummaryViewModel.State) stateHolder.getValue()).orderSummary;
                    boolean consentChecked = ((MultiSimOrderSummaryViewModel.State) stateHolder.getValue()).consentChecked;
                    boolean processing = ((MultiSimOrderSummaryViewModel.State) stateHolder.getValue()).processing;
                    MultiSimOrderSummaryViewModel.State state = (MultiSimOrderSummaryViewModel.State) stateHolder.getValue();
                    // All five callbacks follow one pattern. A new method reference is built when
                    // z reports a change for this view model or x returns the Composer.Companion.a
                    // sentinel, and that new object is handed to q. Otherwise the object returned
                    // by x is reused as is.
                    boolean backChanged = composer.z(viewModel);
                    Object backClicked = composer.x();
                    Object empty = Composer.Companion.a;
                    if (backChanged || backClicked == empty) {
                        // The leading 0 or 1 in each constructor matches the arity of the bound
                        // method. backClicked, exitClicked and proceedClicked take no arguments,
                        // consentClicked takes a boolean and urlClicked a String.
                        backClicked = new MultiSimOrderSummaryScreenKt$MultiSimOrderSummaryScreen$1$1$1(0, viewModel, MultiSimOrderSummaryViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backClicked);
                    }
                    boolean exitChanged = composer.z(viewModel);
                    Object exitClicked = composer.x();
                    if (exitChanged || exitClicked == empty) {
                        exitClicked = new MultiSimOrderSummaryScreenKt$MultiSimOrderSummaryScreen$1$2$1(0, viewModel, MultiSimOrderSummaryViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(exitClicked);
                    }
                    boolean consentChanged = composer.z(viewModel);
                    Object consentClicked = composer.x();
                    if (consentChanged || consentClicked == empty) {
                        consentClicked = new MultiSimOrderSummaryScreenKt$MultiSimOrderSummaryScreen$1$3$1(1, viewModel, MultiSimOrderSummaryViewModel.class, "consentClicked", "consentClicked(Z)V", 0);
                        composer.q(consentClicked);
                    }
                    boolean urlChanged = composer.z(viewModel);
                    Object urlClicked = composer.x();
                    if (urlChanged || urlClicked == empty) {
                        urlClicked = new MultiSimOrderSummaryScreenKt$MultiSimOrderSummaryScreen$1$4$1(1, viewModel, MultiSimOrderSummaryViewModel.class, "urlClicked", "urlClicked(Ljava/lang/String;)V", 0);
                        composer.q(urlClicked);
                    }
                    boolean proceedChanged = composer.z(viewModel);
                    Object proceedClicked = composer.x();
                    if (proceedChanged || proceedClicked == empty) {
                        proceedClicked = new MultiSimOrderSummaryScreenKt$MultiSimOrderSummaryScreen$1$5$1(0, viewModel, MultiSimOrderSummaryViewModel.class, "proceedClicked", "proceedClicked()V", 0);
                        composer.q(proceedClicked);
                    }
                    // The fourth argument is true only when the summary is OrderSummary.Valid and
                    // consent is checked; a valid summary with consent unchecked gives false. It
                    // is computed from the single snapshot held in state, while the first three
                    // values come from separate getValue reads.
                    MultiSimOrderSummaryScreenKt.c(orderSummary, consentChecked, processing, (state.orderSummary instanceof OrderSummary.Valid) && state.consentChecked, (Function0) backClicked, (Function0) exitClicked, (Function1) consentClicked, (Function1) urlClicked, (Function0) proceedClicked, composer, 0);
                }
                return Unit.INSTANCE;
            // Variant 1 never reads obj2; its flags always come from RecomposeScopeImplKt.a(1).
            default:
                Composer composer2 = (Composer) obj;
                MultiSimOrderSummaryScreenKt.b(this.viewModel, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
