/*
 * Supplies the composable body of the order payment screen, in one of two forms chosen by kind.
 * Kind 0 reads the current State from the view model's stateFlow through SnapshotStateKt.b. It
 * then builds zero-argument references to exitClicked, confirmClicked, retryClicked and
 * payLaterClicked, and hands the state and the four callbacks to
 * OrderPaymentScreenKt.screenContent. Kind 1 calls OrderPaymentScreenKt.orderPaymentScreen with
 * the same view model, so both kinds wrap one screen at different levels. Each reference is
 * rebuilt only when composer.z reports the view model as changed or composer.x returns
 * Composer.Companion.a. Otherwise the object returned by x is reused.
 */
package sk.o2.mojeo2.onboarding.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class OrderPaymentScreenComposable implements Function2 {
    public final OrderPaymentViewModel viewModel;
    // 0 renders the screen content, 1 re-invokes the whole screen on recomposition
    public final int kind;

    /**
     * This constructor always yields kind 0, so the object renders screenContent rather than the
     * outer screen.
     */
    public OrderPaymentScreenComposable(OrderPaymentViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    // The int only selects this overload
    public OrderPaymentScreenComposable(OrderPaymentViewModel viewModel, int marker) {
        this.kind = 1;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Unboxing happens only in this branch; a null flagsObject throws
                // NullPointerException here, while kind 1 never reads it.
                int flags = (Integer) flagsObject;
                // The second argument is false only when the low two bits of flags equal 2: flags
                // 2 gives false, and flags 0, 1 or 3 give true. Only bit 0 of flags is passed as
                // the first argument. When p returns false, nothing is drawn and E is called
                // instead.
                if (composer.p(flags & 1, (flags & 3) != 2)) {
                    BaseStatefulScoped orderPaymentViewModel = this.viewModel;
                    // The value is read on every pass of this branch, before any callback is
                    // built, and screenContent receives this snapshot, not the flow.
                    OrderPaymentViewModel.State state = (OrderPaymentViewModel.State) SnapshotStateKt.b(orderPaymentViewModel.stateFlow, composer).getValue();
                    boolean exitChanged = composer.z(orderPaymentViewModel);
                    Object exitReference = composer.x();
                    if (exitChanged || exitReference == Composer.Companion.a) {
                        // The leading 0 and the no-argument signature make this a Function0; the
                        // new object is handed to composer.q right after it is created.
                        exitReference = new OrderPaymentScreenKt$OrderPaymentScreen$1$1$1(0, orderPaymentViewModel, OrderPaymentViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(exitReference);
                    }
                    KFunction onExit = (KFunction) exitReference;
                    boolean confirmChanged = composer.z(orderPaymentViewModel);
                    Object confirmReference = composer.x();
                    if (confirmChanged || confirmReference == Composer.Companion.a) {
                        confirmReference = new OrderPaymentScreenKt$OrderPaymentScreen$1$2$1(0, orderPaymentViewModel, OrderPaymentViewModel.class, "confirmClicked", "confirmClicked()V", 0);
                        composer.q(confirmReference);
                    }
                    KFunction onConfirm = (KFunction) confirmReference;
                    boolean retryChanged = composer.z(orderPaymentViewModel);
                    Object retryReference = composer.x();
                    if (retryChanged || retryReference == Composer.Companion.a) {
                        retryReference = new OrderPaymentScreenKt$OrderPaymentScreen$1$3$1(0, orderPaymentViewModel, OrderPaymentViewModel.class, "retryClicked", "retryClicked()V", 0);
                        composer.q(retryReference);
                    }
                    KFunction onRetry = (KFunction) retryReference;
                    boolean payLaterChanged = composer.z(orderPaymentViewModel);
                    Object payLaterReference = composer.x();
                    if (payLaterChanged || payLaterReference == Composer.Companion.a) {
                        payLaterReference = new OrderPaymentScreenKt$OrderPaymentScreen$1$4$1(0, orderPaymentViewModel, OrderPaymentViewModel.class, "payLaterClicked", "payLaterClicked()V", 0);
                        composer.q(payLaterReference);
                    }
                    KFunction onPayLater = (KFunction) payLaterReference;
                    // onPayLater is passed before onRetry, the reverse of the order in which they
                    // are built; swapping them changes which view model method each screenContent
                    // parameter triggers.
                    OrderPaymentScreenKt.screenContent(state, (Function0) onExit, (Function0) onConfirm, (Function0) onPayLater, (Function0) onRetry, composer, 0);
                } else {
                    composer.E();
                }
                return Unit.a;
            }
            default: {
                // flagsObject is not read on this path; RecomposeScopeImplKt.a(1) is used as the
                // flags instead.
                int changedFlags = RecomposeScopeImplKt.a(1);
                OrderPaymentScreenKt.orderPaymentScreen(this.viewModel, (Composer) composerObject, changedFlags);
                return Unit.a;
            }
        }
    }
}
