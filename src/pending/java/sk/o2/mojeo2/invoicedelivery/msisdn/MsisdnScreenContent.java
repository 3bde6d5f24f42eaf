/*
 * Serves as a composable lambda for the invoice delivery MSISDN form in one of two modes. Mode 0
 * reads the current view-model State and obtains six callbacks bound to the view model: three for
 * the msisdn, msisdn2 and msisdn3 fields, plus submit, add-more and back. It passes these with the
 * state to renderForm. Mode 1 hands the view model to the controller's renderScreen, and the
 * constructor used fixes the mode and whether stateOrController holds a State or a controller.
 */
package sk.o2.mojeo2.invoicedelivery.msisdn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class MsisdnScreenContent implements Function2 {
    // 0 renders the form from the state, 1 delegates to the controller.
    public final int variant;
    /**
     * Cast to State in mode 0 and to InvoiceDeliveryMsisdnController otherwise, so it must match
     * the variant the constructor sets.
     */
    public final Object stateOrController;
    public final InvoiceDeliveryMsisdnViewModel viewModel;

    /**
     * The trailing int is ignored, and the mode is always 1.
     */
    public MsisdnScreenContent(InvoiceDeliveryMsisdnController controller, InvoiceDeliveryMsisdnViewModel viewModel, int i) {
        this.variant = 1;
        this.stateOrController = controller;
        this.viewModel = viewModel;
    }

    /**
     * The state is read again on every mode-0 invoke rather than captured once as a value.
     */
    public MsisdnScreenContent(InvoiceDeliveryMsisdnViewModel viewModel, MutableState state) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.stateOrController = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        KFunction onMsisdnChanged;
        KFunction onMsisdn2Changed;
        KFunction onMsisdn3Changed;
        KFunction onSubmitClicked;
        KFunction addMoreClicked;
        KFunction onAddMoreClicked;
        Composer composer = (Composer) obj;
        int i = 1;
        // Mode 0 derives two values from this int. i is its lowest bit, and the second value is
        // false only when the low two bits equal 2, so 1 gives i=1 and true while 6 gives i=0 and
        // false.
        int intValue = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                if ((intValue & 1) == 0) {
                    i = 0;
                }
                // When composer.p returns false, only composer.E is called and renderForm is
                // skipped.
                if (composer.p(i, (intValue & 3) != 2)) {
                    InvoiceDeliveryMsisdnViewModel.State state = (InvoiceDeliveryMsisdnViewModel.State) ((State) this.stateOrController).getValue();
                    InvoiceDeliveryMsisdnViewModel invoiceDeliveryMsisdnViewModel = this.viewModel;
                    boolean changedForMsisdn = composer.z(invoiceDeliveryMsisdnViewModel);
                    Object rememberedMsisdn = composer.x();
                    // Every callback below follows one pattern: a fresh bound reference is created
                    // and given to composer.q only when the view-model check is true or the value
                    // read back equals Composer.Companion.a. Otherwise the read-back value is
                    // reused.
                    if (changedForMsisdn || rememberedMsisdn == Composer.Companion.a) {
                        // The leading 1 matches the single String parameter of msisdnChanged,
                        // msisdn2Changed and msisdn3Changed, while submit, add-more and back pass
                        // 0.
                        rememberedMsisdn = new InvoiceDeliveryMsisdnScreenKt$InvoiceDeliveryMsisdnScreen$1$1$1(1, invoiceDeliveryMsisdnViewModel, InvoiceDeliveryMsisdnViewModel.class, "msisdnChanged", "msisdnChanged(Ljava/lang/String;)V", 0);
                        composer.q(rememberedMsisdn);
                    }
                    KFunction msisdnChanged = (KFunction) rememberedMsisdn;
                    boolean changedForMsisdn2 = composer.z(invoiceDeliveryMsisdnViewModel);
                    Object rememberedMsisdn2 = composer.x();
                    if (changedForMsisdn2 || rememberedMsisdn2 == Composer.Companion.a) {
                        rememberedMsisdn2 = new InvoiceDeliveryMsisdnScreenKt$InvoiceDeliveryMsisdnScreen$1$2$1(1, invoiceDeliveryMsisdnViewModel, InvoiceDeliveryMsisdnViewModel.class, "msisdn2Changed", "msisdn2Changed(Ljava/lang/String;)V", 0);
                        composer.q(rememberedMsisdn2);
                    }
                    KFunction msisdn2Changed = (KFunction) rememberedMsisdn2;
                    boolean changedForMsisdn3 = composer.z(invoiceDeliveryMsisdnViewModel);
                    Object rememberedMsisdn3 = composer.x();
                    if (changedForMsisdn3 || rememberedMsisdn3 == Composer.Companion.a) {
                        rememberedMsisdn3 = new InvoiceDeliveryMsisdnScreenKt$InvoiceDeliveryMsisdnScreen$1$3$1(1, invoiceDeliveryMsisdnViewModel, InvoiceDeliveryMsisdnViewModel.class, "msisdn3Changed", "msisdn3Changed(Ljava/lang/String;)V", 0);
                        composer.q(rememberedMsisdn3);
                    }
                    KFunction msisdn3Changed = (KFunction) rememberedMsisdn3;
                    boolean changedForSubmit = composer.z(invoiceDeliveryMsisdnViewModel);
                    Object rememberedSubmit = composer.x();
                    if (changedForSubmit || rememberedSubmit == Composer.Companion.a) {
                        rememberedSubmit = new InvoiceDeliveryMsisdnScreenKt$InvoiceDeliveryMsisdnScreen$1$4$1(0, invoiceDeliveryMsisdnViewModel, InvoiceDeliveryMsisdnViewModel.class, "submitClicked", "submitClicked()V", 0);
                        composer.q(rememberedSubmit);
                    }
                    KFunction submitClicked = (KFunction) rememberedSubmit;
                    boolean changedForAddMore = composer.z(invoiceDeliveryMsisdnViewModel);
                    Object rememberedAddMore = composer.x();
                    if (changedForAddMore || rememberedAddMore == Composer.Companion.a) {
                        rememberedAddMore = new InvoiceDeliveryMsisdnScreenKt$InvoiceDeliveryMsisdnScreen$1$5$1(0, invoiceDeliveryMsisdnViewModel, InvoiceDeliveryMsisdnViewModel.class, "addMoreMsisdnClicked", "addMoreMsisdnClicked()V", 0);
                        composer.q(rememberedAddMore);
                    }
                    onMsisdnChanged = msisdnChanged;
                    onMsisdn2Changed = msisdn2Changed;
                    onMsisdn3Changed = msisdn3Changed;
                    onSubmitClicked = submitClicked;
                    addMoreClicked = (KFunction) rememberedAddMore;
                    boolean changedForBack = composer.z(invoiceDeliveryMsisdnViewModel);
                    Object rememberedBack = composer.x();
                    // Unlike the others, the back reference stays in rememberedBack in both
                    // branches and is cast only at the call, while onAddMoreClicked is assigned in
                    // both branches.
                    if (changedForBack || rememberedBack == Composer.Companion.a) {
                        onAddMoreClicked = addMoreClicked;
                        rememberedBack = new InvoiceDeliveryMsisdnScreenKt$InvoiceDeliveryMsisdnScreen$1$6$1(0, invoiceDeliveryMsisdnViewModel, InvoiceDeliveryMsisdnViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(rememberedBack);
                    } else {
                        onAddMoreClicked = addMoreClicked;
                    }
                    // The three field callbacks come first, then add-more, submit and back, which
                    // differs from the order in which the callbacks were built.
                    InvoiceDeliveryMsisdnScreenKt.renderForm(state, (Function1) onMsisdnChanged, (Function1) onMsisdn2Changed, (Function1) onMsisdn3Changed, (Function0) onAddMoreClicked, (Function0) onSubmitClicked, (Function0) rememberedBack, composer, 0);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 skips the bit checks and lets the controller render,
            // passing updateChangedFlags(1).
            default:
                ((InvoiceDeliveryMsisdnController) this.stateOrController).renderScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
