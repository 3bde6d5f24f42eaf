/*
 * Flips the Boolean held in the given MutableState on each invocation and returns Unit; the state
 * must already hold a non-null Boolean, or the cast and unboxing throw.
 */
package sk.o2.mojeo2.other.consent.networkbenchmark;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkBenchmarkToggleAction implements Function0 {
    public final MutableState state;

    public NetworkBenchmarkToggleAction(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
