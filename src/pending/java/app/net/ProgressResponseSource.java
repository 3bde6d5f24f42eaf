/*
 * Forwards reads from a response body's source and, after each read, fetches the owning body's
 * tracker and total content length.
 */
package app.net;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

public final class ProgressResponseSource extends ForwardingSource {
    public final ProgressResponseBody owner;

    public ProgressResponseSource(ProgressResponseBody owner, BufferedSource source) {
        super(source);
        this.owner = owner;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        // Following Okio, bytesRead is -1 at end of stream, and it is returned unchanged to the
        // caller.
        long bytesRead = super.read(sink, byteCount);
        FunctionAdapter2 tracker = this.owner.tracker;
        long bytesTotal = this.owner.delegate.contentLength();
        tracker.getClass();
        return bytesRead;
    }
}
