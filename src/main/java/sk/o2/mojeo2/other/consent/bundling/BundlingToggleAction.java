/*
 * Flips a Boolean held in a Compose MutableState each time it is invoked, then returns Unit.
 */
package sk.o2.mojeo2.other.consent.bundling;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BundlingToggleAction implements Function0 {
    public final MutableState toggleState;

    public BundlingToggleAction(MutableState mutableState) {
        this.toggleState = mutableState;
    }

    public final Object invoke() {
        MutableState mutableState = this.toggleState;
        // A null or non-Boolean value fails on the cast or the unboxing.
        mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
