/*
 * Bridges an OkHttp asynchronous call to a suspended Kotlin coroutine. OkHttp invokes one of the
 * two Callback methods. Each method first reports the event to OkCallback and then resumes the
 * stored continuation: a failure resumes it with the IOException, and a success resumes it with
 * the Response and a cancellation handler built from the call.
 */
package com.bribetra.dot.client;

import com.dynatrace.android.callback.OkCallback;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ContinuationCallback implements Callback {
    /**
     * Continuation suspended until the HTTP call ends; each callback method resumes it at most
     * once.
     */
    public final CancellableContinuation continuation;

    public ContinuationCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException error) {
        // Reported before resuming, so the event is recorded even if resuming throws.
        OkCallback.d(call, error);
        try {
            int base = Integer.parseInt("113");
            StringsKt.decodeToString(new byte[]{(byte) (base - 14), (byte) (base - 16), (byte) (base - 5), (byte) (base - 5)});
            StringsKt.decodeToString(new byte[]{(byte) (Integer.parseInt("-25") + 126)});
            // createFailure wraps the IOException so the suspended caller sees it thrown at its
            // suspension point.
            this.continuation.resumeWith(ResultKt.createFailure(error));
            return;
        } catch (Throwable failure) {
            // The value read here is not used; the throwable from the try block is rethrown
            // unchanged.
            String callbackState = OkCallback.a;
            throw failure;
        }
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) {
        OkCallback.e(call, response);
        try {
            int base = Integer.parseInt("-14");
            StringsKt.decodeToString(new byte[]{(byte) (base + 113), (byte) (base + 111), (byte) (base + 122), (byte) (base + 122)});
            int base2 = Integer.parseInt("25");
            StringsKt.decodeToString(new byte[]{(byte) (base2 + 89), (byte) (base2 + 76), (byte) (base2 + 90), (byte) (base2 + 87),
                    (byte) (base2 + 86), (byte) (base2 + 85), (byte) (base2 + 90), (byte) (base2 + 76)});
            CancellableContinuation cancellableContinuationImpl = this.continuation;
            // The second argument runs if the continuation is already cancelled when resumed;
            // CancelCallOnFailure is given the call for that case.
            cancellableContinuationImpl.resume(response, new CancelCallOnFailure(call));
            return;
        } catch (Throwable failure) {
            String callbackState = OkCallback.a;
            throw failure;
        }
    }
}
