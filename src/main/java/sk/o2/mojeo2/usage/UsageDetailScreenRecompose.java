package sk.o2.mojeo2.usage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps every ScreenBody argument so that the call can be repeated with the same state and
 * callbacks. Both variants make the identical call.
 */
public final class UsageDetailScreenRecompose implements Function2 {
    public final int variant;
    public final UsageDetailViewModel.State state;
    public final Function1 onTabSelected;
    public final Function0 onBackClick;
    public final Function1 onDetailClick;
    public final Function1 onServiceClick;
    public final Function2 onExpandService;
    public final Function1 onServiceReset;
    public final Function1 onSuspendedInfo;
    public final Function1 onMoreInfo;

    /**
     * Only variant is stored, and changed is never read. The callbacks follow ScreenBody's
     * positional order: detail click before service click, and expand service before service
     * reset. Two same-typed callbacks in the wrong slots would compile but misroute clicks.
     */
    public UsageDetailScreenRecompose(UsageDetailViewModel.State state, Function1 onTabSelected, Function0 onBackClick, Function1 onDetailClick, Function1 onServiceClick, Function2 onExpandService, Function1 onServiceReset, Function1 onSuspendedInfo, Function1 onMoreInfo, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.onTabSelected = onTabSelected;
        this.onBackClick = onBackClick;
        this.onDetailClick = onDetailClick;
        this.onServiceClick = onServiceClick;
        this.onExpandService = onExpandService;
        this.onServiceReset = onServiceReset;
        this.onSuspendedInfo = onSuspendedInfo;
        this.onMoreInfo = onMoreInfo;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // changedArg is ignored. The flags come from RecomposeScopeImplKt.a(1), and the composer
                // is the only thing taken from the caller.
                UsageDetailScreenKt.ScreenBody(this.state, this.onTabSelected, this.onBackClick, this.onDetailClick, this.onServiceClick, this.onExpandService, this.onServiceReset, this.onSuspendedInfo, this.onMoreInfo, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                UsageDetailScreenKt.ScreenBody(this.state, this.onTabSelected, this.onBackClick, this.onDetailClick, this.onServiceClick, this.onExpandService, this.onServiceReset, this.onSuspendedInfo, this.onMoreInfo, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
