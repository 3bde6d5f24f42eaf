/*
 * Holds the arguments of a PagesContent call so the composable can run again with a new Composer.
 * The Composer and the changed value arrive through invoke. The changed value is only unboxed, and
 * the flags passed on always come from updateChangedFlags(7).
 */
package sk.o2.mojeo2.wrapped;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs PagesContent with the nine captured arguments and the Composer from composerArg. Both variants
 * make the same call.
 */
public final class WrappedScreenComposable implements Function2 {
    public final int variant;
    public final boolean $animateProgress;
    public final Modifier $modifier;
    public final Function0 $onButtonClick;
    public final Function0 $onClose;
    public final Function1 $onShare;
    public final Function0 $pageClicked;
    public final Function1 $pause;
    public final List $stepsWithStates;
    public final int $totalSteps;

    /**
     * The changed argument is not stored, so the flags of the first call are lost; only the
     * variant and the nine PagesContent arguments are kept.
     */
    public WrappedScreenComposable(Modifier modifier, List stepsWithStates, boolean animateProgress, int totalSteps, Function0 pageClicked, Function1 onShare, Function1 pause, Function0 onButtonClick, Function0 onClose, int changed, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$stepsWithStates = stepsWithStates;
        this.$animateProgress = animateProgress;
        this.$totalSteps = totalSteps;
        this.$pageClicked = pageClicked;
        this.$onShare = onShare;
        this.$pause = pause;
        this.$onButtonClick = onButtonClick;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The variant changes nothing here: 0 and every other value end in the same PagesContent
        // call.
        switch (this.variant) {
            case 0:
                // The low bit of 7 is set, which marks this call as forced whatever value arrived
                // in changedArg.
                WrappedScreenKt.PagesContent(this.$modifier, this.$stepsWithStates, this.$animateProgress, this.$totalSteps, this.$pageClicked, this.$onShare, this.$pause, this.$onButtonClick, this.$onClose, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            default:
                WrappedScreenKt.PagesContent(this.$modifier, this.$stepsWithStates, this.$animateProgress, this.$totalSteps, this.$pageClicked, this.$onShare, this.$pause, this.$onButtonClick, this.$onClose, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
        }
        // Function2 needs an object result, and Unit.INSTANCE stands for no value.
        return Unit.INSTANCE;
    }
}
