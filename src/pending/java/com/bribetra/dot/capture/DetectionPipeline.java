/*
 * Contract that turns a timed camera frame into a face frame request; being AutoCloseable,
 * implementations must be closed after use.
 */
package com.bribetra.dot.capture;

public interface DetectionPipeline extends AutoCloseable {
    FaceFrameRequest process(TimedFrame timedFrame);
}
