/*
 * Holds every argument of one AmountSection call so the call can be repeated later. The
 * constructor captures the amount, the minus and plus visibility, the limits, the suggestions, the
 * price, the enabled state, three callbacks and the caller's flags. invoke, given a Composer and
 * an Integer, calls CreditSelectionScreenKtKt.AmountSection again with exactly those stored
 * values.
 */
package sk.o2.mojeo2.payment.creditselection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.formatter.Price;

public final class CreditSelectionScreenRestart implements Function2 {
    public final double amount;
    public final boolean showMinus;
    public final boolean showPlus;
    public final CreditSelectionViewModel.AmountMinMax amountLimits;
    public final List suggestions;
    public final Price price;
    public final boolean enabled;
    public final Function0 onBack;
    public final Function0 onMinus;
    public final Function1 onAmountSelected;
    /**
     * Flag bits of the original call; invoke works on a copy, so this value is never altered.
     */
    public final int changedFlags;

    public CreditSelectionScreenRestart(double amount, boolean showMinus, boolean showPlus, CreditSelectionViewModel.AmountMinMax amountMinMax, List suggestions, Price price, boolean enabled, Function0 onBack, Function0 onMinus, Function1 onAmountSelected, int changedFlags) {
        this.amount = amount;
        this.showMinus = showMinus;
        this.showPlus = showPlus;
        this.amountLimits = amountMinMax;
        this.suggestions = suggestions;
        this.price = price;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onMinus = onMinus;
        this.onAmountSelected = onAmountSelected;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The Integer argument is only unboxed, which throws ClassCastException for any other
        // type. The flags passed on are changedFlags with bit 0 set; for example 6 (binary 110)
        // becomes 7 before going through updateChangedFlags.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CreditSelectionScreenKtKt.AmountSection(this.amount, this.showMinus, this.showPlus, this.amountLimits, this.suggestions, this.price, this.enabled, this.onBack, this.onMinus, this.onAmountSelected, (Composer) composer, a);
        return Unit.INSTANCE;
    }
}
