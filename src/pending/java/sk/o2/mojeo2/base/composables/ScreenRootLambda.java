/*
 * Stores three colors, three flags and a content lambda for ScreenRoot and calls it again with
 * them when invoked, forwarding the changed mask with its lowest bit set and the defaults mask
 * unchanged.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the screen root.
 */
public final class ScreenRootLambda implements Function2 {
    /**
     * The three colors and three flags are forwarded in declaration order, so swapping two of
     * these fields changes which ScreenRoot parameter receives each value.
     */
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    public ScreenRootLambda(long firstColor, long secondColor, long thirdColor, boolean firstFlag, boolean secondFlag,
            boolean thirdFlag, ComposableLambdaImpl content, int changed, int defaults) {
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ScreenRootKt.ScreenRoot(firstColor, secondColor, thirdColor, firstFlag, secondFlag, thirdFlag, content,
                composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
