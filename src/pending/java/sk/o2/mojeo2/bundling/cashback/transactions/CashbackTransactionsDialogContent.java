/*
 * Captures a List, a one-argument callback and a changed mask. On invoke it passes them, with the
 * Composer, to one of three list composables: TransactionList for variant 0, BusinessMessagesList
 * for variant 1, and SubscriptionScreenContent for any other value. The same list and callback
 * reach whichever target is chosen.
 */
package sk.o2.mojeo2.bundling.cashback.transactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.businessmessages.list.BusinessMessagesScreenKt;
import sk.o2.mojeo2.tariffdetails.ui.subscriptions.TariffSelectionSubscriptionsDialogScreenKt;

public final class CashbackTransactionsDialogContent implements Function2 {
    // Selects which composable this shared lambda class re-invokes
    public final int variant;
    public final Function1 $onItemClick;
    public final List $transactions;
    public final int $$changed;

    public CashbackTransactionsDialogContent(List transactions, Function1 onItemClick, int changed, int variant) {
        this.variant = variant;
        this.$transactions = transactions;
        this.$onItemClick = onItemClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        List transactions;
        Function1 onItemClick;
        final int changedFlags = this.$$changed;
        int changed;

        onItemClick = this.$onItemClick;
        transactions = this.$transactions;
        int variant = this.variant;
        Composer composer = (Composer) p1;
        // The cast happens before the switch, so a non-Integer second argument throws
        // ClassCastException in every variant.
        Integer flags = (Integer) p2;

        switch (variant) {
            case 0:
                // Each branch touches flags only so that a null throws. getClass here and intValue
                // in the next branch differ in form, not in that effect.
                flags.getClass();
                // Bit 0 is set on the captured mask before updateChangedFlags, so a captured 8
                // reaches TransactionList as updateChangedFlags(9). The other two branches compute
                // it the same way.
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                BundlingCashbackTransactionsScreenKt.TransactionList(transactions, onItemClick, composer, changed);

                return Unit.INSTANCE;

            case 1:
                flags.intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BusinessMessagesScreenKt.BusinessMessagesList(transactions, onItemClick, composer, changed);
                return Unit.INSTANCE;

            default:
                flags.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                TariffSelectionSubscriptionsDialogScreenKt.SubscriptionScreenContent(transactions, onItemClick, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
