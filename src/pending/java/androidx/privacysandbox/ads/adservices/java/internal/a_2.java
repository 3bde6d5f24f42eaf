/*
 * Resolver for CallbackToFutureAdapter: it passes the completer and the stored Deferred to a
 * CoroutineAdapterKt$asListenableFuture$1$1, which goes into the Deferred's G.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.JobSupport;

public final class a_2 implements CallbackToFutureAdapter.Resolver {
    public final Deferred v;

    public a_2(Deferred v) {
        this.v = v;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Deferred deferred = this.v;
        ((JobSupport) deferred).G(new CoroutineAdapterKt$asListenableFuture$1$1(completer, deferred));
        // The returned string is used by the adapter only as the future's debug label.
        return "Deferred.asListenableFuture";
    }
}
