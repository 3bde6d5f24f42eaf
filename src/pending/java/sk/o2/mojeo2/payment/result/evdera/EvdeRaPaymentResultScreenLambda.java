/*
 * Holds one view model and, depending on kind, does one of two things: it builds the EvdeRa
 * payment result content from the view model's current state plus five click handlers bound to
 * view model methods, or it calls EvdeRaPaymentResultScreen again with the same view model. In the
 * content path, each handler is kept in the Composer's remembered slots and is reused on later
 * passes unless the check on the view model says otherwise. The five remember steps read their
 * slots one after another, so their order must stay fixed.
 */
package sk.o2.mojeo2.payment.result.evdera;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

/**
 * Composable body of the EvdeRa payment result screen. kind picks between rendering the content
 * and running EvdeRaPaymentResultScreen again.
 */
public final class EvdeRaPaymentResultScreenLambda implements Function2 {
    // 0 renders the screen content, 1 restarts EvdeRaPaymentResultScreen
    public final int kind;
    /**
     * Shared by both kinds. The restart kind passes it straight back to EvdeRaPaymentResultScreen.
     */
    public final EvdeRaPaymentResultViewModel viewModel;

    public EvdeRaPaymentResultScreenLambda(EvdeRaPaymentResultViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    // The extra parameter only selects the restart variant; its value is not used.
    public EvdeRaPaymentResultScreenLambda(EvdeRaPaymentResultViewModel viewModel, int marker) {
        this.kind = 1;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Bit 0 of changed, and whether the two low bits differ from 2, are passed to
                // composer.p. For example, changed 2 gives (2 & 3) == 2, so the second argument is
                // false, while changed 3 gives true. When composer.p returns false, no content is
                // built and skipToGroupEnd is called instead.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    BaseStatefulScoped viewModel = this.viewModel;
                    // The cast expects mutableState to hold an EvdeRaPaymentResultViewModel.State;
                    // any other type throws ClassCastException here.
                    EvdeRaPaymentResultViewModel.State value = (EvdeRaPaymentResultViewModel.State) SnapshotStateKt.b(viewModel.mutableState, composer).getValue();
                    boolean closeInvalid = composer.z(viewModel);
                    Object closeClicked = composer.rememberedValue();
                    Object empty = Composer.Companion.a;
                    // A new bound reference is created and stored only when composer.z(viewModel)
                    // is true or the slot holds Composer.Companion.a; otherwise the stored
                    // function object is reused. The other four handlers repeat the same test.
                    if (closeInvalid || closeClicked == empty) {
                        closeClicked = new EvdeRaPaymentResultScreenKt$EvdeRaPaymentResultScreen$1$1$1(0, viewModel, EvdeRaPaymentResultViewModel.class, "closeClicked", "closeClicked()V", 0);
                        composer.updateRememberedValue(closeClicked);
                    }
                    Function0 onCloseClicked = (Function0) ((KFunction) closeClicked);
                    boolean comfortPayInvalid = composer.z(viewModel);
                    Object comfortPayActivationClicked = composer.rememberedValue();
                    if (comfortPayInvalid || comfortPayActivationClicked == empty) {
                        comfortPayActivationClicked = new EvdeRaPaymentResultScreenKt$EvdeRaPaymentResultScreen$1$2$1(0, viewModel, EvdeRaPaymentResultViewModel.class, "comfortPayActivationClicked", "comfortPayActivationClicked()V", 0);
                        composer.updateRememberedValue(comfortPayActivationClicked);
                    }
                    Function0 onComfortPayActivationClicked = (Function0) ((KFunction) comfortPayActivationClicked);
                    boolean consentLinkInvalid = composer.z(viewModel);
                    Object consentLinkClicked = composer.rememberedValue();
                    if (consentLinkInvalid || consentLinkClicked == empty) {
                        // This handler takes one String, so its first constructor argument is 1
                        // and it is cast to Function1. The four no-argument handlers pass 0 and
                        // are cast to Function0.
                        consentLinkClicked = new EvdeRaPaymentResultScreenKt$EvdeRaPaymentResultScreen$1$3$1(1, viewModel, EvdeRaPaymentResultViewModel.class, "consentLinkClicked", "consentLinkClicked(Ljava/lang/String;)V", 0);
                        composer.updateRememberedValue(consentLinkClicked);
                    }
                    Function1 onConsentLinkClicked = (Function1) ((KFunction) consentLinkClicked);
                    boolean consentInvalid = composer.z(viewModel);
                    Object consentClicked = composer.rememberedValue();
                    if (consentInvalid || consentClicked == empty) {
                        consentClicked = new EvdeRaPaymentResultScreenKt$EvdeRaPaymentResultScreen$1$4$1(0, viewModel, EvdeRaPaymentResultViewModel.class, "consentClicked", "consentClicked()V", 0);
                        composer.updateRememberedValue(consentClicked);
                    }
                    Function0 onConsentClicked = (Function0) ((KFunction) consentClicked);
                    boolean retryInvalid = composer.z(viewModel);
                    Object retryClicked = composer.rememberedValue();
                    if (retryInvalid || retryClicked == empty) {
                        retryClicked = new EvdeRaPaymentResultScreenKt$EvdeRaPaymentResultScreen$1$5$1(0, viewModel, EvdeRaPaymentResultViewModel.class, "retryClicked", "retryClicked()V", 0);
                        composer.updateRememberedValue(retryClicked);
                    }
                    // Handlers are passed by position in the order close, ComfortPay activation,
                    // consent link, consent, retry. The final 0 is the changed-flag argument.
                    EvdeRaPaymentResultScreenKt.EvdeRaPaymentResultContent(value, onCloseClicked, onComfortPayActivationClicked, onConsentLinkClicked, onConsentClicked, (Function0) ((KFunction) retryClicked), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer restartComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed value is used only for the Integer cast.
                // updateChangedFlags(1) always sets just the low bit that the content branch tests
                // with changed & 1.
                EvdeRaPaymentResultScreenKt.EvdeRaPaymentResultScreen(this.viewModel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
