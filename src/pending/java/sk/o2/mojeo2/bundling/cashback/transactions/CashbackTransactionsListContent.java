/*
 * Holds a List, a no-argument callback, a one-argument callback and a changed mask. On invoke it
 * forwards them with the Composer to LoadedContent for variant 0, or to SubscriptionsList
 * otherwise. Both targets take the changed value and the composer first, then the list, the
 * no-argument callback and the one-argument callback.
 */
package sk.o2.mojeo2.bundling.cashback.transactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.subscription.ui.list.SubscriptionsListScreenKt;

public final class CashbackTransactionsListContent implements Function2 {
    // Selects which composable this shared lambda class re-invokes
    public final int variant;
    public final List $items;
    public final Function1 $onItemClick;
    public final Function0 $onClick;
    public final int $$changed;

    /**
     * Takes onClick before onItemClick and selects variant 0. The constructor further down swaps
     * those two parameters and selects variant 1, so the order of the callback types alone decides
     * the target.
     */
    public CashbackTransactionsListContent(List items, Function0 onClick, Function1 onItemClick, int changed) {
        this.variant = 0;
        this.$items = items;
        this.$onClick = onClick;
        this.$onItemClick = onItemClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        final int changedFlags = this.$$changed;
        final Function1 onItemClick;
        final List items;
        Composer composer;
        // The Integer is dereferenced before the switch only so that a null throws. Its value
        // never reaches either target.
        composer = (Composer) p1;
        ((Integer) p2).getClass();
        onItemClick = this.$onItemClick;
        items = this.$items;
        switch (variant) {
            case 0:
                final Function0 onClick = this.$onClick;
                // The captured mask is ORed with 1 before updateChangedFlags, so a mask of 0
                // becomes 1.
                BundlingCashbackTransactionsScreenKt.LoadedContent(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, items, onClick, onItemClick);

                return Unit.INSTANCE;
            default:
                SubscriptionsListScreenKt.SubscriptionsList(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, items, this.$onClick, onItemClick);
                return Unit.INSTANCE;
        }
    }

    public CashbackTransactionsListContent(List items, Function1 onItemClick, Function0 onClick, int changed) {
        this.variant = 1;
        this.$items = items;
        this.$onItemClick = onItemClick;
        this.$onClick = onClick;
        this.$$changed = changed;
    }
}
