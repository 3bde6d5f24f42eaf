/*
 * Stores the full argument list of ManagementBodyKt.managementBody as a two-argument function: a
 * list of items, a StateEvent and sixteen callbacks. Invoking it with a Composer calls
 * managementBody again with every stored value in constructor order. The Integer argument is only
 * checked for null, and the two flag words passed on come from the stored changed and changedHigh
 * fields.
 */
package sk.o2.mojeo2.bundling.bundling.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.compose.stateevents.StateEvent;

public final class ManagementBodyLambda implements Function2 {
    public final List items;
    public final StateEvent stateEvent;
    public final Function0 firstAction;
    /**
     * The Function1 handlers take one argument each, unlike the Function0 actions, and are
     * interleaved with them in the managementBody parameter order.
     */
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function0 secondAction;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final Function0 eighthAction;
    public final Function0 ninthAction;
    public final Function0 tenthAction;
    public final Function0 eleventhAction;
    /**
     * changed and changedHigh are two separate flag words; managementBody receives them as its
     * last two arguments, after the Composer.
     */
    public final int changed;
    public final int changedHigh;

    /**
     * Argument order must match managementBody, since invoke forwards fields by position. Swapping
     * two callbacks of the same type would still compile but would wire the wrong callback.
     */
    public ManagementBodyLambda(List items, StateEvent stateEvent, Function0 firstAction, Function1 firstHandler,
            Function1 secondHandler, Function0 secondAction, Function1 thirdHandler, Function1 fourthHandler,
            Function1 fifthHandler, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction,
            Function0 sixthAction, Function0 seventhAction, Function0 eighthAction, Function0 ninthAction,
            Function0 tenthAction, Function0 eleventhAction, int changed, int changedHigh) {
        this.items = items;
        this.stateEvent = stateEvent;
        this.firstAction = firstAction;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.secondAction = secondAction;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.tenthAction = tenthAction;
        this.eleventhAction = eleventhAction;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first word gets its low bit set: with changed 8 and changedHigh 8,
        // RecomposeScopeImplKt.a receives 9 and 8.
        int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
        int updatedChangedHigh = RecomposeScopeImplKt.a(changedHigh);
        ManagementBodyKt.managementBody(items, stateEvent, firstAction, firstHandler, secondHandler, secondAction,
                thirdHandler, fourthHandler, fifthHandler, thirdAction, fourthAction, fifthAction, sixthAction,
                seventhAction, eighthAction, ninthAction, tenthAction, eleventhAction, composer, updatedChanged,
                updatedChangedHigh);
        return Unit.a;
    }
}
