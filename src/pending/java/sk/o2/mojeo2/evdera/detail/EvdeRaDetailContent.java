/*
 * Supplies the composable body of the detail screen as a function of a Composer and an Integer
 * flags value. The one-argument constructor sets variant 0, which reads the view-model's stateFlow
 * and hands that state and five view-model callbacks to composeDetailLayout. The two-argument
 * constructor sets variant 1, which delegates the whole screen to composeScreen. The captured
 * view-model is the only state the two paths share.
 */
package sk.o2.mojeo2.evdera.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class EvdeRaDetailContent implements Function2 {
    public final int variant;
    /**
     * Source of the stateFlow read in variant 0 and the receiver of every callback built there.
     */
    public final EvdeRaDetailViewModel viewModel;

    public EvdeRaDetailContent(EvdeRaDetailViewModel evdeRaDetailViewModel) {
        this.variant = 0;
        this.viewModel = evdeRaDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        EvdeRaDetailViewModel evdeRaDetailViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // composer.p receives bit 0 of the flags and a test that bits 0–1 are not exactly
                // 2. With flags 2 that test is false; with 0, 1 or 3 it is true. When composer.p
                // returns false, composer2.E() runs instead and nothing is laid out.
                if (composer2.p(intValue & 1, (intValue & 3) != 2)) {
                    composer = composer2;
                    // The state is collected from the stateFlow through SnapshotStateKt.b on each
                    // run of this branch, and its current value is what composeDetailLayout
                    // receives.
                    EvdeRaDetailViewModel.State state = (EvdeRaDetailViewModel.State) SnapshotStateKt.b(evdeRaDetailViewModel.stateFlow, composer2).getValue();
                    boolean changed = composer.z(evdeRaDetailViewModel);
                    Object remembered = composer.x();
                    Object empty = Composer.Companion.a;
                    // A new bound reference to backClicked is built only when composer.z reports
                    // true for the view-model or composer.x yields the Composer.Companion.a
                    // marker. Otherwise the object from composer.x is used as it is. The four
                    // blocks after this one follow the same rule for their callbacks.
                    if (changed || remembered == empty) {
                        EvdeRaDetailScreenKt$EvdeRaDetailScreen$1$1$1 evdeRaDetailScreenKt$EvdeRaDetailScreen$1$1$1 = new EvdeRaDetailScreenKt$EvdeRaDetailScreen$1$1$1(0, evdeRaDetailViewModel, EvdeRaDetailViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(evdeRaDetailScreenKt$EvdeRaDetailScreen$1$1$1);
                        remembered = evdeRaDetailScreenKt$EvdeRaDetailScreen$1$1$1;
                    }
                    Function0 function0 = (Function0) ((KFunction) remembered);
                    boolean changed2 = composer.z(evdeRaDetailViewModel);
                    Object remembered2 = composer.x();
                    if (changed2 || remembered2 == empty) {
                        EvdeRaDetailScreenKt$EvdeRaDetailScreen$1$2$1 evdeRaDetailScreenKt$EvdeRaDetailScreen$1$2$1 = new EvdeRaDetailScreenKt$EvdeRaDetailScreen$1$2$1(0, evdeRaDetailViewModel, EvdeRaDetailViewModel.class, "payClicked", "payClicked(Z)V", 0);
                        composer.q(evdeRaDetailScreenKt$EvdeRaDetailScreen$1$2$1);
                        remembered2 = evdeRaDetailScreenKt$EvdeRaDetailScreen$1$2$1;
                    }
                    Function0 function02 = (Function0) remembered2;
                    boolean changed3 = composer.z(evdeRaDetailViewModel);
                    Object remembered3 = composer.x();
                    if (changed3 || remembered3 == empty) {
                        EvdeRaDetailScreenKt$EvdeRaDetailScreen$1$3$1 evdeRaDetailScreenKt$EvdeRaDetailScreen$1$3$1 = new EvdeRaDetailScreenKt$EvdeRaDetailScreen$1$3$1(0, evdeRaDetailViewModel, EvdeRaDetailViewModel.class, "openAttachmentClicked", "openAttachmentClicked()V", 0);
                        composer.q(evdeRaDetailScreenKt$EvdeRaDetailScreen$1$3$1);
                        remembered3 = evdeRaDetailScreenKt$EvdeRaDetailScreen$1$3$1;
                    }
                    Function0 function03 = (Function0) ((KFunction) remembered3);
                    boolean changed4 = composer.z(evdeRaDetailViewModel);
                    Object remembered4 = composer.x();
                    if (changed4 || remembered4 == empty) {
                        // Unlike the others, this reference is created with arity 2 and cast to
                        // Function2, which matches the copy-type and String parameters of
                        // copyPaymentDataToClipboardClicked.
                        EvdeRaDetailScreenKt$EvdeRaDetailScreen$1$4$1 evdeRaDetailScreenKt$EvdeRaDetailScreen$1$4$1 = new EvdeRaDetailScreenKt$EvdeRaDetailScreen$1$4$1(2, evdeRaDetailViewModel, EvdeRaDetailViewModel.class, "copyPaymentDataToClipboardClicked", "copyPaymentDataToClipboardClicked(Lsk/o2/mojeo2/evdera/uicomponents/EvdeRaDetailItem$PaymentData$CopyType;Ljava/lang/String;)V", 0);
                        composer.q(evdeRaDetailScreenKt$EvdeRaDetailScreen$1$4$1);
                        remembered4 = evdeRaDetailScreenKt$EvdeRaDetailScreen$1$4$1;
                    }
                    Function2 function2 = (Function2) ((KFunction) remembered4);
                    boolean changed5 = composer.z(evdeRaDetailViewModel);
                    Object remembered5 = composer.x();
                    if (changed5 || remembered5 == empty) {
                        remembered5 = new EvdeRaDetailScreenKt$EvdeRaDetailScreen$1$5$1(0, evdeRaDetailViewModel, EvdeRaDetailViewModel.class, "invoiceExplanationDetailClicked", "invoiceExplanationDetailClicked()V", 0);
                        composer.q(remembered5);
                    }
                    // The callbacks reach composeDetailLayout in the order back, pay, open
                    // attachment, copy payment data, then invoice explanation. The final 0 is
                    // passed as its flags.
                    EvdeRaDetailScreenKt.composeDetailLayout(state, function0, function02, function03, function2, (Function0) ((KFunction) remembered5), composer, 0);
                } else {
                    composer2.E();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 1 does not use the incoming flags beyond casting them to Integer, and
                // always passes RecomposeScopeImplKt.a(1) to composeScreen.
                int changedFlags = RecomposeScopeImplKt.a(1);
                EvdeRaDetailScreenKt.composeScreen(evdeRaDetailViewModel, composer3, changedFlags);
                return Unit.INSTANCE;
        }
    }

    // The int argument only selects this overload, which recomposes the whole screen.
    public EvdeRaDetailContent(EvdeRaDetailViewModel evdeRaDetailViewModel, int i) {
        this.variant = 1;
        this.viewModel = evdeRaDetailViewModel;
    }
}
