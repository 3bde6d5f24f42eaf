/*
 * Supplies the Compose body and restart callbacks for the order detail screen as one two-argument
 * function, with the branch fixed by kind. Kind 0 reads the current OrderDetailViewModel.State
 * from the view model's mutableState. It then builds or reuses bound references to five
 * no-argument view model handlers and passes them with the state to OrderDetailContent. Any other
 * kind calls OrderDetailRoot with the same view model. The one-argument constructor selects kind
 * 0, and the two-argument one selects kind 1.
 */
package sk.o2.mojeo2.trackedorder.orderdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class OrderDetailScreenLambda implements Function2 {
    // 0 renders the screen content, any other kind restarts the whole screen.
    public final int kind;
    public final OrderDetailViewModel viewModel;

    /**
     * Selects kind 0, the branch that renders the content with the view model's handlers.
     */
    public OrderDetailScreenLambda(OrderDetailViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                int changedFlags = (Integer)object2;
                // With flags 3 the check gets 1 and true as its arguments, and with flags 2 it
                // gets 0 and false, because 2 & 3 equals 2.
                if (composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    BaseStatefulScoped screenViewModel = this.viewModel;
                    // State is read once and passed whole to OrderDetailContent, unlike the eSIM
                    // screen, which picks single fields out of its state.
                    OrderDetailViewModel.State state = (OrderDetailViewModel.State)SnapshotStateKt.b(screenViewModel.mutableState, composer).getValue();
                    boolean backChanged = composer.z(screenViewModel);
                    Object rememberedBack = composer.x();
                    Object empty = Composer.Companion.a;
                    // A new reference is built only when z reports true for the view model or x
                    // returns the Composer.Companion.a marker; otherwise the returned object is
                    // cast and reused.
                    if (backChanged || rememberedBack == empty) {
                        rememberedBack = new OrderDetailScreenKt$OrderDetailScreen$1$1$1(0,
                                screenViewModel, OrderDetailViewModel.class, "backClick", "backClick()V", 0);
                        composer.q(rememberedBack);
                    }
                    Function0 onBack = (Function0)((KFunction)rememberedBack);
                    boolean retryChanged = composer.z(screenViewModel);
                    Object rememberedRetry = composer.x();
                    if (retryChanged || rememberedRetry == empty) {
                        // Every handler here is built with 0 and cast to Function0, matching the
                        // empty parameter lists in their descriptors, so none passes a value to
                        // the view model.
                        rememberedRetry = new OrderDetailScreenKt$OrderDetailScreen$1$2$1(0,
                                screenViewModel, OrderDetailViewModel.class, "retryClick", "retryClick()V", 0);
                        composer.q(rememberedRetry);
                    }
                    Function0 onRetry = (Function0)((KFunction)rememberedRetry);
                    boolean howToActivateChanged = composer.z(screenViewModel);
                    Object rememberedHowToActivate = composer.x();
                    if (howToActivateChanged || rememberedHowToActivate == empty) {
                        rememberedHowToActivate = new OrderDetailScreenKt$OrderDetailScreen$1$3$1(0,
                                screenViewModel, OrderDetailViewModel.class, "howToActivateSimClicked",
                                "howToActivateSimClicked()V", 0);
                        composer.q(rememberedHowToActivate);
                    }
                    Function0 onHowToActivateSim = (Function0)((KFunction)rememberedHowToActivate);
                    boolean orderNumberChanged = composer.z(screenViewModel);
                    Object rememberedOrderNumber = composer.x();
                    if (orderNumberChanged || rememberedOrderNumber == empty) {
                        rememberedOrderNumber = new OrderDetailScreenKt$OrderDetailScreen$1$4$1(0,
                                screenViewModel, OrderDetailViewModel.class, "orderNumberClick", "orderNumberClick()V", 0);
                        composer.q(rememberedOrderNumber);
                    }
                    Function0 onOrderNumber = (Function0)((KFunction)rememberedOrderNumber);
                    boolean primaryButtonChanged = composer.z(screenViewModel);
                    Object rememberedPrimaryButton = composer.x();
                    // The primary button reference is the last one stored and is cast inline in
                    // the call below rather than through a local.
                    if (primaryButtonChanged || rememberedPrimaryButton == empty) {
                        rememberedPrimaryButton = new OrderDetailScreenKt$OrderDetailScreen$1$5$1(0, screenViewModel, OrderDetailViewModel.class,
                                "primaryButtonClick", "primaryButtonClick()V", 0);
                        composer.q(rememberedPrimaryButton);
                    }
                    // The handler order is back, retry, how-to-activate, order number, primary
                    // button; all five are Function0, so a swapped pair compiles yet routes the
                    // content's callbacks to the wrong view model methods.
                    OrderDetailScreenKt.OrderDetailContent(state, onBack, onRetry, onHowToActivateSim, onOrderNumber, (Function0)((KFunction)rememberedPrimaryButton), composer, 0);
                } else {
                    // When the check returns false, no state is read and no handler is built or
                    // stored.
                    composer.E();
                }
                return Unit.a;
            }
            default: {
                Composer composer = (Composer)object;
                int updatedFlags = RecomposeScopeImplKt.a(1);
                // The restart branch calls OrderDetailRoot, not OrderDetailContent, ignoring the
                // second argument and passing RecomposeScopeImplKt.a(1) as the flag word.
                OrderDetailScreenKt.OrderDetailRoot(this.viewModel, composer, updatedFlags);
                return Unit.a;
            }
        }
    }

    /**
     * Selecting this overload sets kind 1, the branch that calls OrderDetailRoot.
     */
    public OrderDetailScreenLambda(OrderDetailViewModel viewModel, int unused) {
        this.kind = 1;
        this.viewModel = viewModel;
    }
}
