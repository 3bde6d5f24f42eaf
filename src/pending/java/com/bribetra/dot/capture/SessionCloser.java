/*
 * Adapts a CaptureSession2 to AutoCloseable, so it can sit in try-with-resources. The constructor
 * only stores the session. close reaches through the session's resources to their handle and
 * closes that, so the handle is the only thing released.
 */
package com.bribetra.dot.capture;

import kotlin.text.StringsKt;

/**
 * SessionCloser — `close` forwarder over the capture resources.
 */
public final class SessionCloser implements AutoCloseable {
    public final CaptureSession2 session;

    /**
     * The session is stored without a null check, so a null session only fails later, when close
     * dereferences it.
     */
    public SessionCloser(CaptureSession2 session) {
        int offset = Integer.parseInt("-100");
        byte[] encoded = {(byte) (offset + 201), (byte) (offset + 221), (byte) (offset + 201), (byte) (offset + 171),
                (byte) (offset + 197), (byte) (offset + 222), (byte) (offset + 201), (byte) (offset + 176),
                (byte) (offset + 205), (byte) (offset + 218), (byte) (offset + 201), (byte) (offset + 210),
                (byte) (offset + 201), (byte) (offset + 215), (byte) (offset + 215), (byte) (offset + 167),
                (byte) (offset + 211), (byte) (offset + 210), (byte) (offset + 216), (byte) (offset + 201),
                (byte) (offset + 220), (byte) (offset + 216)};
        StringsKt.decodeToString(encoded);
        this.session = session;
    }

    @Override
    public final void close() {
        // There is no closed flag, so each call to close forwards to the handle again; whether a
        // repeat call is harmless depends on the handle.
        this.session.resources.handle.close();
    }
}
