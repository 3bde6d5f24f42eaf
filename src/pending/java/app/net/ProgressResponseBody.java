/*
 * Wraps an OkHttp response body so reads go through a ProgressResponseSource, reporting the same
 * length and media type as the delegate.
 */
package app.net;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {
    public final ResponseBody delegate;
    public final FunctionAdapter2 tracker;
    public BufferedSource cachedSource;

    public ProgressResponseBody(ResponseBody delegate, FunctionAdapter2 tracker) {
        this.delegate = delegate;
        this.tracker = tracker;
    }

    @Override
    public final BufferedSource source() {
        // The tracking source is built once and cached, so repeated source() calls share one
        // buffer; building a new one each time would lose bytes already buffered.
        if (cachedSource == null) {
            BufferedSource delegateSource = delegate.source();
            ProgressResponseSource trackingSource = new ProgressResponseSource(this, delegateSource);
            cachedSource = Okio.buffer(trackingSource);
        }
        return cachedSource;
    }

    @Override
    public final long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return delegate.contentType();
    }
}
