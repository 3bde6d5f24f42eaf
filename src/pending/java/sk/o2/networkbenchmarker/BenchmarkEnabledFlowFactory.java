/*
 * Builds a StateFlow that follows the benchmarker's network_benchmark_enabled feature flag, made
 * fresh on each call to invoke.
 */
package sk.o2.networkbenchmarker;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1;

import sk.o2.base.ext.CoroutineExtKt;

public final class BenchmarkEnabledFlowFactory implements Function0 {
    public final NetworkBenchmarkerImpl benchmarker;

    public BenchmarkEnabledFlowFactory(NetworkBenchmarkerImpl networkBenchmarkerImpl) {
        this.benchmarker = networkBenchmarkerImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The observed flag values are mapped first, and the onStart wrapper runs its start action
        // before any mapped value. The flow is then held as state in GlobalScope, which is never
        // cancelled.
        return CoroutineExtKt.toStateFlow(new FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1(new NetworkBenchmarkerImpl$state$2$2(2, null), new NetworkBenchmarkerImpl$state_delegate$lambda$0$$inlined$map$1(this.benchmarker.featureFlags.observe("network_benchmark_enabled"))), GlobalScope.INSTANCE);
    }
}
