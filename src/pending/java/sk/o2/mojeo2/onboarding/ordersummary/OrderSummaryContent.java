/*
 * Supplies pieces of the order summary screen as two-argument functions called with a Composer and
 * an Integer of flags. Kind 0 reads the OrderSummaryViewModel state and gets seven method
 * references on the view model (URL, master switch, slave switch, confirm, back, exit and retry).
 * It passes them with the state to OrderSummaryScreenKt.h. Kind 1 calls OrderSummaryScreenKt.f
 * with the view model, and any other kind calls OrderSummaryScreenKt.e with a String. The single
 * target field carries whichever of the two the kind needs.
 */
package sk.o2.mojeo2.onboarding.ordersummary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class OrderSummaryContent implements Function2 {
    // 0: screen content, 1: recomposition of the whole screen, otherwise: recomposition of a text item
    public final int kind;
    /**
     * Must be an OrderSummaryViewModel when kind is 0 or 1, and a String for any other kind; a
     * mismatch throws ClassCastException in invoke.
     */
    public final Object target;

    /**
     * marker is ignored; kind and target are stored as given, so the caller must keep them
     * consistent.
     */
    public OrderSummaryContent(int marker, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        switch (kind) {
            case 0:
                {
                    BaseStatefulScoped target = (OrderSummaryViewModel) this.target;
                    Composer composer = (Composer) composerParam;
                    // Unboxing throws NullPointerException if the flag argument is null.
                    int intValue = (Integer) changedParam;
                    // p gets bit 0 and whether bits 0 and 1 differ from 2; changed = 0 gives 0 and
                    // true, and changed = 2 gives 0 and false.
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        OrderSummaryViewModel.State value = (OrderSummaryViewModel.State) SnapshotStateKt.b(target.mutableState,
                                composer).getValue();
                        boolean targetChanged = composer.z(target);
                        Object urlClickRef = composer.x();
                        Object empty = Composer.Companion.a;
                        // Each of the seven blocks below has this shape: a new reference is built
                        // and passed to q only when z returns true for the target or x returns
                        // Composer.Companion.a; otherwise the object from x is reused.
                        if (targetChanged || urlClickRef == empty) {
                            // The leading number matches the parameter count in the descriptor
                            // string: 1 here for urlClick(String), and 0 for the no-argument
                            // methods.
                            OrderSummaryScreenKt$OrderSummaryScreen$1$1$1 urlClickFn = new OrderSummaryScreenKt$OrderSummaryScreen$1$1$1(1,
                                    target, OrderSummaryViewModel.class, "urlClick", "urlClick(Ljava/lang/String;)V", 0);
                            composer.q(urlClickFn);
                            urlClickRef = urlClickFn;
                        }
                        Function1 urlClick = (Function1) (KFunction) urlClickRef;
                        boolean masterChanged = composer.z(target);
                        Object masterRef = composer.x();
                        if (masterChanged || masterRef == empty) {
                            OrderSummaryScreenKt$OrderSummaryScreen$1$2$1 masterFn = new OrderSummaryScreenKt$OrderSummaryScreen$1$2$1(0,
                                    target, OrderSummaryViewModel.class, "masterSwitchClick", "masterSwitchClick()V", 0);
                            composer.q(masterFn);
                            masterRef = masterFn;
                        }
                        Function0 masterSwitch = (Function0) (KFunction) masterRef;
                        boolean slaveChanged = composer.z(target);
                        Object slaveRef = composer.x();
                        if (slaveChanged || slaveRef == empty) {
                            // Takes a String like urlClick, hence the leading 1 and the Function1
                            // cast below.
                            OrderSummaryScreenKt$OrderSummaryScreen$1$3$1 slaveFn = new OrderSummaryScreenKt$OrderSummaryScreen$1$3$1(1,
                                    target, OrderSummaryViewModel.class, "slaveSwitchClick",
                                    "slaveSwitchClick(Ljava/lang/String;)V", 0);
                            composer.q(slaveFn);
                            slaveRef = slaveFn;
                        }
                        Function1 slaveSwitch = (Function1) (KFunction) slaveRef;
                        boolean confirmChanged = composer.z(target);
                        Object confirmRef = composer.x();
                        if (confirmChanged || confirmRef == empty) {
                            OrderSummaryScreenKt$OrderSummaryScreen$1$4$1 confirmFn = new OrderSummaryScreenKt$OrderSummaryScreen$1$4$1(0,
                                    target, OrderSummaryViewModel.class, "confirmClick", "confirmClick()V", 0);
                            composer.q(confirmFn);
                            confirmRef = confirmFn;
                        }
                        Function0 confirm = (Function0) (KFunction) confirmRef;
                        boolean backChanged = composer.z(target);
                        Object backRef = composer.x();
                        if (backChanged || backRef == empty) {
                            OrderSummaryScreenKt$OrderSummaryScreen$1$5$1 backFn = new OrderSummaryScreenKt$OrderSummaryScreen$1$5$1(0,
                                    target, OrderSummaryViewModel.class, "backClicked", "backClicked()V", 0);
                            composer.q(backFn);
                            backRef = backFn;
                        }
                        Function0 back = (Function0) (KFunction) backRef;
                        boolean exitChanged = composer.z(target);
                        Object exitRef = composer.x();
                        if (exitChanged || exitRef == empty) {
                            OrderSummaryScreenKt$OrderSummaryScreen$1$6$1 exitFn = new OrderSummaryScreenKt$OrderSummaryScreen$1$6$1(0,
                                    target, OrderSummaryViewModel.class, "exitClicked", "exitClicked()V", 0);
                            composer.q(exitFn);
                            exitRef = exitFn;
                        }
                        Function0 exit = (Function0) (KFunction) exitRef;
                        boolean retryChanged = composer.z(target);
                        Object retryRef = composer.x();
                        if (retryChanged || retryRef == empty) {
                            OrderSummaryScreenKt$OrderSummaryScreen$1$7$1 retryFn = new OrderSummaryScreenKt$OrderSummaryScreen$1$7$1(0,
                                    target, OrderSummaryViewModel.class, "retryClicked", "retryClicked()V", 0);
                            composer.q(retryFn);
                            retryRef = retryFn;
                        }
                        // The arguments follow the order in which the references were built: url,
                        // master, slave, confirm, back, exit, retry.
                        OrderSummaryScreenKt.h(value, urlClick, masterSwitch, slaveSwitch, confirm, back, exit,
                                (Function0) (KFunction) retryRef, composer, 0);
                    } else {
                        // Reached when p returns false; no state is read and no reference is
                        // built.
                        composer.E();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    OrderSummaryViewModel target = (OrderSummaryViewModel) this.target;
                    Composer composer = (Composer) composerParam;
                    ((Integer) changedParam).getClass();
                    // Passes updateChangedFlags(1) and ignores the incoming flags.
                    OrderSummaryScreenKt.f(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            default:
                {
                    // Any kind other than 0 or 1 expects target to be a String.
                    String target = (String) this.target;
                    Composer composer = (Composer) composerParam;
                    ((Integer) changedParam).getClass();
                    OrderSummaryScreenKt.e(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
        }
        // Reached by kind 1 and the default case; kind 0 returns inside its own case.
        return Unit.INSTANCE;
    }

    /**
     * Builds the kind 0 instance.
     */
    public OrderSummaryContent(OrderSummaryViewModel target) {
        kind = 0;
        this.target = target;
    }
}
