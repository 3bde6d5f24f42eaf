package com.bribetra.dot.face.liveness.eyegaze;

/**
 * Produces segments for EyeGazeLiveness
 */
public interface SegmentsGenerator {
}
