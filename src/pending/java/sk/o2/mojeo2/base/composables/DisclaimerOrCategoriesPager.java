/*
 * Holds a modifier, a text and a click handler and, depending on kind, passes them to
 * DisclaimerKt.DisclaimerRow or CategoriesPagerKt.CategoryTab when invoked with a composer.
 * Neither call gets a stored mask; both receive updateChangedFlags(1).
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.multisim.order.categoryselection.composables.CategoriesPagerKt;

public final class DisclaimerOrCategoriesPager implements Function2 {
    /**
     * Taken straight from the constructor's last argument. Only 0 selects DisclaimerRow, and every
     * other value, including negative ones, selects CategoryTab.
     */
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final Function0 onClick;

    public DisclaimerOrCategoriesPager(Modifier modifier, String text, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                // The constant 1 stands where the other wrappers pass their stored mask with its
                // low bit set.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DisclaimerKt.DisclaimerRow(this.modifier, this.text, this.onClick, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int pagerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CategoriesPagerKt.CategoryTab(this.modifier, this.text, this.onClick, composer, pagerChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
