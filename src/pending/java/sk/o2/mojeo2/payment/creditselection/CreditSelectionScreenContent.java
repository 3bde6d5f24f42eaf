/*
 * Switches on kind between two jobs. Built with the view model alone (kind 0), invoke reads the
 * view model's state and calls CreditSelectionContent with it and eight callbacks, each pointing
 * at one view model method. Built with the extra int (kind 1), invoke calls CreditSelectionScreen
 * again for the same view model. For each callback the object from x is reused unless z returns
 * true for the view model or x returned Composer.Companion.a; in that case a new reference is made
 * and passed to q. The callbacks are prepared in the same order in which they are passed to
 * CreditSelectionContent.
 */
package sk.o2.mojeo2.payment.creditselection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class CreditSelectionScreenContent implements Function2 {
    // 0: screen content bound to the view model, otherwise recomposition restart of CreditSelectionScreen
    public final int kind;
    /**
     * The view model both branches work against; kind 1 passes it back into CreditSelectionScreen.
     */
    public final CreditSelectionViewModel viewModel;

    public CreditSelectionScreenContent(CreditSelectionViewModel creditSelectionViewModel) {
        this.kind = 0;
        this.viewModel = creditSelectionViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the default branch, so only the single-argument constructor
        // leads to the content path.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The first argument is bit 0 of changed. The second is false only when the two
                // low bits are exactly binary 10: changed values of 2 or 6 give false, while 0, 1
                // and 3 give true. When p returns false, the branch goes straight to E without
                // building anything.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    final CreditSelectionViewModel creditSelectionViewModel = this.viewModel;
                    // The state value is read once here, and that one object is what
                    // CreditSelectionContent receives.
                    CreditSelectionViewModel.State state = (CreditSelectionViewModel.State) SnapshotStateKt.b(
                            ((BaseStatefulScoped) creditSelectionViewModel).state, composer).getValue();
                    // each view model callback is remembered until the view model instance changes
                    boolean backChanged = composer.z(creditSelectionViewModel);
                    Object x = composer.x();
                    // Each x result is compared with this marker by identity; a match forces a new
                    // callback even when z returns false.
                    Object empty = Composer.Companion.a;
                    if (backChanged || x == empty) {
                        x = new CreditSelectionScreenKt$CreditSelectionScreen$1$1$1(0, creditSelectionViewModel, CreditSelectionViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(x);
                    }
                    // The stored object is cast first to KFunction and then to Function0, so a
                    // stored value of another type fails here with ClassCastException.
                    Function0 function0 = (Function0) ((KFunction) x);
                    boolean minusChanged = composer.z(creditSelectionViewModel);
                    Object i2 = composer.x();
                    if (minusChanged || i2 == empty) {
                        i2 = new CreditSelectionScreenKt$CreditSelectionScreen$1$2$1(0, creditSelectionViewModel, CreditSelectionViewModel.class, "minusButtonClicked", "minusButtonClicked()V", 0);
                        composer.q(i2);
                    }
                    Function0 function02 = (Function0) ((KFunction) i2);
                    boolean plusChanged = composer.z(creditSelectionViewModel);
                    Object i3 = composer.x();
                    if (plusChanged || i3 == empty) {
                        i3 = new CreditSelectionScreenKt$CreditSelectionScreen$1$3$1(0, creditSelectionViewModel, CreditSelectionViewModel.class, "plusButtonClicked", "plusButtonClicked()V", 0);
                        composer.q(i3);
                    }
                    Function0 function03 = (Function0) ((KFunction) i3);
                    boolean amountChanged = composer.z(creditSelectionViewModel);
                    Object i4 = composer.x();
                    if (amountChanged || i4 == empty) {
                        i4 = new CreditSelectionScreenKt$CreditSelectionScreen$1$4$1(1, creditSelectionViewModel, CreditSelectionViewModel.class, "amountSuggestionClicked", "amountSuggestionClicked(D)V", 0);
                        composer.q(i4);
                    }
                    Function1 function1 = (Function1) ((KFunction) i4);
                    boolean msisdnChanged = composer.z(creditSelectionViewModel);
                    Object i5 = composer.x();
                    if (msisdnChanged || i5 == empty) {
                        i5 = new CreditSelectionScreenKt$CreditSelectionScreen$1$5$1(1, creditSelectionViewModel, CreditSelectionViewModel.class, "msisdnChanged", "msisdnChanged(Ljava/lang/String;Z)V", 0);
                        composer.q(i5);
                    }
                    Function1 function12 = (Function1) i5;
                    boolean pickChanged = composer.z(creditSelectionViewModel);
                    Object i6 = composer.x();
                    if (pickChanged || i6 == empty) {
                        i6 = new CreditSelectionScreenKt$CreditSelectionScreen$1$6$1(0, creditSelectionViewModel, CreditSelectionViewModel.class, "pickContact", "pickContact()V", 0);
                        composer.q(i6);
                    }
                    Function0 function04 = (Function0) ((KFunction) i6);
                    boolean suggestionChanged = composer.z(creditSelectionViewModel);
                    Object x2 = composer.x();
                    if (suggestionChanged || x2 == empty) {
                        x2 = new CreditSelectionScreenKt$CreditSelectionScreen$1$7$1(1, creditSelectionViewModel, CreditSelectionViewModel.class, "msisdnSuggestionClicked", "msisdnSuggestionClicked(Lsk/o2/mojeo2/payment/creditselection/CreditSelectionViewModel$MsisdnSuggestion;)V", 0);
                        composer.q(x2);
                    }
                    Function1 function13 = (Function1) ((KFunction) x2);
                    boolean continueChanged = composer.z(creditSelectionViewModel);
                    Object i7 = composer.x();
                    if (continueChanged || i7 == empty) {
                        i7 = new CreditSelectionScreenKt$CreditSelectionScreen$1$8$1(0, creditSelectionViewModel, CreditSelectionViewModel.class, "continueClicked", "continueClicked()V", 0);
                        composer.q(i7);
                    }
                    // The final 0 is passed as the flags for this call, independent of the changed
                    // value this invoke received.
                    CreditSelectionScreenKt.CreditSelectionContent(state, function0, function02, function03, function1, function12, function04, function13, (Function0) ((KFunction) i7), composer, 0);
                } else {
                    // Taken when p returns false; no callbacks are built and
                    // CreditSelectionContent is not called.
                    composer.E();
                }
                return Unit.a;
            }
            default:
                ((Integer) obj2).intValue();
                // The second argument is unboxed only as a type check; the flags come from
                // RecomposeScopeImplKt.a(1), not from it.
                CreditSelectionScreenKt.CreditSelectionScreen(this.viewModel, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
        }
    }

    /**
     * The int only selects this constructor; it is not stored, and kind is fixed at 1.
     */
    public CreditSelectionScreenContent(CreditSelectionViewModel creditSelectionViewModel, int i) {
        this.kind = 1;
        this.viewModel = creditSelectionViewModel;
    }
}
