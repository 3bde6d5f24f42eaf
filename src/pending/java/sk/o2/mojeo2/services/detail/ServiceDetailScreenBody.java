/*
 * Renders the service detail screen as a two-argument composable function over a
 * ServiceDetailViewModel. Variant 0 collects the view model's stateFlow and emits a column node
 * sized by SizeKt.c. Only when the State's item is non-null, it adds a toolbar titled from that
 * item and then ServiceDetailItemContent. Four callbacks are bound to the view model's
 * backClicked, buttonClicked, optionClicked and linkClicked. Variant 1 re-enters
 * ServiceDetailScreenKt.ServiceDetailScreen with the same view model.
 */
package sk.o2.mojeo2.services.detail;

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

import sk.o2.mojeo2.base.composables.ToolbarKt;
import sk.o2.scoped.BaseStatefulScoped;

public final class ServiceDetailScreenBody implements Function2 {
    // 0 renders the screen content, 1 restarts the screen composable
    public final int variant;
    public final ServiceDetailViewModel viewModel;

    public ServiceDetailScreenBody(ServiceDetailViewModel viewModel) {
        variant = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Changed 2 makes the second argument false, since (2 & 3) == 2; a false
                    // result from composer.p skips the whole column in favour of composer.E.
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        BaseStatefulScoped scoped = this.viewModel;
                        // The collected State is read later at the item lookup, not here, so the
                        // column node is emitted whatever the state holds.
                        State collectedState = SnapshotStateKt.b(scoped.stateFlow, composer);
                        FillElement modifier = SizeKt.c;
                        ColumnMeasurePolicy a2 = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                        // Long.hashCode folds the 64-bit value to int as (int)(v ^ (v >>> 32));
                        // the result is written through Updater.a below.
                        int hashCode = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap o = composer.n();
                        Modifier d = ComposedModifierKt.d(composer, modifier);
                        ComposeUiNode.b.getClass();
                        Function0 function0 = ComposeUiNode.Companion.b;
                        // When composer.j() returns null, ComposablesKt.a() is called and throw
                        // null then raises a NullPointerException, so no node is emitted.
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        // Emits the column layout node
                        composer.C();
                        // composer.f() picks between composer.D with the ComposeUiNode.Companion.b
                        // factory and composer.o; exactly one of the two runs before the Updater
                        // calls.
                        if (composer.f()) {
                            composer.D(function0);
                        } else {
                            composer.o();
                        }
                        // Five values computed above, the measure policy, the local map, the hash,
                        // and the composed modifier, are each paired with a
                        // ComposeUiNode.Companion field, in this fixed order.
                        Updater.c(composer, a2, ComposeUiNode.Companion.f);
                        Updater.c(composer, o, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, d, ComposeUiNode.Companion.d);
                        // composer.G and composer.r after the item block run in the reverse order
                        // of composer.M and composer.C here, so the toolbar and content sit inside
                        // both spans.
                        composer.M(-2093618017);
                        ServiceDetailItem serviceDetailItem = ((ServiceDetailViewModel.State) collectedState.getValue()).item;
                        // A null item leaves an empty column; composer.G and composer.r still run,
                        // because they sit outside this check.
                        if (serviceDetailItem != null) {
                            String toolbarTitle = serviceDetailItem.toolbarTitle;
                            boolean changedInstance = composer.z(scoped);
                            Object backClick = composer.x();
                            Object empty = Composer.Companion.a;
                            // Each of the four handlers is rebuilt only when composer.z reports a
                            // different view model or composer.x returns the Composer.Companion.a
                            // sentinel, and is then stored with composer.q.
                            if (changedInstance || backClick == empty) {
                                ServiceDetailScreenKt$ServiceDetailScreen$1$1$1$1 backClicked = new ServiceDetailScreenKt$ServiceDetailScreen$1$1$1$1(0,
                                        scoped, ServiceDetailViewModel.class, "backClicked", "backClicked()V", 0);
                                composer.q(backClicked);
                                backClick = backClicked;
                            }
                            ToolbarKt.ToolbarAppBar(null, toolbarTitle, 0, (Function0) (KFunction) backClick, null, 0L, 0L, composer, 0, 237);
                            boolean changedInstance1 = composer.z(scoped);
                            Object buttonClick = composer.x();
                            if (changedInstance1 || buttonClick == empty) {
                                ServiceDetailScreenKt$ServiceDetailScreen$1$1$2$1 buttonClicked = new ServiceDetailScreenKt$ServiceDetailScreen$1$1$2$1(0,
                                        scoped, ServiceDetailViewModel.class, "buttonClicked", "buttonClicked()V",
                                        0);
                                composer.q(buttonClicked);
                                buttonClick = buttonClicked;
                            }
                            Function0 function03 = (Function0) (KFunction) buttonClick;
                            boolean changedInstance2 = composer.z(scoped);
                            Object optionClick = composer.x();
                            if (changedInstance2 || optionClick == empty) {
                                // The leading 1 equals the single ServiceOptionItemId parameter in
                                // the signature string, which is why this reference is cast to
                                // Function1; linkClicked below does the same with its String.
                                ServiceDetailScreenKt$ServiceDetailScreen$1$1$3$1 optionClicked = new ServiceDetailScreenKt$ServiceDetailScreen$1$1$3$1(1,
                                        scoped, ServiceDetailViewModel.class, "optionClicked",
                                        "optionClicked(Lsk/o2/services/ServiceOptionItemId;)V", 0);
                                composer.q(optionClicked);
                                optionClick = optionClicked;
                            }
                            Function1 function12 = (Function1) (KFunction) optionClick;
                            boolean changedInstance3 = composer.z(scoped);
                            Object linkClick = composer.x();
                            if (changedInstance3 || linkClick == empty) {
                                ServiceDetailScreenKt$ServiceDetailScreen$1$1$4$1 linkClicked = new ServiceDetailScreenKt$ServiceDetailScreen$1$1$4$1(1,
                                        scoped, ServiceDetailViewModel.class, "linkClicked",
                                        "linkClicked(Ljava/lang/String;)V", 0);
                                composer.q(linkClicked);
                                linkClick = linkClicked;
                            }
                            // Passes 0 as changed, while the restart path in
                            // ServiceDetailDelegatingComposable forwards a stored value with bit 1
                            // set.
                            ServiceDetailScreenKt.ServiceDetailItemContent(serviceDetailItem, function03, function12, (Function1) (KFunction) linkClick, composer, 0);
                        }
                        composer.G();
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return Unit.a;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The changed argument is cast to Integer, but the value passed on comes from
                    // RecomposeScopeImplKt.a(1).
                    ServiceDetailScreenKt.ServiceDetailScreen(this.viewModel, composer2, RecomposeScopeImplKt.a(1));
                    return Unit.a;
                }
        }
    }

    /**
     * Only the choice of this overload sets variant 1; the int is not stored.
     */
    public ServiceDetailScreenBody(ServiceDetailViewModel viewModel, int i) {
        variant = 1;
        this.viewModel = viewModel;
    }
}
