/*
 * Bridges the eSIM eligibility screen into Compose as a function of a Composer and integer flags,
 * with one class serving three roles picked by variant. Variant 0 reads the view model's current
 * state, builds or reuses five method references bound to the view model, and hands state and
 * references to EsimInstallationEligibilityScreenContent. Variant 1 calls
 * EsimInstallationEligibilityScreen with the view model, and any other variant runs
 * CallbackContent with a stored callback. Every path returns Unit.
 */
package sk.o2.mojeo2.ui.esim.eligibility;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final /* synthetic */ class EligibilityScreenContent implements Function2 {
    /**
     * Branch selector, fixed at construction and read on each invoke.
     */
    public final /* synthetic */ int variant;
    /**
     * Held as Object because variants 0 and 1 cast it to EsimInstallationEligibilityViewModel
     * while other variants cast it to Function0, so a mismatched pairing fails with
     * ClassCastException on invoke, not here.
     */
    public final /* synthetic */ Object viewModel;

    /**
     * Only the second and third arguments are kept; for example (0, 2, callback) gives a variant
     * that runs CallbackContent.
     */
    public EligibilityScreenContent(int i, int variant, Object viewModel) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    /**
     * Always yields variant 0, the state-driven content path.
     */
    public EligibilityScreenContent(EsimInstallationEligibilityViewModel viewModel) {
        this.variant = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // The check receives bit 0 of the flags and whether the two low bits differ from
                // 2: flags 0 gives (0, true), flags 2 gives (0, false), flags 3 gives (1, true); a
                // false result goes to the else branch.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    BaseStatefulScoped baseStatefulScoped = (EsimInstallationEligibilityViewModel) this.viewModel;
                    // The cast assumes the view model's state holds an
                    // EsimInstallationEligibilityViewModel.State; any other type fails with
                    // ClassCastException.
                    EsimInstallationEligibilityViewModel.State value = (EsimInstallationEligibilityViewModel.State) SnapshotStateKt.b(baseStatefulScoped.state, composer).getValue();
                    boolean changed = composer.z(baseStatefulScoped);
                    Object remembered = composer.x();
                    Object empty = Composer.Companion.a;
                    // A new reference is built only when z reports true for the view model or x
                    // hands back the Composer.Companion.a marker, and each newly built one is
                    // given to q; otherwise the object from x is reused. The same pattern repeats
                    // for the other four handlers.
                    if (changed || remembered == empty) {
                        // Arity 0 and the signature continueClicked()V describe a no-argument void
                        // method, so invoking this reference calls continueClicked on the view
                        // model.
                        EsimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$1$1 esimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$1$1 = new EsimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$1$1(0, baseStatefulScoped, EsimInstallationEligibilityViewModel.class, "continueClicked", "continueClicked()V", 0);
                        composer.q(esimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$1$1);
                        remembered = esimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$1$1;
                    }
                    // The stored object is cast through KFunction to Function0, the type the
                    // content function's parameters require.
                    Function0 onContinue = (Function0) ((KFunction) remembered);
                    boolean changed2 = composer.z(baseStatefulScoped);
                    Object remembered2 = composer.x();
                    if (changed2 || remembered2 == empty) {
                        EsimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$2$1 esimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$2$1 = new EsimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$2$1(0, baseStatefulScoped, EsimInstallationEligibilityViewModel.class, "whatIsEsimClicked", "whatIsEsimClicked()V", 0);
                        composer.q(esimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$2$1);
                        remembered2 = esimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$2$1;
                    }
                    Function0 onWhatIsEsim = (Function0) ((KFunction) remembered2);
                    boolean changed3 = composer.z(baseStatefulScoped);
                    Object remembered3 = composer.x();
                    if (changed3 || remembered3 == empty) {
                        EsimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$3$1 esimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$3$1 = new EsimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$3$1(0, baseStatefulScoped, EsimInstallationEligibilityViewModel.class, "verifyClicked", "verifyClicked()V", 0);
                        composer.q(esimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$3$1);
                        remembered3 = esimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$3$1;
                    }
                    Function0 onVerify = (Function0) ((KFunction) remembered3);
                    boolean changed4 = composer.z(baseStatefulScoped);
                    Object remembered4 = composer.x();
                    if (changed4 || remembered4 == empty) {
                        EsimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$4$1 esimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$4$1 = new EsimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$4$1(0, baseStatefulScoped, EsimInstallationEligibilityViewModel.class, "retryClicked", "retryClicked()V", 0);
                        composer.q(esimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$4$1);
                        remembered4 = esimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$4$1;
                    }
                    Function0 onRetry = (Function0) ((KFunction) remembered4);
                    boolean changed5 = composer.z(baseStatefulScoped);
                    Object remembered5 = composer.x();
                    if (changed5 || remembered5 == empty) {
                        EsimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$5$1 esimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$5$1 = new EsimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$5$1(0, baseStatefulScoped, EsimInstallationEligibilityViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(esimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$5$1);
                        remembered5 = esimInstallationEligibilityScreenKt$EsimInstallationEligibilityScreen$1$5$1;
                    }
                    // Handler order must match the content function's parameters: continue,
                    // what-is-eSIM, verify, retry, then back; swapping two would route a callback
                    // to the wrong view model method. The trailing 0 is passed as its flags.
                    EsimInstallationEligibilityScreenKt.EsimInstallationEligibilityScreenContent(value, onContinue, onWhatIsEsim, onVerify, onRetry, (Function0) ((KFunction) remembered5), composer, 0);
                    break;
                } else {
                    // Reached when the check above is false; no state is read and no handlers are
                    // built in that pass.
                    composer.E();
                    break;
                }
            case 1:
                // Ignores flagsArg and passes RecomposeScopeImplKt.a(1) as the flags argument
                // instead.
                EsimInstallationEligibilityScreenKt.EsimInstallationEligibilityScreen((EsimInstallationEligibilityViewModel) this.viewModel, (Composer) composerArg, RecomposeScopeImplKt.a(1));
                break;
            default:
                // Any variant other than 0 or 1 lands here, so viewModel must be a Function0.
                EsimInstallationEligibilityScreenKt.CallbackContent((Function0) this.viewModel, (Composer) composerArg, RecomposeScopeImplKt.a(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
