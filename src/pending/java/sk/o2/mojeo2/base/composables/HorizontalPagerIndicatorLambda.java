/*
 * Holds a pager indicator's modifier, pager state, two colors and defaults mask, and calls
 * HorizontalPagerIndicator again with them when invoked. Both switch branches make the same call,
 * so the stored variant does not change the result. The changed mask is always the constant 1,
 * passed through updateChangedFlags.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the horizontal pager indicator.
 */
public final class HorizontalPagerIndicatorLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final PagerState pagerState;
    public final long activeColor;
    public final long inactiveColor;
    /**
     * Forwarded as it is; the constructor's changed argument has no field of its own.
     */
    public final int defaults;

    public HorizontalPagerIndicatorLambda(Modifier modifier, PagerState pagerState, long activeColor,
            long inactiveColor, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    HorizontalPagerIndicatorKt.HorizontalPagerIndicator(modifier, pagerState, activeColor,
                            inactiveColor, composer, changedFlags, defaults);
                    break;
                }
            // Reached for every variant other than 0, and makes the identical call.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    HorizontalPagerIndicatorKt.HorizontalPagerIndicator(modifier, pagerState, activeColor,
                            inactiveColor, composer, changedFlags, defaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
