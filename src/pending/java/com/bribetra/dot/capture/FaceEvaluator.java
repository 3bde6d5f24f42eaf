/*
 * Single-method contract that maps one frame's FrameMetadata to a FaceDetectionPair result.
 */
package com.bribetra.dot.capture;

public interface FaceEvaluator {

    FaceDetectionPair evaluate(FrameMetadata metadata);
}
