/*
 * Switches on kind between two jobs. Built with the view model alone (kind 0), invoke emits a
 * column node and places in it a toolbar whose back action points at the view model. It then reads
 * the amount, sub-state and payment state from the view model's state and calls
 * PaymentMethodsContent with them and three view model callbacks. Built with the extra int (kind
 * 1), invoke calls PaymentMethodsScreen again for the same view model. Each callback is reused
 * from x unless z returns true for the view model or x returned Composer.Companion.a; in that case
 * a new reference is made and passed to q.
 */
package sk.o2.mojeo2.payment.methods.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.base.Loading;
import sk.o2.mojeo2.base.composables.ToolbarKt;
import sk.o2.payment.ui.methods.PaymentMethodsViewModel;
import sk.o2.payment.ui.methods.PaymentSubState;
import sk.o2.scoped.BaseStatefulScoped;

public final class PaymentMethodsScreenContent implements Function2 {
    // 0: screen content bound to the view model, otherwise recomposition restart of PaymentMethodsScreen
    public final int kind;
    /**
     * Shared by both branches; kind 1 hands it back to PaymentMethodsScreen.
     */
    public final PaymentMethodsViewModel viewModel;

    public PaymentMethodsScreenContent(PaymentMethodsViewModel paymentMethodsViewModel) {
        this.kind = 0;
        this.viewModel = paymentMethodsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 falls to the default branch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Bit 0 of changed, plus a test that is false only when the low two bits equal
                // binary 10 (for example changed 2 or 6). A false result from p skips everything
                // and goes to E.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    final PaymentMethodsViewModel paymentMethodsViewModel = this.viewModel;
                    // The State object itself is kept, and getValue is called on it separately for
                    // the amount, the sub-state and the payment state below.
                    final State observeAsState = SnapshotStateKt.b(((BaseStatefulScoped) paymentMethodsViewModel).state, composer);
                    // full-size column holding the toolbar and the payment methods content
                    FillElement fillMaxSize = SizeKt.c;
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    // Long.hashCode folds the 64-bit value into an int by XOR of its two halves;
                    // for example 0x100000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier modifier = ComposedModifierKt.d(composer, fillMaxSize);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // If j returns null, ComposablesKt.a is called and then throw null raises a
                    // NullPointerException, so the lines below run only when j is non-null.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    // The toolbar and the payment methods content are composed between this call
                    // and the r call near the end of the branch.
                    composer.C();
                    // f decides between passing the node factory to D and calling o instead.
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    // The measure policy, the local map, the hash and the modifier are each passed
                    // to Updater with their own ComposeUiNode.Companion entry; Updater.b takes
                    // only an entry and no value.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d);
                    boolean backChanged = composer.z(paymentMethodsViewModel);
                    Object x = composer.x();
                    Object empty = Composer.Companion.a;
                    if (backChanged || x == empty) {
                        x = new PaymentMethodsScreenKt$PaymentMethodsScreen$1$1$1$1(0, paymentMethodsViewModel, PaymentMethodsViewModel.class, "onBackClick", "onBackClick()V", 0);
                        composer.q(x);
                    }
                    // 2131888486: toolbar title string resource
                    ToolbarKt.Toolbar(null, 2131888486, (Function0) ((KFunction) x), null, composer, 0, 9);
                    double amount = ((PaymentMethodsViewModel.State) observeAsState.getValue()).amount;
                    PaymentSubState paymentSubState = ((PaymentMethodsViewModel.State) observeAsState.getValue()).subState;
                    // True only when paymentState is a Loading instance; any other value,
                    // including null, gives false.
                    boolean isLoading = ((PaymentMethodsViewModel.State) observeAsState.getValue()).paymentState instanceof Loading;
                    boolean selectChanged = composer.z(paymentMethodsViewModel);
                    Object x2 = composer.x();
                    if (selectChanged || x2 == empty) {
                        x2 = new PaymentMethodsScreenKt$PaymentMethodsScreen$1$1$2$1(1, paymentMethodsViewModel, PaymentMethodsViewModel.class, "selectItem", "selectItem(Lsk/o2/payment/model/PaymentMethodId;)V", 0);
                        composer.q(x2);
                    }
                    Function1 function1 = (Function1) ((KFunction) x2);
                    boolean payChanged = composer.z(paymentMethodsViewModel);
                    Object x3 = composer.x();
                    if (payChanged || x3 == empty) {
                        x3 = new PaymentMethodsScreenKt$PaymentMethodsScreen$1$1$3$1(0, paymentMethodsViewModel, PaymentMethodsViewModel.class, "payClick", "payClick()V", 0);
                        composer.q(x3);
                    }
                    Function0 function0 = (Function0) ((KFunction) x3);
                    boolean retryChanged = composer.z(paymentMethodsViewModel);
                    Object x4 = composer.x();
                    if (retryChanged || x4 == empty) {
                        x4 = new PaymentMethodsScreenKt$PaymentMethodsScreen$1$1$4$1(0, paymentMethodsViewModel, PaymentMethodsViewModel.class, "retryLoadMethodsClick", "retryLoadMethodsClick()V", 0);
                        composer.q(x4);
                    }
                    // The flags argument is fixed at 0 here, while the restart branch builds its
                    // flags from 1.
                    PaymentMethodsScreenKt.PaymentMethodsContent(amount, paymentSubState, isLoading, function1, function0, (Function0) ((KFunction) x4), composer, 0);
                    // Pairs with the C call above; both run only when p returned true.
                    composer.r();
                } else {
                    composer.E();
                }
                return Unit.a;
            }
            default:
                ((Integer) obj2).intValue();
                // The second argument is unboxed only for the type check; the flags come from
                // RecomposeScopeImplKt.a(1).
                PaymentMethodsScreenKt.PaymentMethodsScreen(this.viewModel, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
        }
    }

    /**
     * The int is not stored; it only selects this constructor, which fixes kind at 1.
     */
    public PaymentMethodsScreenContent(PaymentMethodsViewModel paymentMethodsViewModel, int i) {
        this.kind = 1;
        this.viewModel = paymentMethodsViewModel;
    }
}
