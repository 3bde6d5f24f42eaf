/*
 * Builds a shared flow for ConnectivityHelperImpl from connection events of its
 * ConnectivityManager. The events are throttled, mapped through the helper, prefixed with a start
 * action and shared in the helper's scope. A fresh pipeline is built on every invoke.
 */
package sk.o2.sync;

import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function0;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1;

import sk.o2.base.ext.CoroutineExtKt;

public final class ConnectivityFlowProvider implements Function0 {
    public final ConnectivityHelperImpl helper;

    public ConnectivityFlowProvider(ConnectivityHelperImpl connectivityHelperImpl) {
        this.helper = connectivityHelperImpl;
    }

    @Override
    public final Object invoke() {
        ConnectivityHelperImpl connectivityHelperImpl = this.helper;
        ConnectivityManager connectivityManager = connectivityHelperImpl.connectivityManager;
        Flow flow = FlowKt.d(new ConnectivityHelperImplKt$connectionEvents$1(connectivityManager, null));
        Duration.Companion companion = Duration.Companion;
        // Events pass through throttle with a 100-millisecond duration before they reach the
        // mapping step.
        FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1 throttled = CoroutineExtKt.throttle(flow,
                DurationKt.toDuration(100, DurationUnit.MILLISECONDS));
        ConnectivityHelperImpl$isConnected_delegate$lambda$0$$inlined$map$1 connectedFlow = new ConnectivityHelperImpl$isConnected_delegate$lambda$0$$inlined$map$1(throttled,
                connectivityHelperImpl);
        // Wrapped by onStart, this action runs each time the combined flow is collected, before
        // the mapped flow starts emitting.
        ConnectivityHelperImpl$isConnected$2$2 onStartAction = new ConnectivityHelperImpl$isConnected$2$2(connectivityHelperImpl, null);
        return CoroutineExtKt.share(FlowKt.n(new FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1(onStartAction, connectedFlow)), connectivityHelperImpl.scope);
    }
}
