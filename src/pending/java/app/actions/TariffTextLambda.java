/*
 * Re-invokes textCard with a captured text and two colours, passing it the Composer it receives
 * and the stored change mask with bit 0 set, run through updateChangedFlags.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.tariffdetails.ui.TariffComposablesKt;

public final class TariffTextLambda implements Function2 {
    public final String $text;
    public final long $textColor;
    public final long $backgroundColor;
    public final int $$changed;

    /**
     * Parameters come in a different order from the fields, with the mask first and the text last,
     * while textCard takes the text first.
     */
    public TariffTextLambda(int $changed, long $textColor, long $backgroundColor, String $text) {
        this.$text = $text;
        this.$textColor = $textColor;
        this.$backgroundColor = $backgroundColor;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        TariffComposablesKt.textCard($text, $textColor, $backgroundColor, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
