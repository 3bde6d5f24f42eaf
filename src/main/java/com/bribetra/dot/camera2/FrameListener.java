/*
 * Adds a close method on top of the FrameAnalyzer contract.
 */
package com.bribetra.dot.camera2;

public interface FrameListener extends FrameAnalyzer {

    public abstract void close();

}
