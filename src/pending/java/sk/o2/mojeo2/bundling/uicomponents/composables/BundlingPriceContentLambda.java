/*
 * Calls one of two price composables again with a captured modifier, price, change mask and
 * defaults bitmask, then returns Unit. Variant 0 targets the cashback item top content and any
 * other value targets the tile price content. Both branches build the mask the same way, so only
 * the called function differs.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.formatter.Price;

public final class BundlingPriceContentLambda implements Function2 {
    // Selects which composable invoke() renders.
    public final int variant;
    public final Modifier modifier;
    public final Price price;
    public final int changed;
    public final int defaults;

    /**
     * variant is the last constructor argument, after the four values that are forwarded to the
     * composable.
     */
    public BundlingPriceContentLambda(Modifier modifier, Price price, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.price = price;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // For changed = 6 the call receives updateChangedFlags(7), and defaults is passed
                // through unchanged.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BundlingCashbackItemTopContentKt.BundlingCashbackItemTopContent(this.modifier, this.price, composer, changedFlags, this.defaults);
                return unit;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BundlingTileContentKt.BundlingTilePriceContent(this.modifier, this.price, composer, changedFlags2, this.defaults);
                return unit;
        }
    }
}
