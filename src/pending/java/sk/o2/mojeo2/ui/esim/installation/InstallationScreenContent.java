/*
 * Adapts the eSIM installation screen to Compose as a function of a Composer and integer flags.
 * Variant 0 reads the view model's state, builds or reuses method references for backClicked and
 * startInstallationClicked, and passes them with the state to EsimInstallationScreenContent;
 * variant 1 calls EsimInstallationScreen with the view model. Both paths return Unit.
 */
package sk.o2.mojeo2.ui.esim.installation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final /* synthetic */ class InstallationScreenContent implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ EsimInstallationViewModel viewModel;

    public InstallationScreenContent(EsimInstallationViewModel viewModel) {
        this.variant = 0;
        this.viewModel = viewModel;
    }

    /**
     * The int argument is not stored; this constructor always yields variant 1.
     */
    public InstallationScreenContent(EsimInstallationViewModel viewModel, int i) {
        this.variant = 1;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        // Both casts happen before the switch, so every variant needs a Composer and an Integer or
        // null; only variant 0 unboxes the flags, where a null throws NullPointerException.
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        switch (variant) {
            case 0:
                int intValue = flags;
                // Bit 0 and whether the two low bits differ from 2 go to the check; flags 2 yields
                // (0, false) and sends control to the else branch, while flags 3 yields (1, true).
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    BaseStatefulScoped esimInstallationViewModel = this.viewModel;
                    EsimInstallationViewModel.State value = (EsimInstallationViewModel.State) SnapshotStateKt.b(esimInstallationViewModel.state, composer).getValue();
                    boolean changed = composer.z(esimInstallationViewModel);
                    Object remembered = composer.x();
                    Object empty = Composer.Companion.a;
                    // A reference is rebuilt when z reports true for the view model or x returns
                    // the Composer.Companion.a marker, and each new one is given to q; otherwise
                    // the stored reference is reused.
                    if (changed || remembered == empty) {
                        EsimInstallationScreenKt$EsimInstallationScreen$1$1$1 esimInstallationScreenKt$EsimInstallationScreen$1$1$1 = new EsimInstallationScreenKt$EsimInstallationScreen$1$1$1(0, esimInstallationViewModel, EsimInstallationViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(esimInstallationScreenKt$EsimInstallationScreen$1$1$1);
                        remembered = esimInstallationScreenKt$EsimInstallationScreen$1$1$1;
                    }
                    Function0 onBack = (Function0) ((KFunction) remembered);
                    boolean changed2 = composer.z(esimInstallationViewModel);
                    Object remembered2 = composer.x();
                    if (changed2 || remembered2 == empty) {
                        EsimInstallationScreenKt$EsimInstallationScreen$1$2$1 esimInstallationScreenKt$EsimInstallationScreen$1$2$1 = new EsimInstallationScreenKt$EsimInstallationScreen$1$2$1(0, esimInstallationViewModel, EsimInstallationViewModel.class, "startInstallationClicked", "startInstallationClicked()V", 0);
                        composer.q(esimInstallationScreenKt$EsimInstallationScreen$1$2$1);
                        remembered2 = esimInstallationScreenKt$EsimInstallationScreen$1$2$1;
                    }
                    // Back comes before start installation, matching the content function's
                    // parameter order; the trailing 0 is passed as its flags.
                    EsimInstallationScreenKt.EsimInstallationScreenContent(value, onBack, (Function0) ((KFunction) remembered2), composer, 0);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            // Any variant other than 0, including 1, lands here; flagsArg is ignored and
            // RecomposeScopeImplKt.a(1) is passed as flags.
            default:
                EsimInstallationScreenKt.EsimInstallationScreen(this.viewModel, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
