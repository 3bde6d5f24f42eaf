/*
 * Adapts the customer type choice to Compose as a two-argument function with two bodies chosen by
 * kind. Kind 0 reads the view model's state and keeps one function reference per action, each
 * bound to the view model. It passes the state with the customer type, company purchase, continue
 * and exit references to ScreenBody, in that order. Any other kind re-enters CustomerTypeScreen
 * with the same view model.
 */
package sk.o2.mojeo2.onboarding.flow.customertype;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class CustomerTypeContent implements Function2 {
    // 0 = screen content, other = screen restart
    public final int kind;
    public final CustomerTypeViewModel viewModel;

    public CustomerTypeContent(CustomerTypeViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    /**
     * Sets kind 1; the int argument is not stored and only selects this overload.
     */
    public CustomerTypeContent(CustomerTypeViewModel viewModel, int unused) {
        this.kind = 1;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object0;
                int flags = (Integer) object1;
                // A false result skips building the four references, calls E and returns Unit.
                if (composer.p(flags & 1, (flags & 3) != 2)) {
                    BaseStatefulScoped viewModel = this.viewModel;
                    // The value is cast to CustomerTypeViewModel.State; a state of another type
                    // throws ClassCastException here.
                    CustomerTypeViewModel.State currentState = (CustomerTypeViewModel.State) SnapshotStateKt.b(viewModel.state,
                            composer).getValue();
                    // A new reference is made and passed to q only when the check on viewModel or
                    // the comparison of the fetched object with Composer.Companion.a succeeds.
                    // Otherwise the fetched object is reused unchanged.
                    boolean customerTypeChanged = composer.z(viewModel);
                    Object customerTypeClicked = composer.x();
                    Object empty = Composer.Companion.a;
                    if (customerTypeChanged || customerTypeClicked == empty) {
                        // The leading 1 matches the single OnboardingState$CustomerType parameter
                        // named in the descriptor, which is why onCustomerType is typed Function1
                        // while the other three are Function0.
                        CustomerTypeScreenKt$CustomerTypeScreen$1$1$1 customerTypeReference = new CustomerTypeScreenKt$CustomerTypeScreen$1$1$1(1,
                                viewModel, CustomerTypeViewModel.class, "customerTypeClicked",
                                "customerTypeClicked(Lsk/o2/mojeo2/onboarding/OnboardingState$CustomerType;)V", 0);
                        composer.q(customerTypeReference);
                        customerTypeClicked = customerTypeReference;
                    }
                    Function1 onCustomerType = (Function1) (KFunction) customerTypeClicked;
                    boolean companyPurchaseChanged = composer.z(viewModel);
                    Object companyPurchaseClicked = composer.x();
                    if (companyPurchaseChanged || companyPurchaseClicked == empty) {
                        // companyPurchaseClicked()V takes nothing and returns nothing, hence the
                        // leading 0 like continue and exit.
                        CustomerTypeScreenKt$CustomerTypeScreen$1$2$1 companyPurchaseReference = new CustomerTypeScreenKt$CustomerTypeScreen$1$2$1(0,
                                viewModel, CustomerTypeViewModel.class, "companyPurchaseClicked",
                                "companyPurchaseClicked()V", 0);
                        composer.q(companyPurchaseReference);
                        companyPurchaseClicked = companyPurchaseReference;
                    }
                    Function0 onCompanyPurchase = (Function0) (KFunction) companyPurchaseClicked;
                    boolean continueChanged = composer.z(viewModel);
                    Object continueClicked = composer.x();
                    if (continueChanged || continueClicked == empty) {
                        CustomerTypeScreenKt$CustomerTypeScreen$1$3$1 continueReference = new CustomerTypeScreenKt$CustomerTypeScreen$1$3$1(0,
                                viewModel, CustomerTypeViewModel.class, "continueClicked", "continueClicked()V", 0);
                        composer.q(continueReference);
                        continueClicked = continueReference;
                    }
                    Function0 onContinue = (Function0) (KFunction) continueClicked;
                    boolean exitChanged = composer.z(viewModel);
                    Object exitClicked = composer.x();
                    if (exitChanged || exitClicked == empty) {
                        CustomerTypeScreenKt$CustomerTypeScreen$1$4$1 exitReference = new CustomerTypeScreenKt$CustomerTypeScreen$1$4$1(0,
                                viewModel, CustomerTypeViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(exitReference);
                        exitClicked = exitReference;
                    }
                    // The exit reference is cast through KFunction inside the call. Continue and
                    // exit are both Function0, so swapping them would compile; the argument order
                    // must follow ScreenBody's parameters.
                    CustomerTypeScreenKt.ScreenBody(currentState, onCustomerType, onCompanyPurchase, onContinue,
                            (Function0) (KFunction) exitClicked, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.E();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object0;
                ((Integer) object1).intValue();
                // On restart the flags argument is unboxed only to be discarded, and
                // updateChangedFlags(1) is passed in its place.
                CustomerTypeScreenKt.CustomerTypeScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
