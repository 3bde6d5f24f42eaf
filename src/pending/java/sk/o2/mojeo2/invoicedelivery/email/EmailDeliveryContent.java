/*
 * Serves as a composable lambda for the invoice delivery email screen in one of two modes. Mode 0
 * reads the current view-model State and obtains four callbacks bound to the view model: email
 * change, submit, back and the attachment action. It then hands the state and callbacks to
 * InvoiceDeliveryEmailContent. Mode 1 passes the view model to the controller's renderScreen, and
 * the constructor used fixes both the mode and what stateOrController holds.
 */
package sk.o2.mojeo2.invoicedelivery.email;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class EmailDeliveryContent implements Function2 {
    // 0 renders the screen content from the state, 1 delegates to the controller.
    public final int variant;
    /**
     * Holds a State in mode 0 and an InvoiceDeliveryEmailController in mode 1; invoke casts it by
     * variant, so each constructor sets a matching pair.
     */
    public final Object stateOrController;
    public final InvoiceDeliveryEmailViewModel viewModel;

    /**
     * The trailing int is not stored; this constructor always selects mode 1.
     */
    public EmailDeliveryContent(InvoiceDeliveryEmailController controller, InvoiceDeliveryEmailViewModel viewModel, int i) {
        this.variant = 1;
        this.stateOrController = controller;
        this.viewModel = viewModel;
    }

    public EmailDeliveryContent(InvoiceDeliveryEmailViewModel viewModel, MutableState state) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.stateOrController = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        KFunction onEmailChanged;
        KFunction onSubmitClicked;
        KFunction backClicked;
        KFunction onBackClicked;
        KFunction onAttachmentClicked;
        Composer composer = (Composer) obj;
        int i = 1;
        // In mode 0, bits of this int decide the two values passed below: 3 gives i=1 and true, 2
        // gives i=0 and false, and 0 gives i=0 and true.
        int intValue = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                if ((intValue & 1) == 0) {
                    i = 0;
                }
                // The content is built only when composer.p returns true for these values;
                // otherwise the else branch only calls composer.E.
                if (composer.p(i, (intValue & 3) != 2)) {
                    InvoiceDeliveryEmailViewModel.State state = (InvoiceDeliveryEmailViewModel.State) ((State) this.stateOrController).getValue();
                    InvoiceDeliveryEmailViewModel invoiceDeliveryEmailViewModel = this.viewModel;
                    boolean changedForEmail = composer.z(invoiceDeliveryEmailViewModel);
                    Object rememberedEmail = composer.x();
                    // Each callback is built anew only when the check on the view model returns
                    // true or the value read back equals Composer.Companion.a; otherwise the
                    // read-back value is cast and reused.
                    if (changedForEmail || rememberedEmail == Composer.Companion.a) {
                        // The leading 1 matches emailChanged's single String parameter; the
                        // no-argument callbacks below pass 0.
                        rememberedEmail = new InvoiceDeliveryEmailScreenKt$InvoiceDeliveryEmailScreen$1$1$1(1, invoiceDeliveryEmailViewModel, InvoiceDeliveryEmailViewModel.class, "emailChanged", "emailChanged(Ljava/lang/String;)V", 0);
                        composer.q(rememberedEmail);
                    }
                    KFunction emailChanged = (KFunction) rememberedEmail;
                    boolean changedForSubmit = composer.z(invoiceDeliveryEmailViewModel);
                    Object rememberedSubmit = composer.x();
                    if (changedForSubmit || rememberedSubmit == Composer.Companion.a) {
                        rememberedSubmit = new InvoiceDeliveryEmailScreenKt$InvoiceDeliveryEmailScreen$1$2$1(0, invoiceDeliveryEmailViewModel, InvoiceDeliveryEmailViewModel.class, "submitClicked", "submitClicked()V", 0);
                        composer.q(rememberedSubmit);
                    }
                    KFunction submitClicked = (KFunction) rememberedSubmit;
                    boolean changedForBack = composer.z(invoiceDeliveryEmailViewModel);
                    Object rememberedBack = composer.x();
                    if (changedForBack || rememberedBack == Composer.Companion.a) {
                        rememberedBack = new InvoiceDeliveryEmailScreenKt$InvoiceDeliveryEmailScreen$1$3$1(0, invoiceDeliveryEmailViewModel, InvoiceDeliveryEmailViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(rememberedBack);
                    }
                    onEmailChanged = emailChanged;
                    onSubmitClicked = submitClicked;
                    backClicked = (KFunction) rememberedBack;
                    boolean changedForAttachment = composer.z(invoiceDeliveryEmailViewModel);
                    Object rememberedAttachment = composer.x();
                    // Here the new or reused object goes straight into onAttachmentClicked, and
                    // onBackClicked is assigned in both branches so it is set before the content
                    // call.
                    if (changedForAttachment || rememberedAttachment == Composer.Companion.a) {
                        onBackClicked = backClicked;
                        onAttachmentClicked = new InvoiceDeliveryEmailScreenKt$InvoiceDeliveryEmailScreen$1$4$1(0, invoiceDeliveryEmailViewModel, InvoiceDeliveryEmailViewModel.class, "emailAttachmentClicked", "emailAttachmentClicked()V", 0);
                        composer.q(onAttachmentClicked);
                    } else {
                        onBackClicked = backClicked;
                        onAttachmentClicked = (KFunction) rememberedAttachment;
                    }
                    // The attachment callback comes before submit and back in this call, unlike
                    // the order in which they were built.
                    InvoiceDeliveryEmailScreenKt.InvoiceDeliveryEmailContent(state, (Function1) onEmailChanged, (Function0) onAttachmentClicked, (Function0) onSubmitClicked, (Function0) onBackClicked, composer, 0);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 renders through the controller with updateChangedFlags(1),
            // and the incoming int is not read on this path.
            default:
                ((InvoiceDeliveryEmailController) this.stateOrController).renderScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
