/*
 * Adapts the eSIM installation termination screen to Compose as a function of a Composer and
 * integer flags. Variant 0 reads the termination reason from the view model's state, builds or
 * reuses two method references, and passes them with the reason to
 * EsimInstallationTerminationScreenContent; variant 1 calls EsimInstallationTerminationScreen with
 * the view model. Both paths return Unit.
 */
package sk.o2.mojeo2.ui.esim.termination;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final /* synthetic */ class TerminationScreenContent implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ EsimInstallationTerminationViewModel viewModel;

    public TerminationScreenContent(EsimInstallationTerminationViewModel viewModel) {
        this.variant = 0;
        this.viewModel = viewModel;
    }

    /**
     * The int argument is not stored; this constructor always yields variant 1.
     */
    public TerminationScreenContent(EsimInstallationTerminationViewModel viewModel, int i) {
        this.variant = 1;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        // Both casts run before the switch for every variant; only variant 0 unboxes the flags, so
        // a null flagsArg throws NullPointerException there alone.
        Integer flags = (Integer) flagsArg;
        switch (variant) {
            case 0:
                int intValue = flags;
                // Receives bit 0 and whether the two low bits differ from 2; flags 3 yields (1,
                // true), flags 2 yields (0, false) and takes the else branch.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    BaseStatefulScoped esimInstallationTerminationViewModel = this.viewModel;
                    // State here is a TerminationReason rather than a nested State class; the cast
                    // fails with ClassCastException if the state holds another type.
                    TerminationReason value = (TerminationReason) SnapshotStateKt.b(esimInstallationTerminationViewModel.state, composer).getValue();
                    boolean changed = composer.z(esimInstallationTerminationViewModel);
                    Object remembered = composer.x();
                    Object empty = Composer.Companion.a;
                    // Rebuilt when z reports true for the view model or x returns the
                    // Composer.Companion.a marker, then given to q; otherwise the stored reference
                    // is reused.
                    if (changed || remembered == empty) {
                        EsimInstallationTerminationScreenKt$EsimInstallationTerminationScreen$1$1$1 esimInstallationTerminationScreenKt$EsimInstallationTerminationScreen$1$1$1 = new EsimInstallationTerminationScreenKt$EsimInstallationTerminationScreen$1$1$1(0, esimInstallationTerminationViewModel, EsimInstallationTerminationViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(esimInstallationTerminationScreenKt$EsimInstallationTerminationScreen$1$1$1);
                        remembered = esimInstallationTerminationScreenKt$EsimInstallationTerminationScreen$1$1$1;
                    }
                    Function0 onBack = (Function0) ((KFunction) remembered);
                    boolean changed2 = composer.z(esimInstallationTerminationViewModel);
                    Object remembered2 = composer.x();
                    if (changed2 || remembered2 == empty) {
                        // This second reference also binds backClicked, so both callbacks handed
                        // to the content function invoke the same view model method.
                        EsimInstallationTerminationScreenKt$EsimInstallationTerminationScreen$1$2$1 esimInstallationTerminationScreenKt$EsimInstallationTerminationScreen$1$2$1 = new EsimInstallationTerminationScreenKt$EsimInstallationTerminationScreen$1$2$1(0, esimInstallationTerminationViewModel, EsimInstallationTerminationViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(esimInstallationTerminationScreenKt$EsimInstallationTerminationScreen$1$2$1);
                        remembered2 = esimInstallationTerminationScreenKt$EsimInstallationTerminationScreen$1$2$1;
                    }
                    // The trailing 0 is passed as the content function's flags.
                    EsimInstallationTerminationScreenKt.EsimInstallationTerminationScreenContent(value, onBack, (Function0) ((KFunction) remembered2), composer, 0);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 lands here; flagsArg is ignored and
            // RecomposeScopeImplKt.a(1) is passed as flags.
            default:
                EsimInstallationTerminationScreenKt.EsimInstallationTerminationScreen(this.viewModel, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
