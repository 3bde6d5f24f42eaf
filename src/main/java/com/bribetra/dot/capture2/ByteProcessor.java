/*
 * Contract for turning face and eye result bytes, plus a frame output, into a new byte array.
 */
package com.bribetra.dot.capture2;

import com.bribetra.dot.camera2.FrameProcessor;

public interface ByteProcessor {
    byte[] process(byte[] facesResult, byte[] eyesResult, FrameProcessor.FrameOutput frameOutput);
}
