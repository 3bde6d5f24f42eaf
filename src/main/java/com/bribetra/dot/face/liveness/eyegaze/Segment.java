package com.bribetra.dot.face.liveness.eyegaze;

import java.io.Serializable;

/**
 * Encapsulates a part of the EyeGaze Liveness Challenge
 */
public final class Segment implements Serializable {
    public enum Corner {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }

    /**
     * The target corner of the segment
     */
    public final Corner targetCorner;

    /**
     * Duration of the segment in milliseconds
     */
    public final int durationMillis;

    /**
     * Neither argument is checked, so a null corner or a zero or negative duration is stored as
     * given.
     */
    public Segment(
            final Corner targetCorner,
            final int durationMillis
    ) {
        this.targetCorner = targetCorner;
        this.durationMillis = durationMillis;
    }

    /**
     * Prints, for example, Segment{targetCorner=TOP_LEFT, durationMillis=500}.
     */
    @Override
    public String toString() {
        return "Segment{" +
                "targetCorner=" + targetCorner +
                ", durationMillis=" + durationMillis +
                '}';
    }
}
