/*
 * Wraps another ResultConsumer so that each result passed to accept is delivered to it on the
 * Android main thread rather than the calling thread. The wrapper keeps no state beyond the
 * delegate and a Handler bound to the main looper, so one instance can be used from any number of
 * threads.
 */
package com.bribetra.dot.autocapture;

import android.os.Handler;
import android.os.Looper;

import kotlin.text.StringsKt;

public final class MainThreadDispatcher implements ResultConsumer {
    public final ResultConsumer delegate;
    public final Handler handler;

    public MainThreadDispatcher(final ResultConsumer delegate) {
        int parseInt = Integer.parseInt("16");
        byte b = (byte) (parseInt + 89);
        byte b1 = (byte) (parseInt + 100);
        byte b2 = (byte) (parseInt + 85);
        StringsKt.decodeToString(new byte[]{(byte) (parseInt + 101), b, (byte) (parseInt + 67), b1, (byte) (parseInt + 81), b1, b2,
                (byte) (parseInt + 60), b, (byte) (parseInt + 99), b1, b2, (byte) (parseInt + 94), b2,
                (byte) (parseInt + 98)});
        this.delegate = delegate;
        // Binding to the main looper explicitly lets the constructor run on any thread, including
        // one without its own Looper.
        this.handler = new Handler(Looper.getMainLooper());
    }

    // Hands the result over on the main thread.
    @Override()
    public final void accept(final Result2 result) {
        int parseInt = Integer.parseInt("52");
        byte b = (byte) (parseInt + 64);
        StringsKt.decodeToString(new byte[]{(byte) (parseInt + 65), (byte) (parseInt + 53), (byte) (parseInt + 31), b,
                (byte) (parseInt + 45), b, (byte) (parseInt + 49)});
        // post always queues, even when called on the main thread, so the delegate runs after
        // accept returns; results posted from one thread reach the delegate in the same order.
        this.handler.post(() -> this.delegate.accept(result));
    }
}
