/*
 * Wraps an OkHttp request body so its bytes pass through a RequestProgressSink while being
 * written; length and media type come straight from the wrapped body.
 */
package app.net;

import app.auth.AuthCallbackAdapter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

public final class ProgressRequestBody extends RequestBody {
    public final RequestBody delegate;
    public final AuthCallbackAdapter callback;

    public ProgressRequestBody(RequestBody delegate, AuthCallbackAdapter callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public final long contentLength() throws IOException {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        // A new counting sink is made on each writeTo, so a rewritten request starts its count at
        // zero; the flush pushes bytes buffered by Okio to the real sink before returning.
        BufferedSink progressSink = Okio.buffer(new RequestProgressSink(this, bufferedSink));
        this.delegate.writeTo(progressSink);
        progressSink.flush();
    }
}
