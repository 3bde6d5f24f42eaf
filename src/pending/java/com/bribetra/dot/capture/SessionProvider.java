/*
 * Opens a SmileCaptureState for a given CaptureFrame, and through AutoCloseable also offers close,
 * so a provider can be used in try-with-resources.
 */
package com.bribetra.dot.capture;

public interface SessionProvider extends AutoCloseable {
    SmileCaptureState openSession(CaptureFrame captureFrame);
}
