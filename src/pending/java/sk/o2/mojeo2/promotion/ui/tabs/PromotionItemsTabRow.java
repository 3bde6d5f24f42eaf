/*
 * Builds the promotion tab row with one TabRow call per PromotionItemsTab entry, in ENTRIES order.
 * Each tab is marked selected by comparing the pager's l() result with its ordinal. Its label and
 * badge are picked by ordinal, and its click handler is a ScrollToTabAction over the shared scope
 * and pager state.
 */
package sk.o2.mojeo2.promotion.ui.tabs;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import sk.o2.compose.composables.ModifierExtKt;
import sk.o2.mojeo2.base.PromotionItemsTab;
import sk.o2.mojeo2.base.composables.TabRowKt;
import sk.o2.text.Texts;

public final class PromotionItemsTabRow implements Function2 {
    public final PagerState pagerState;
    public final CoroutineScope scope;
    public final PromotionItemsTabsViewModel.State state;

    public PromotionItemsTabRow(PagerState pagerState, PromotionItemsTabsViewModel.State state, CoroutineScope coroutineScope) {
        this.pagerState = pagerState;
        this.state = state;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.p(intValue & 1, (intValue & 3) != 2)) {
            Iterator it = PromotionItemsTab.ENTRIES.iterator();
            while (it.hasNext()) {
                PromotionItemsTab tab = (PromotionItemsTab) it.next();
                String testTag = tab + "Tab";
                Modifier modifierWithTestTag = ModifierExtKt.withTestTag(Modifier.Companion.v, testTag);
                PagerState pagerState = this.pagerState;
                // Only the tab whose ordinal equals pagerState.l() is selected. For example, when
                // l() returns 1, only the second entry is marked.
                boolean isSelected = pagerState.l() == tab.ordinal();
                int ordinal = tab.ordinal();
                // Ordinal 0 replaces the default text id and ordinal 1 keeps it. Any other ordinal
                // throws NoWhenBranchMatchedException, so a third entry in ENTRIES would fail
                // here.
                int i = 2131888581;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    i = 2131888710;
                }
                String text = Texts.getText(i);
                int tabOrdinal = tab.ordinal();
                PromotionItemsTabsViewModel.State state = this.state;
                // Badge shown when the tab has unseen items
                boolean hasUnseen;
                // Ordinal 0 checks unseenScratchCardIds and ordinal 1 checks unseenGiftIds. An
                // empty collection gives no badge, and any other ordinal throws.
                if (tabOrdinal != 0) {
                    if (tabOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    hasUnseen = !state.unseenGiftIds.isEmpty();
                } else {
                    hasUnseen = !state.unseenScratchCardIds.isEmpty();
                }
                CoroutineScope coroutineScope = this.scope;
                // The non-short-circuit | makes all three composer checks run on every pass. The
                // handler is rebuilt when any of them reports a change or when composer.x()
                // returns the Composer.Companion.a marker; otherwise the returned object is
                // reused.
                boolean changed = composer.z(coroutineScope) | composer.L(pagerState) | composer.d(tab.ordinal());
                Object onClick = composer.x();
                if (changed || onClick == Composer.Companion.a) {
                    onClick = new ScrollToTabAction(coroutineScope, pagerState, tab);
                    composer.q(onClick);
                }
                TabRowKt.TabRow(modifierWithTestTag, isSelected, false, hasUnseen, text, (Function0) onClick, composer, 0, 4);
            }
            return Unit.INSTANCE;
        }
        composer.E();
        return Unit.INSTANCE;
    }
}
