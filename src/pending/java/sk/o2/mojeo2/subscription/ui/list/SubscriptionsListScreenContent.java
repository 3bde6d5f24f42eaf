/*
 * Renders the subscriptions list screen for one SubscriptionsListViewModel as a Compose function
 * of a Composer and an integer flag word. In mode 0 it wraps the view model's mutableState as a
 * Compose State and emits a full-size column. Inside the column it places a Toolbar wired to
 * onBackClick, then SubscriptionsListContent, which gets the state's items plus detail and FAQ
 * callbacks. Each callback is a bound reference to a view model method, built and stored through
 * the composer only when needed. In mode 1 it just calls SubscriptionsListScreen with the same
 * view model.
 */
package sk.o2.mojeo2.subscription.ui.list;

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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.mojeo2.base.composables.ToolbarKt;
import sk.o2.scoped.BaseStatefulScoped;

public final class SubscriptionsListScreenContent implements Function2 {
    /**
     * Picks the branch of invoke: the one-argument constructor sets 0, which renders the body, and
     * the two-argument constructor sets 1, which delegates to SubscriptionsListScreen.
     */
    public final int mode;
    public final SubscriptionsListViewModel viewModel;

    public SubscriptionsListScreenContent(SubscriptionsListViewModel subscriptionsListViewModel) {
        this.mode = 0;
        this.viewModel = subscriptionsListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Only the low two bits of the flag word feed this check: for 3 the call gets 1
                // and true, and for 2 it gets 0 and false. When composer.p returns false, the
                // whole body is bypassed and composer.E runs instead.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    BaseStatefulScoped scopedViewModel = this.viewModel;
                    State state = SnapshotStateKt.b(scopedViewModel.mutableState, composer);
                    // Full-size column holding the toolbar and the subscriptions list
                    FillElement fillModifier = SizeKt.c;
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int compoundKeyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, fillModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When composer.j() is null, ComposablesKt.a() is called, and if that returns,
                    // throw null raises a NullPointerException, so the node work below never runs
                    // in that case.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // composer.f() decides whether the column node is made from nodeFactory
                    // through composer.D, or whether composer.o is called instead.
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    // These Updater calls pass the measure policy, the local map, the key hash and
                    // the materialized modifier, each paired with its own ComposeUiNode.Companion
                    // member, with one Updater.b call among them. They must come after the node
                    // branch above.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compoundKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                    boolean backChanged = composer.z(scopedViewModel);
                    Object onBackClick = composer.x();
                    // A new bound reference to onBackClick is built and stored with composer.q
                    // only when composer.z reports true for the view model, or when the value from
                    // composer.x equals Composer.Companion.a. Otherwise the value read from
                    // composer.x is used as it is.
                    if (backChanged || onBackClick == Composer.Companion.a) {
                        onBackClick = new SubscriptionsListScreenKt$SubscriptionsListScreen$1$1$1$1(0, scopedViewModel, SubscriptionsListViewModel.class, "onBackClick", "onBackClick()V", 0);
                        composer.q(onBackClick);
                    }
                    ToolbarKt.Toolbar(null, null, 0, (Function0) ((KFunction) onBackClick), null, 0L, 0L, composer, 48, 237);
                    List list = ((SubscriptionsListViewModel.State) state.getValue()).items;
                    boolean detailChanged = composer.z(scopedViewModel);
                    Object onDetailClick = composer.x();
                    if (detailChanged || onDetailClick == Composer.Companion.a) {
                        // Same pattern as above. The leading 1 matches the single SubscriptionId
                        // parameter in the descriptor string, while the no-argument callbacks pass
                        // 0.
                        onDetailClick = new SubscriptionsListScreenKt$SubscriptionsListScreen$1$1$2$1(1, scopedViewModel, SubscriptionsListViewModel.class, "onSubscriptionDetailClick", "onSubscriptionDetailClick(Lsk/o2/mojeo2/subscription/SubscriptionId;)V", 0);
                        composer.q(onDetailClick);
                    }
                    Function1 function1 = (Function1) ((KFunction) onDetailClick);
                    boolean faqChanged = composer.z(scopedViewModel);
                    Object onFaqClick = composer.x();
                    if (faqChanged || onFaqClick == Composer.Companion.a) {
                        onFaqClick = new SubscriptionsListScreenKt$SubscriptionsListScreen$1$1$3$1(0, scopedViewModel, SubscriptionsListViewModel.class, "onFaqClick", "onFaqClick()V", 0);
                        composer.q(onFaqClick);
                    }
                    // Children come in order, the toolbar first and then the list, and both come
                    // before composer.r() below.
                    SubscriptionsListScreenKt.SubscriptionsListContent(0, composer, list, (Function0) ((KFunction) onFaqClick), function1);
                    composer.r();
                } else {
                    composer.E();
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.a(1);
                // The incoming integer is only unboxed on the line above, which throws on null.
                // The flags passed on come from RecomposeScopeImplKt.a(1) instead.
                SubscriptionsListScreenKt.SubscriptionsListScreen(this.viewModel, composer2, changedFlags);
                return Unit.a;
        }
    }

    /**
     * Sets mode to 1, so invoke takes the delegating default branch.
     */
    public SubscriptionsListScreenContent(SubscriptionsListViewModel subscriptionsListViewModel, int i) {
        this.mode = 1;
        this.viewModel = subscriptionsListViewModel;
    }
}
