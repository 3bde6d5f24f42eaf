/*
 * Adapts an OrderFailedPaymentViewModel to Kotlin's Function2, which takes a Composer and an int
 * of flags. The constructor used fixes variant. In variant 0, invoke draws ScreenBody with a
 * cached retry callable. In variant 1, it passes the view model on to OrderFailedPaymentScreen.
 */
package sk.o2.mojeo2.trackedorder.orderdetail.failedpayment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class OrderFailedPaymentContent implements Function2 {
    public final int variant;
    public final OrderFailedPaymentViewModel viewModel;

    // Renders the screen body
    public OrderFailedPaymentContent(OrderFailedPaymentViewModel orderFailedPaymentViewModel) {
        this.variant = 0;
        this.viewModel = orderFailedPaymentViewModel;
    }

    // Restarts the whole screen on recomposition; the int is not used
    public OrderFailedPaymentContent(OrderFailedPaymentViewModel orderFailedPaymentViewModel, int i) {
        this.variant = 1;
        this.viewModel = orderFailedPaymentViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        OrderFailedPaymentViewModel orderFailedPaymentViewModel = this.viewModel;
        Unit unit = Unit.a;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // composer.p gets bit 0 of the flags and whether the low two bits differ from 2,
                // so flags 2 give p(0, false) and flags 3 give p(1, true). If p returns false,
                // composer.E runs and this branch draws nothing.
                if (!composer.p(intValue & 1, (intValue & 3) != 2)) {
                    composer.E();
                } else {
                    final OrderFailedPaymentViewModel orderFailedPaymentViewModel2 = this.viewModel;
                    boolean z = composer.z(orderFailedPaymentViewModel2);
                    Object x = composer.x();
                    // The arity-0 backAndRetryClick reference is built and handed to composer.q
                    // only when composer.z(viewModel) is true or composer.x() returned
                    // Composer.Companion.a. Otherwise the object from composer.x() is reused.
                    if (z || x == Composer.Companion.a) {
                        x = new OrderFailedPaymentScreenKt$OrderFailedPaymentScreen$1$1$1(0, orderFailedPaymentViewModel2, OrderFailedPaymentViewModel.class, "backAndRetryClick", "backAndRetryClick()V", 0);
                        composer.q(x);
                    }
                    OrderFailedPaymentScreenKt.ScreenBody((Function0) ((KFunction) x), composer, 0);
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // obj2 is cast only to check that it is a Number. The flags passed on always come
                // from RecomposeScopeImplKt.a(1).
                int a = RecomposeScopeImplKt.a(1);
                OrderFailedPaymentScreenKt.OrderFailedPaymentScreen(orderFailedPaymentViewModel, composer2, a);
                return unit;
        }
    }
}
