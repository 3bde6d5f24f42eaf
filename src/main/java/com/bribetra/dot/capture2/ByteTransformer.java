/*
 * Declares one transform that combines four byte arrays and a frame output into one byte array.
 */
package com.bribetra.dot.capture2;

public interface ByteTransformer {

    byte[] transform(byte[] first, byte[] second, byte[] third, byte[] fourth, com.bribetra.dot.camera2.FrameProcessor.FrameOutput frameOutput);
}
