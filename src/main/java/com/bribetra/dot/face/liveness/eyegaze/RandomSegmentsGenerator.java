package com.bribetra.dot.face.liveness.eyegaze;

/**
 * Produces random segments for EyeGazeLiveness
 */
public final class RandomSegmentsGenerator implements SegmentsGenerator {
}
