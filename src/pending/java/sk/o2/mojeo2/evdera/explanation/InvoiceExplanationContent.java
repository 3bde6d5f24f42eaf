/*
 * Provides the composable bodies of the invoice explanation flow as one function of a Composer and
 * an Integer, with the body chosen by a variant fixed at construction. Variant 0 reads the
 * explanation view-model's stateFlow and passes that state, with back and feedback callbacks, to
 * invoiceExplanationContent. Variant 1 calls invoiceExplanationScreen, and any other variant calls
 * explanationFeedbackScreen.
 */
package sk.o2.mojeo2.evdera.explanation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.base.viewmodel.BaseViewModel;

public final class InvoiceExplanationContent implements Function2 {
    public final int variant;
    /**
     * Held as BaseViewModel and cast per variant. Variants 0 and 1 need an
     * InvoiceExplanationViewModel and all other variants an ExplanationFeedbackViewModel; a
     * mismatch makes invoke throw ClassCastException.
     */
    public final BaseViewModel viewModel;

    /**
     * The middle int parameter is neither stored nor read; only the last argument sets the
     * variant.
     */
    public InvoiceExplanationContent(BaseViewModel baseViewModel, int i, int variant) {
        this.variant = variant;
        this.viewModel = baseViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BaseViewModel baseViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                InvoiceExplanationViewModel invoiceExplanationViewModel = (InvoiceExplanationViewModel) baseViewModel;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // composer.p receives bit 0 of the flags and a test that bits 0–1 are not exactly
                // 2; for flags 2 that test is false. When composer.p returns false, composer.E()
                // runs and invoke returns at once.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    InvoiceExplanationViewModel.State state = (InvoiceExplanationViewModel.State) SnapshotStateKt.b(invoiceExplanationViewModel.stateFlow, composer).getValue();
                    boolean changed = composer.z(invoiceExplanationViewModel);
                    Object remembered = composer.x();
                    Object empty = Composer.Companion.a;
                    // The backClicked reference is rebuilt only when composer.z reports true or
                    // composer.x yields the Composer.Companion.a marker. The feedbackClicked block
                    // below follows the same rule.
                    if (changed || remembered == empty) {
                        remembered = new InvoiceExplanationScreenKt$InvoiceExplanationScreen$1$1$1(0, invoiceExplanationViewModel, InvoiceExplanationViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(remembered);
                    }
                    Function0 function0 = (Function0) ((KFunction) remembered);
                    boolean changed2 = composer.z(invoiceExplanationViewModel);
                    Object remembered2 = composer.x();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new InvoiceExplanationScreenKt$InvoiceExplanationScreen$1$2$1(0, invoiceExplanationViewModel, InvoiceExplanationViewModel.class, "feedbackClicked", "feedbackClicked()V", 0);
                        composer.q(remembered2);
                    }
                    InvoiceExplanationScreenKt.invoiceExplanationContent(state, function0, (Function0) ((KFunction) remembered2), composer, 0);
                } else {
                    composer.E();
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                InvoiceExplanationViewModel invoiceExplanationViewModel2 = (InvoiceExplanationViewModel) baseViewModel;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // RecomposeScopeImplKt.a(1) is passed in place of the incoming flags, which are
                // only cast to Integer. The default branch does the same for the feedback screen.
                InvoiceExplanationScreenKt.invoiceExplanationScreen(invoiceExplanationViewModel2, composer2, RecomposeScopeImplKt.a(1));
                break;
            default:
                ExplanationFeedbackViewModel explanationFeedbackViewModel = (ExplanationFeedbackViewModel) baseViewModel;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ExplanationFeedbackScreenKt.explanationFeedbackScreen(explanationFeedbackViewModel, composer3, RecomposeScopeImplKt.a(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor fixes variant 0, so the view-model given here drives the
     * state-and-callbacks path.
     */
    public InvoiceExplanationContent(InvoiceExplanationViewModel invoiceExplanationViewModel) {
        this.variant = 0;
        this.viewModel = invoiceExplanationViewModel;
    }
}
