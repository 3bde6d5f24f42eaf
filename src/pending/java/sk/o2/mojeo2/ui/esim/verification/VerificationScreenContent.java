/*
 * Adapts the eSIM code verification screen to Compose as a function of a Composer and integer
 * flags. Variant 0 reads the view model's state, builds or reuses five method references bound to
 * the view model, and passes state and references to EsimInstallationVerificationScreenContent;
 * variant 1 calls EsimInstallationVerificationScreen with the view model. The inputChanged
 * reference takes an int and a Character; the other four take no arguments.
 */
package sk.o2.mojeo2.ui.esim.verification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final /* synthetic */ class VerificationScreenContent implements Function2 {
    /**
     * Fixed at construction: 0 from the single-argument constructor, 1 from the two-argument one.
     */
    public final /* synthetic */ int variant;
    public final /* synthetic */ EsimInstallationVerificationViewModel viewModel;

    public VerificationScreenContent(EsimInstallationVerificationViewModel viewModel) {
        this.variant = 0;
        this.viewModel = viewModel;
    }

    /**
     * The int argument is not stored; this constructor always yields variant 1.
     */
    public VerificationScreenContent(EsimInstallationVerificationViewModel viewModel, int i) {
        this.variant = 1;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Casts sit inside the case, so the default branch casts only the Composer and
                // never touches flagsArg; here a null flagsArg throws NullPointerException on
                // unboxing.
                int intValue = (Integer) flagsArg;
                // Receives bit 0 and whether the two low bits differ from 2; for flags 2 that is
                // (0, false) and control goes to the else branch without reading state.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    BaseStatefulScoped esimInstallationVerificationViewModel = this.viewModel;
                    // The cast assumes the view model's state holds an
                    // EsimInstallationVerificationViewModel.State; any other type fails with
                    // ClassCastException.
                    EsimInstallationVerificationViewModel.State value = (EsimInstallationVerificationViewModel.State) SnapshotStateKt.b(esimInstallationVerificationViewModel.state, composer).getValue();
                    boolean changed = composer.z(esimInstallationVerificationViewModel);
                    Object remembered = composer.x();
                    // Each of the five handlers follows one pattern: built anew when z reports
                    // true for the view model or x returns the Composer.Companion.a marker, then
                    // handed to q, and otherwise taken back from x.
                    Object empty = Composer.Companion.a;
                    if (changed || remembered == empty) {
                        EsimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$1$1 esimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$1$1 = new EsimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$1$1(0, esimInstallationVerificationViewModel, EsimInstallationVerificationViewModel.class, "inputClearedConsumed", "inputClearedConsumed()V", 0);
                        composer.q(esimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$1$1);
                        remembered = esimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$1$1;
                    }
                    Function0 onInputClearedConsumed = (Function0) ((KFunction) remembered);
                    boolean changed2 = composer.z(esimInstallationVerificationViewModel);
                    Object remembered2 = composer.x();
                    if (changed2 || remembered2 == empty) {
                        // Arity 2 and the signature (ILjava/lang/Character;)V mark inputChanged as
                        // taking an int and a boxed Character, which is why this reference is cast
                        // to Function2 rather than Function0.
                        EsimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$2$1 esimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$2$1 = new EsimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$2$1(2, esimInstallationVerificationViewModel, EsimInstallationVerificationViewModel.class, "inputChanged", "inputChanged(ILjava/lang/Character;)V", 0);
                        composer.q(esimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$2$1);
                        remembered2 = esimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$2$1;
                    }
                    Function2 onInputChanged = (Function2) ((KFunction) remembered2);
                    boolean changed3 = composer.z(esimInstallationVerificationViewModel);
                    Object remembered3 = composer.x();
                    if (changed3 || remembered3 == empty) {
                        // confirmClicked takes no arguments, so this reference has arity 0 like
                        // every handler except inputChanged.
                        EsimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$3$1 esimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$3$1 = new EsimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$3$1(0, esimInstallationVerificationViewModel, EsimInstallationVerificationViewModel.class, "confirmClicked", "confirmClicked()V", 0);
                        composer.q(esimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$3$1);
                        remembered3 = esimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$3$1;
                    }
                    Function0 onConfirm = (Function0) ((KFunction) remembered3);
                    boolean changed4 = composer.z(esimInstallationVerificationViewModel);
                    Object remembered4 = composer.x();
                    if (changed4 || remembered4 == empty) {
                        EsimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$4$1 esimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$4$1 = new EsimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$4$1(0, esimInstallationVerificationViewModel, EsimInstallationVerificationViewModel.class, "resendClicked", "resendClicked()V", 0);
                        composer.q(esimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$4$1);
                        remembered4 = esimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$4$1;
                    }
                    Function0 onResend = (Function0) ((KFunction) remembered4);
                    boolean changed5 = composer.z(esimInstallationVerificationViewModel);
                    Object remembered5 = composer.x();
                    if (changed5 || remembered5 == empty) {
                        EsimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$5$1 esimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$5$1 = new EsimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$5$1(0, esimInstallationVerificationViewModel, EsimInstallationVerificationViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(esimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$5$1);
                        remembered5 = esimInstallationVerificationScreenKt$EsimInstallationVerificationScreen$1$5$1;
                    }
                    // Argument order must match the content function: input-cleared
                    // acknowledgement, input change, confirm, resend, then back; the trailing 0 is
                    // passed as its flags.
                    EsimInstallationVerificationScreenKt.EsimInstallationVerificationScreenContent(value, onInputClearedConsumed, onInputChanged, onConfirm, onResend, (Function0) ((KFunction) remembered5), composer, 0);
                    return Unit.INSTANCE;
                } else {
                    // Reached when the check is false; no state is read and no references are
                    // built in that pass.
                    composer.E();
                    return Unit.INSTANCE;
                }
            default:
                // Any variant other than 0 lands here; flagsArg is ignored and
                // RecomposeScopeImplKt.a(1) is passed as flags.
                EsimInstallationVerificationScreenKt.EsimInstallationVerificationScreen(this.viewModel, (Composer) composerArg, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
