/*
 * Runnable that delivers the outcome of a call to a Callback, choosing its path by the kind passed
 * to the constructor. With kind 0 the payload is cast to a Response; with any other kind it is
 * cast to a Throwable. On both paths the Callback receives the ExecutorCallbackCall taken from the
 * wrapper.
 */
package retrofit2;

import java.io.IOException;

public final class a_2 implements Runnable {
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 w;
    public final Object y;
    public final Callback x;
    public final int v;

    public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 callWrapper, Callback callback, Object payload, int kind) {
        this.v = kind;
        this.w = callWrapper;
        this.x = callback;
        this.y = payload;
    }

    @Override
    public final void run() {
        // kind 0 delivers a response, any other kind delivers a failure
        switch (this.v) {
            case 0: {
                Response response = (Response) this.y;
                DefaultCallAdapterFactory.ExecutorCallbackCall call = this.w.b;
                // Cancellation is checked when run executes, so a call canceled after the response
                // arrived reports failure with an IOException "Canceled" instead of the response.
                if (call.delegate.isCanceled()) {
                    this.x.onFailure(call, new IOException("Canceled"));
                } else {
                    this.x.onResponse(call, response);
                }
                break;
            }
            default: {
                // The cast throws ClassCastException if a non-zero kind was paired with a payload
                // that is not a Throwable.
                Throwable throwable = (Throwable) this.y;
                DefaultCallAdapterFactory.ExecutorCallbackCall call = this.w.b;
                this.x.onFailure(call, throwable);
                break;
            }
        }
    }
}
