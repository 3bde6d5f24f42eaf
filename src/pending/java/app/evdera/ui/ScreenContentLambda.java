/*
 * Adapts one of two composables to a two-argument Composer callback. Kind 0 renders
 * InvoiceExplanationSection and any other kind renders TariffSelectionItem, and each receives the
 * stored modifier, title and click handler.
 */
package app.evdera.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.evdera.uicomponents.InvoiceExplanationComposablesKt;
import sk.o2.mojeo2.onboarding.tariffselection.TariffSelectionScreenKt;

public final class ScreenContentLambda implements Function2 {

    public ScreenContentLambda(Modifier modifier, String title, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.title = title;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object param) {
        Composer c = (Composer) composer;
        // The cast runs before the switch, so a non-Integer param throws ClassCastException in
        // either branch; the value is only dereferenced, so a null param throws
        // NullPointerException.
        Integer changed = (Integer) param;
        switch (kind) {
            case 0: {
                changed.getClass();
                // Bit 0 is forced on before the flags are passed along, so flags 4 becomes 5 and
                // flags 5 stays 5.
                int updatedFlags = RecomposeScopeImplKt.a(flags | 1);
                InvoiceExplanationComposablesKt.InvoiceExplanationSection(modifier, title, onClick, c, updatedFlags);
                break;
            }
            default: {
                changed.intValue();
                int updatedFlags = RecomposeScopeImplKt.a(flags | 1);
                TariffSelectionScreenKt.TariffSelectionItem(modifier, title, onClick, c, updatedFlags);
                break;
            }
        }
        return Unit.a;
    }

    public final int kind;
    public final Modifier modifier;
    public final String title;
    public final Function0 onClick;
    public final int flags;

}
