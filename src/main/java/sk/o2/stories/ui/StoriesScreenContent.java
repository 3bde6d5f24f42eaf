/*
 * Calls the StoriesScreenContent composable with a view-model state and six callbacks, in one of
 * two roles picked by the constructor that built it. Variant 0 acts as a content body that reads
 * the changed flags and may skip. Variant 1 replays the call with a forced flag, as a restart
 * lambda does. Both return Unit.
 */
package sk.o2.stories.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoriesScreenContent implements Function2 {
    public final int variant;
    public final StoriesViewModelState state;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;

    public StoriesScreenContent(StoriesViewModelState storiesViewModelState, Function0 firstAction, Function0 secondAction, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler) {
        this.variant = 0;
        this.state = storiesViewModelState;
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
        StoriesViewModelState storiesViewModelState = this.state;
        Function1 fourthHandler = this.fourthHandler;
        Function1 thirdHandler = this.thirdHandler;
        Function1 secondHandler = this.secondHandler;
        Function1 firstHandler = this.firstHandler;
        Function0 secondAction = this.secondAction;
        Function0 firstAction = this.firstAction;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // This may skip only when the low two bits equal 2, meaning the parameters are
                // known unchanged. For example, changed 2 gives (2 & 3) == 2 and may skip, while 0
                // or 3 always run. The lowest bit goes to shouldExecute as the force flag.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Passing 0 as the changed mask marks every parameter as uncertain, so the
                    // callee compares them itself.
                    StoriesScreenKt.StoriesScreenContent(storiesViewModelState, firstAction, secondAction, firstHandler, secondHandler, thirdHandler, fourthHandler, composer, 0);
                } else {
                    // The skip path needs this so the composer moves past this group's recorded
                    // slots instead of leaving them unvisited.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                StoriesScreenKt.StoriesScreenContent(storiesViewModelState, firstAction, secondAction, firstHandler, secondHandler, thirdHandler, fourthHandler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 1, the restart form. The changed argument is not stored, since the replay
     * always passes updateChangedFlags(1).
     */
    public StoriesScreenContent(StoriesViewModelState storiesViewModelState, Function0 firstAction, Function0 secondAction, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, int changed) {
        this.variant = 1;
        this.state = storiesViewModelState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
    }
}
