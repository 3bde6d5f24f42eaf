/*
 * Counts the bytes forwarded to the real sink while a ProgressRequestBody writes, and records the
 * body's content length alongside.
 */
package app.net;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;

public final class RequestProgressSink extends ForwardingSink {
    public long bytesWritten = 0L;
    public long contentLength = 0L;

    public RequestProgressSink(ProgressRequestBody progressRequestBody, BufferedSink bufferedSink) {
        super(bufferedSink);
        this.body = progressRequestBody;
    }

    public final ProgressRequestBody body;

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        // The total length is looked up once, on the first write.
        if (this.contentLength == 0L) {
            // A body that reports length 0 is queried again on every write, since 0 also marks a
            // length not yet fetched; -1 is stored and never re-queried.
            this.contentLength = this.body.delegate.contentLength();
        }
        this.bytesWritten += byteCount;
    }
}
