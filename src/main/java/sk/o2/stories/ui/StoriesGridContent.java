/*
 * Re-invokes the StoriesContent composable with the list, id, flags and callbacks captured at
 * construction, taking the Composer and a changed-flags Integer as its two arguments. It has the
 * shape of a Compose restart lambda: the stored values are replayed unchanged into the same
 * composable, and the result is always Unit.
 */
package sk.o2.stories.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoriesGridContent implements Function2 {
    public final int variant;
    public final List items;
    public final long id;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;

    /**
     * The changed argument is not kept, because the call below always passes
     * updateChangedFlags(1). Variant only selects a switch branch.
     */
    public StoriesGridContent(List list, long j, boolean firstFlag, boolean secondFlag, Function0 firstAction, Function0 secondAction, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, int changed, int variant) {
        this.variant = variant;
        this.items = list;
        this.id = j;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        long j = this.id;
        List list = this.items;
        Function1 fourthHandler = this.fourthHandler;
        Function1 thirdHandler = this.thirdHandler;
        Function1 secondHandler = this.secondHandler;
        Function1 firstHandler = this.firstHandler;
        Function0 secondAction = this.secondAction;
        Function0 firstAction = this.firstAction;
        boolean secondFlag = this.secondFlag;
        boolean firstFlag = this.firstFlag;
        // Each branch makes the same call, so variant 0, 1 or any other value gives the same
        // result.
        switch (i) {
            case 0:
                ((Integer) changedArg).getClass();
                // The value 1 sets the lowest bit of the changed mask, which Compose treats as a
                // forced recomposition, so StoriesContent runs even if its parameters look
                // unchanged.
                StoriesScreenKt.StoriesContent(list, j, firstFlag, secondFlag, firstAction, secondAction, firstHandler, secondHandler, thirdHandler, fourthHandler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).getClass();
                StoriesScreenKt.StoriesContent(list, j, firstFlag, secondFlag, firstAction, secondAction, firstHandler, secondHandler, thirdHandler, fourthHandler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                StoriesScreenKt.StoriesContent(list, j, firstFlag, secondFlag, firstAction, secondAction, firstHandler, secondHandler, thirdHandler, fourthHandler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
