/*
 * Provides the outro screen's composable body as a two-argument function holding one
 * OutroViewModel. With kind 0 it reads the view model's mutableState through the composer and gets
 * six method references on the view model (copy, order number, about, primary, secondary and TV
 * tariff info). It passes them with the State to OutroScreenKt.f. Any other kind calls
 * OutroScreenKt.e with the view model.
 */
package sk.o2.mojeo2.onboarding.outro;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class OutroScreenComposable implements Function2 {
    // 0: screen content, otherwise: recomposition of the whole screen
    public final int kind;
    public final OutroViewModel viewModel;

    /**
     * Builds the kind 0 instance.
     */
    public OutroScreenComposable(OutroViewModel viewModel) {
        kind = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerParam;
                    int intValue = (Integer) changedParam;
                    // p gets bit 0 and whether bits 0 and 1 differ from 2; changed = 1 gives 1 and
                    // true, and changed = 6 gives 0 and false.
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        BaseStatefulScoped viewModel = this.viewModel;
                        OutroViewModel.State value = (OutroViewModel.State) SnapshotStateKt.b(viewModel.mutableState, composer).getValue();
                        boolean viewModelChanged = composer.z(viewModel);
                        Object copyClickRef = composer.x();
                        Object empty = Composer.Companion.a;
                        // Each of the six blocks has this shape: a new reference is built and
                        // passed to q only when z returns true for the view model or x returns
                        // Composer.Companion.a; otherwise the object from x is reused.
                        if (viewModelChanged || copyClickRef == empty) {
                            // copyClicked takes a String, so its reference is later cast to
                            // Function1, while the other five are cast to Function0.
                            copyClickRef = new OutroScreenKt$OutroScreen$1$1$1(1, viewModel, OutroViewModel.class, "copyClicked",
                                    "copyClicked(Ljava/lang/String;)V", 0);
                            composer.q(copyClickRef);
                        }
                        // Held as a KFunction and cast to a Function type only at the call below.
                        KFunction copyClick = (KFunction) copyClickRef;
                        boolean orderNumberChanged = composer.z(viewModel);
                        Object orderNumberRef = composer.x();
                        if (orderNumberChanged || orderNumberRef == empty) {
                            OutroScreenKt$OutroScreen$1$2$1 orderNumberFn = new OutroScreenKt$OutroScreen$1$2$1(0, viewModel,
                                    OutroViewModel.class, "orderNumberClicked", "orderNumberClicked()V", 0);
                            composer.q(orderNumberFn);
                            orderNumberRef = orderNumberFn;
                        }
                        KFunction orderNumberClick = (KFunction) orderNumberRef;
                        boolean aboutChanged = composer.z(viewModel);
                        Object aboutRef = composer.x();
                        if (aboutChanged || aboutRef == empty) {
                            OutroScreenKt$OutroScreen$1$3$1 aboutFn = new OutroScreenKt$OutroScreen$1$3$1(0, viewModel,
                                    OutroViewModel.class, "aboutClicked", "aboutClicked()V", 0);
                            composer.q(aboutFn);
                            aboutRef = aboutFn;
                        }
                        KFunction aboutClick = (KFunction) aboutRef;
                        boolean primaryChanged = composer.z(viewModel);
                        Object primaryRef = composer.x();
                        if (primaryChanged || primaryRef == empty) {
                            OutroScreenKt$OutroScreen$1$4$1 primaryFn = new OutroScreenKt$OutroScreen$1$4$1(0, viewModel,
                                    OutroViewModel.class, "primaryButtonClicked", "primaryButtonClicked()V", 0);
                            composer.q(primaryFn);
                            primaryRef = primaryFn;
                        }
                        KFunction primaryClick = (KFunction) primaryRef;
                        boolean secondaryChanged = composer.z(viewModel);
                        Object secondaryRef = composer.x();
                        if (secondaryChanged || secondaryRef == empty) {
                            OutroScreenKt$OutroScreen$1$5$1 secondaryFn = new OutroScreenKt$OutroScreen$1$5$1(0, viewModel,
                                    OutroViewModel.class, "secondaryButtonClicked", "secondaryButtonClicked()V", 0);
                            composer.q(secondaryFn);
                            secondaryRef = secondaryFn;
                        }
                        KFunction secondaryClick = (KFunction) secondaryRef;
                        boolean tvChanged = composer.z(viewModel);
                        Object tvRef = composer.x();
                        // The TV tariff reference is built last here but passed fourth to
                        // OutroScreenKt.f, ahead of the primary and secondary references; keep the
                        // two orders separate when editing.
                        if (tvChanged || tvRef == empty) {
                            OutroScreenKt$OutroScreen$1$6$1 tvFn = new OutroScreenKt$OutroScreen$1$6$1(0, viewModel,
                                    OutroViewModel.class, "tvTariffInfoClicked", "tvTariffInfoClicked()V", 0);
                            composer.q(tvFn);
                            tvRef = tvFn;
                        }
                        KFunction tvTariffInfoClick = (KFunction) tvRef;
                        // The argument order is state, copy, order number, about, TV tariff info,
                        // primary, secondary, then the composer and flags 0. This matches the
                        // OutroScreenContent constructor order without its last two parameters.
                        OutroScreenKt.f(value, (Function1) copyClick, (Function0) orderNumberClick, (Function0) aboutClick,
                                (Function0) tvTariffInfoClick, (Function0) primaryClick, (Function0) secondaryClick, composer, 0);
                    } else {
                        // Reached when p returns false; neither the state nor any reference is
                        // read on this pass.
                        composer.E();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerParam;
                    ((Integer) changedParam).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Passes updateChangedFlags(1) instead of the incoming flags.
                    OutroScreenKt.e(this.viewModel, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * marker only distinguishes this constructor; its value is ignored and the instance gets kind
     * 1.
     */
    public OutroScreenComposable(OutroViewModel viewModel, int marker) {
        kind = 1;
        this.viewModel = viewModel;
    }
}
