/*
 * Captures the inputs of one NboDetailContent call and repeats that call when invoked with a
 * Composer. The inputs are the detail state, the back, Chrome Tabs and reaction callbacks, and a
 * change mask. The variant chosen at construction selects a switch branch, but both branches pass
 * identical arguments, so the result does not depend on it.
 */
package sk.o2.mojeo2.nbo.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NboDetailContent implements Function2 {
    public final int variant;
    public final NboDetailViewModel.State state;
    public final Function0 onBackClicked;
    public final Function1 onChromeTabs;
    public final Function2 onSetReaction;
    /**
     * Change mask from the original call, stored unprocessed despite the field's name. Invoke sets
     * its lowest bit and then passes it through updateChangedFlags.
     */
    public final int updateChangedFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                // For example, a captured mask of 4 becomes 5 here and reaches updateChangedFlags
                // as 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1);
                NboDetailViewModel.State state = this.state;
                NboDetailScreenKt.NboDetailContent(state, this.onBackClicked, this.onChromeTabs, this.onSetReaction, composer, updatedFlags);
                break;
            default:
                int restartFlags = RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1);
                NboDetailViewModel.State currentState = this.state;
                NboDetailScreenKt.NboDetailContent(currentState, this.onBackClicked, this.onChromeTabs, this.onSetReaction, composer, restartFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The variant is only read by the switch in invoke. The other values are passed straight to
     * NboDetailContent.
     */
    public NboDetailContent(NboDetailViewModel.State state, Function0 onBackClicked, Function1 onChromeTabs, Function2 onSetReaction, int updateChangedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.onBackClicked = onBackClicked;
        this.onChromeTabs = onChromeTabs;
        this.onSetReaction = onSetReaction;
        this.updateChangedFlags = updateChangedFlags;
    }
}
