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
     * Only i2 is stored, as variant, and i is never read. The callbacks follow ScreenBody's
     * positional order: detail click before service click, and expand service before service
     * reset. Two same-typed callbacks in the wrong slots would compile but misroute clicks.
     */
    public UsageDetailScreenRecompose(UsageDetailViewModel.State state2, Function1 function1, Function0 function0, Function1 function12, Function1 function13, Function2 function2, Function1 function14, Function1 function15, Function1 function16, int i, int i2) {
        this.variant = i2;
        this.state = state2;
        this.onTabSelected = function1;
        this.onBackClick = function0;
        this.onDetailClick = function12;
        this.onServiceClick = function13;
        this.onExpandService = function2;
        this.onServiceReset = function14;
        this.onSuspendedInfo = function15;
        this.onMoreInfo = function16;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // obj2 is ignored. The flags come from RecomposeScopeImplKt.a(1), and the composer
                // is the only thing taken from the caller.
                UsageDetailScreenKt.ScreenBody(this.state, this.onTabSelected, this.onBackClick, this.onDetailClick, this.onServiceClick, this.onExpandService, this.onServiceReset, this.onSuspendedInfo, this.onMoreInfo, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                UsageDetailScreenKt.ScreenBody(this.state, this.onTabSelected, this.onBackClick, this.onDetailClick, this.onServiceClick, this.onExpandService, this.onServiceReset, this.onSuspendedInfo, this.onMoreInfo, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
