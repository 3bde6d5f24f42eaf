/*
 * Resumes a suspended coroutine with the outcome of an OkHttp asynchronous call. Each callback
 * reports the event to OkCallback, then resumes the stored continuation. A failure resumes it with
 * the IOException as a failed result; a response resumes it with the Response and a
 * CancelCallOnError handler built from the call. A throwable from either path is rethrown
 * unchanged after OkCallback.a is read.
 */
package com.bribetra.dot.client;

import com.dynatrace.android.callback.OkCallback;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ResponseContinuationCallback implements Callback {
    /**
     * Continuation waiting on the call; each callback method resumes it at most once.
     */
    public final CancellableContinuationImpl continuation;

    public ResponseContinuationCallback(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException error) {
        // Reported first, so the failure is recorded even if resuming the continuation throws.
        OkCallback.d(call, error);
        try {
            int base = Integer.parseInt("41");
            StringsKt.decodeToString(new byte[]{(byte) (base + 58), (byte) (base + 56), (byte) (base + 67), (byte) (base + 67)});
            StringsKt.decodeToString(new byte[]{(byte) (Integer.parseInt("-16") + 117)});
            // The failed Result makes the awaiting coroutine throw this IOException where it
            // suspended.
            this.continuation.resumeWith(ResultKt.createFailure(error));
            return;
        } catch (Throwable failure) {
            // The value read here is not used; the original throwable propagates to OkHttp.
            String callbackState = OkCallback.a;
            throw failure;
        }
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) {
        OkCallback.e(call, response);
        try {
            int base = Integer.parseInt("-94");
            StringsKt.decodeToString(new byte[]{(byte) (base + 193), (byte) (base + 191), (byte) (base + 202), (byte) (base + 202)});
            int base2 = Integer.parseInt("76");
            StringsKt.decodeToString(new byte[]{(byte) (base2 + 38), (byte) (base2 + 25), (byte) (base2 + 39), (byte) (base2 + 36),
                    (byte) (base2 + 35), (byte) (base2 + 34), (byte) (base2 + 39), (byte) (base2 + 25)});
            CancellableContinuationImpl cancellableContinuationImpl = this.continuation;
            // CancelCallOnError receives the call and runs if the continuation is already
            // cancelled when the response arrives.
            cancellableContinuationImpl.resume(response, new CancelCallOnError(call));
            return;
        } catch (Throwable failure) {
            String callbackState = OkCallback.a;
            throw failure;
        }
    }
}
