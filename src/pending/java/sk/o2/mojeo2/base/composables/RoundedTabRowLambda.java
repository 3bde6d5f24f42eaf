/*
 * Keeps the arguments of RoundedTabRow, including its content lambda, and calls it again when
 * invoked, with the stored changed mask (lowest bit set) and the defaults mask unchanged.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the rounded tab row.
 */
public final class RoundedTabRowLambda implements Function2 {
    public final Modifier modifier;
    public final int selectedIndex;
    public final long selectedColor;
    public final long unselectedColor;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    public RoundedTabRowLambda(Modifier modifier, int selectedIndex, long selectedColor, long unselectedColor,
            ComposableLambdaImpl content, int changed, int defaults) {
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // For instance, a stored 0 is passed as 1 to updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RoundedTabRowKt.RoundedTabRow(modifier, selectedIndex, selectedColor, unselectedColor, content, composer,
                changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
