/*
 * Captures the arguments for either ErrorContainerKt.ErrorContainer or
 * PrimaryLoadingContainerKt.PrimaryLoadingContainer and makes that call each time it is invoked
 * with a composer. The constructor picks kind, and invoke switches on it, casting modifierOrSignal
 * and textOrFunction back to the types that constructor took. In both paths changed gets its low
 * bit set before updateChangedFlags, while changedCount is forwarded unchanged as the last
 * argument.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.base.Signal;

public final class ErrorOrLoadingContainer implements Function2 {
    /**
     * 0 means a Modifier and a String are stored, for the error container. 1 means a Signal and a
     * Function1 are stored, for the loading container. Any value other than 0 takes the loading
     * path.
     */
    public final int kind;
    public final Object modifierOrSignal;
    public final int flags;
    public final Object textOrFunction;
    public final int extraFlags;
    /**
     * The same Function0 is used in both kinds and goes to the fifth parameter of either call.
     */
    public final Function0 onRetry;
    public final int changed;
    public final int changedCount;

    public ErrorOrLoadingContainer(Modifier modifier, int flags, String text, int extraFlags, Function0 onRetry, int changed, int changedCount) {
        this.kind = 0;
        this.modifierOrSignal = modifier;
        this.flags = flags;
        this.textOrFunction = text;
        this.extraFlags = extraFlags;
        this.onRetry = onRetry;
        this.changed = changed;
        this.changedCount = changedCount;
    }

    public ErrorOrLoadingContainer(Signal signal, int flags, int extraFlags, Function1 content, Function0 onRetry, int changed, int changedCount) {
        this.kind = 1;
        this.modifierOrSignal = signal;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.textOrFunction = content;
        this.onRetry = onRetry;
        this.changed = changed;
        this.changedCount = changedCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // With changed 4, the value 4 | 1 = 5 goes to updateChangedFlags, and its result
                // is the mask passed to ErrorContainer.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int errorChangedCount = this.changedCount;
                ErrorContainerKt.ErrorContainer((Modifier) this.modifierOrSignal, this.flags, (String) this.textOrFunction, this.extraFlags, this.onRetry, composer, changedFlags, errorChangedCount);
                return Unit.INSTANCE;
            default:
                Composer loadingComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int loadingChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int loadingChangedCount = this.changedCount;
                // kind 1 is set only by the Signal constructor, so these casts match the stored
                // Signal and Function1.
                PrimaryLoadingContainerKt.PrimaryLoadingContainer((Signal) this.modifierOrSignal, this.flags, this.extraFlags, (Function1) this.textOrFunction, this.onRetry, loadingComposer, loadingChangedFlags, loadingChangedCount);
                return Unit.INSTANCE;
        }
    }
}
