/*
 * Adapts the contract document summary to Compose as a two-argument function with two bodies
 * chosen by kind. Kind 0 reads the view model's state and keeps one function reference per action
 * (exit, retry, checksum, confirm), each bound to the view model. It passes the state and the
 * references to ContractDocumentSummaryContent. Any other kind re-enters
 * ContractDocumentSummaryScreen with the same view model. The two constructors differ only in the
 * kind they set.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class ContractDocumentSummaryContent implements Function2 {
    // 0 = screen content, other = screen restart
    public final int kind;
    public final ContractDocumentSummaryViewModel viewModel;

    public ContractDocumentSummaryContent(ContractDocumentSummaryViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    /**
     * The int argument is not stored; it only selects this overload, which sets kind 1.
     */
    public ContractDocumentSummaryContent(ContractDocumentSummaryViewModel viewModel, int unused) {
        this.kind = 1;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object0;
                int flags = (Integer) object1;
                // When this check returns false, no handlers are built and the method ends after
                // E, still returning Unit.
                if (composer.p(flags & 1, (flags & 3) != 2)) {
                    BaseStatefulScoped viewModel = this.viewModel;
                    // The value is cast to ContractDocumentSummaryViewModel.State, so the view
                    // model's state must hold that type.
                    ContractDocumentSummaryViewModel.State currentState = (ContractDocumentSummaryViewModel.State) SnapshotStateKt.b(viewModel.state,
                            composer).getValue();
                    // A reference is made and passed to q only when the check on the view model or
                    // the comparison of the fetched object with Composer.Companion.a succeeds.
                    // Otherwise the fetched object is reused as is.
                    boolean exitChanged = composer.z(viewModel);
                    Object exitClicked = composer.x();
                    Object empty = Composer.Companion.a;
                    if (exitChanged || exitClicked == empty) {
                        // The reference records the receiver, owner class, method name and JVM
                        // descriptor; exitClicked()V names a method with no parameters and no
                        // return value.
                        ContractDocumentSummaryScreenKt$ContractDocumentSummaryScreen$1$1$1 exitReference = new ContractDocumentSummaryScreenKt$ContractDocumentSummaryScreen$1$1$1(0,
                                viewModel, ContractDocumentSummaryViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(exitReference);
                        exitClicked = exitReference;
                    }
                    // The fetched object is cast through KFunction to Function0, so an object of
                    // any other type throws ClassCastException.
                    Function0 onExit = (Function0) (KFunction) exitClicked;
                    boolean retryChanged = composer.z(viewModel);
                    Object retryClicked = composer.x();
                    if (retryChanged || retryClicked == empty) {
                        ContractDocumentSummaryScreenKt$ContractDocumentSummaryScreen$1$2$1 retryReference = new ContractDocumentSummaryScreenKt$ContractDocumentSummaryScreen$1$2$1(0,
                                viewModel, ContractDocumentSummaryViewModel.class, "retryClicked", "retryClicked()V", 0);
                        composer.q(retryReference);
                        retryClicked = retryReference;
                    }
                    Function0 onRetry = (Function0) (KFunction) retryClicked;
                    boolean checksumChanged = composer.z(viewModel);
                    Object checksumClicked = composer.x();
                    if (checksumChanged || checksumClicked == empty) {
                        // The leading 1 pairs with the single String parameter in
                        // checksumClicked(Ljava/lang/String;)V, whereas the other references pass
                        // 0 for methods without parameters. This is why onChecksum is a Function1.
                        ContractDocumentSummaryScreenKt$ContractDocumentSummaryScreen$1$3$1 checksumReference = new ContractDocumentSummaryScreenKt$ContractDocumentSummaryScreen$1$3$1(1,
                                viewModel, ContractDocumentSummaryViewModel.class, "checksumClicked",
                                "checksumClicked(Ljava/lang/String;)V", 0);
                        composer.q(checksumReference);
                        checksumClicked = checksumReference;
                    }
                    Function1 onChecksum = (Function1) (KFunction) checksumClicked;
                    boolean confirmChanged = composer.z(viewModel);
                    Object confirmClicked = composer.x();
                    if (confirmChanged || confirmClicked == empty) {
                        ContractDocumentSummaryScreenKt$ContractDocumentSummaryScreen$1$4$1 confirmReference = new ContractDocumentSummaryScreenKt$ContractDocumentSummaryScreen$1$4$1(0,
                                viewModel, ContractDocumentSummaryViewModel.class, "confirmClicked", "confirmClicked()V", 0);
                        composer.q(confirmReference);
                        confirmClicked = confirmReference;
                    }
                    // onExit, onRetry and the confirm reference are all Function0, so their order
                    // must match the callee's parameters; a swap would still compile.
                    ContractDocumentSummaryScreenKt.ContractDocumentSummaryContent(currentState, onExit, onRetry, onChecksum,
                            (Function0) (KFunction) confirmClicked, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.E();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object0;
                ((Integer) object1).intValue();
                // The incoming flags are unboxed and dropped, and updateChangedFlags(1) is passed
                // instead.
                ContractDocumentSummaryScreenKt.ContractDocumentSummaryScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
