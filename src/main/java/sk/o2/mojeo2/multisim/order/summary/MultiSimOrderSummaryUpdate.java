/*
 * Holds every argument of one ValidOrderSummary call and repeats that call when invoked with a
 * Composer, so the composable can run again with the same inputs. The second Function2 argument is
 * ignored. Instead, ValidOrderSummary receives the stored changed mask with its lowest bit set,
 * passed through updateChangedFlags.
 */
package sk.o2.mojeo2.multisim.order.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiSimOrderSummaryUpdate implements Function2 {
    public final Modifier modifier;
    public final OrderSummary.Valid orderSummary;
    public final boolean consentChecked;
    public final boolean processing;
    public final boolean proceedEnabled;
    public final Function1 onConsentClicked;
    public final Function1 onUrlClicked;
    public final Function0 onProceedClicked;
    /**
     * Change mask captured from the original call. It is never altered, so every invocation
     * derives the same flags from it.
     */
    public final int changed;

    public MultiSimOrderSummaryUpdate(Modifier modifier, OrderSummary.Valid orderSummary, boolean consentChecked, boolean processing, boolean proceedEnabled, Function1 onConsentClicked, Function1 onUrlClicked, Function0 onProceedClicked, int changed) {
        this.modifier = modifier;
        this.orderSummary = orderSummary;
        this.consentChecked = consentChecked;
        this.processing = processing;
        this.proceedEnabled = proceedEnabled;
        this.onConsentClicked = onConsentClicked;
        this.onUrlClicked = onUrlClicked;
        this.onProceedClicked = onProceedClicked;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing 1 sets the lowest bit whatever the captured mask held. For example, a captured 6
        // becomes 7 before updateChangedFlags sees it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MultiSimOrderSummaryScreenKt.ValidOrderSummary(this.modifier, this.orderSummary, this.consentChecked, this.processing, this.proceedEnabled, this.onConsentClicked, this.onUrlClicked, this.onProceedClicked, composer, updatedFlags);
        // Unit is returned only to meet the Function2 contract, which needs an Object result.
        return Unit.INSTANCE;
    }
}
