/*
 * Declares a final class implementing FaceDetector that adds no members of its own.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.face.detection.FaceDetector;

public final class FaceDetectorImpl implements FaceDetector {
}
