/*
 * Lays out the promotion tabs screen as a Column that holds a tab row above a pager, both driven
 * by one PagerState. The pager state starts from the selected tab's ordinal, a coroutine scope is
 * kept for tab clicks, and an effect built from the pager state and onPageChanged is started
 * before the row and pager are emitted. Page content gets the screen state plus onItemClick,
 * onRetry and onAction; onPageChanged reaches only the effect.
 */
package sk.o2.mojeo2.promotion.ui.tabs;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RememberedCoroutineScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import sk.o2.mojeo2.base.composables.TabRowKt;
import sk.o2.mojeo2.onboarding.domain.remote.RemoteObjectFactory;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.list.ContractDocumentsContentLambda;

public final class PromotionItemsTabsScreenBody implements Function2 {
    public final Function1 onAction;
    public final Function1 onItemClick;
    public final Function1 onPageChanged;
    public final Function0 onRetry;
    public final PromotionItemsTabsViewModel.State state;

    public PromotionItemsTabsScreenBody(PromotionItemsTabsViewModel.State state, Function1 onPageChanged, Function1 onItemClick, Function0 onRetry, Function1 onAction) {
        this.state = state;
        this.onPageChanged = onPageChanged;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        // The body runs only when composer.p accepts the low two flag bits; otherwise composer.E
        // alone runs.
        if (composer.p(intValue & 1, (intValue & 3) != 2)) {
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int hashCode = Long.hashCode(composer.l());
            PersistentCompositionLocalMap localMap = composer.n();
            Modifier materializedModifier = ComposedModifierKt.d(composer, SizeKt.c);
            // Emit the Column layout node
            ComposeUiNode.b.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // A null composer.j() result ends in a throw after ComposablesKt.a(), so the node
            // calls below never run without it.
            if (composer.j() == null) {
                ComposablesKt.a();
                throw null;
            }
            composer.C();
            if (composer.f()) {
                composer.D(constructor);
            } else {
                composer.o();
            }
            Updater.c(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
            PromotionItemsTabsViewModel.State state = this.state;
            // The selected tab's ordinal is the first argument to PagerStateKt.c. For example, an
            // ordinal of 1 hands the pager state page index 1.
            int ordinal = state.selectedTab.ordinal();
            Object pageCountFactory = composer.x();
            Object empty = Composer.Companion.a;
            // The RemoteObjectFactory(21) Function0 is created only when composer.x() returns the
            // Composer.Companion.a marker, and is then passed to composer.q. On any other result,
            // the returned object is used instead.
            if (pageCountFactory == empty) {
                pageCountFactory = new RemoteObjectFactory(21);
                composer.q(pageCountFactory);
            }
            PagerState pagerState = PagerStateKt.c(ordinal, 384, 2, composer, (Function0) pageCountFactory);
            Object rememberedScope = composer.x();
            // The coroutine scope follows the same pattern and is built once from the composer.m()
            // context. Tab click handlers launch into it, so it has to exist before the tab row is
            // emitted.
            if (rememberedScope == empty) {
                CoroutineContext coroutineContext = composer.m();
                RememberedCoroutineScope rememberedCoroutineScope = new RememberedCoroutineScope(coroutineContext);
                composer.q(rememberedCoroutineScope);
                rememberedScope = rememberedCoroutineScope;
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // The effect block is rebuilt whenever pagerState or onPageChanged reports a change.
            // The same two values are passed alongside it to EffectsKt.f.
            boolean changed = composer.L(pagerState) | composer.L(this.onPageChanged);
            Object pageEffect = composer.x();
            if (changed || pageEffect == empty) {
                pageEffect = new PromotionItemsTabsScreenKt$ScreenBody$1$1$1$1(pagerState, this.onPageChanged, null);
                composer.q(pageEffect);
            }
            EffectsKt.f(pagerState, this.onPageChanged, (Function2) pageEffect, composer);
            // The tab row receives this same pagerState and scope, so its selection test and its
            // click handlers work on the pager emitted below.
            TabRowKt.PagerTabRow(null, pagerState, 0, ComposableLambdaKt.b(2100204144, new PromotionItemsTabRow(pagerState, state, coroutineScope), composer), composer, 3072);
            // The weight call with fill set to true gives the pager the column height left after
            // the tab row. Its page lambda gets the state and the three remaining callbacks.
            PagerKt.a(pagerState, ColumnScopeInstance.INSTANCE.weight(SizeKt.d(Modifier.Companion.v, 1.0f), 1.0f, true), null, null, 0, 0.0f, null, null, false, null, null, null, ComposableLambdaKt.b(1261016388, new ContractDocumentsContentLambda(state, this.onItemClick, this.onRetry, this.onAction, 4), composer), composer, 0, 24576, 16380);
            composer.r();
            return Unit.INSTANCE;
        }
        composer.E();
        return Unit.INSTANCE;
    }
}
