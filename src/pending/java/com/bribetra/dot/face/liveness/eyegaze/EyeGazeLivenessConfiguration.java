/*
 * Holds the settings for an eye-gaze liveness challenge: a camera configuration, the ordered
 * challenge segments, a total duration and a transition type. The nested Builder shares a default
 * camera resolution and holds nullable overrides for the duration and transition. Serialization
 * succeeds only if the camera configuration and the segment list are serializable too.
 */
package com.bribetra.dot.face.liveness.eyegaze;

import com.bribetra.dot.camera.CameraConfiguration;

import java.io.Serializable;
import java.util.List;

/**
 * EyeGaze Liveness Configuration
 */
public final class EyeGazeLivenessConfiguration implements Serializable {

    /**
     * Camera configuration
     */
    public final CameraConfiguration cameraConfiguration;

    /**
     * Segments of the liveness challenge.
     */
    public final List<Segment> segments;

    /**
     * Duration in milliseconds.
     */
    public final int durationMillis;

    /**
     * Transition type
     */
    public final TransitionType transitionType;

    /**
     * No argument is checked, so null references and zero or negative durations are stored as
     * given.
     */
    public EyeGazeLivenessConfiguration(
            final CameraConfiguration cameraConfiguration,
            final List<Segment> segments,
            final int durationMillis,
            final TransitionType transitionType
    ) {
        this.cameraConfiguration = cameraConfiguration;
        this.segments = segments;
        this.durationMillis = durationMillis;
        this.transitionType = transitionType;
    }

    /**
     * Only the choice of transition is stored here.
     */
    public enum TransitionType {
        MOVE,
        FADE
    }

    /**
     * The configuration Builder class.
     */
    public static final class Builder {
        /**
         * Default camera resolution.
         */
        public static final CameraConfiguration.Resolution defaultResolution = new CameraConfiguration.Resolution();

        /**
         * Boxed so that an unset duration stays null and is not confused with an explicit zero.
         */
        public Integer durationMillis;
        /**
         * Also null until a caller assigns it.
         */
        public TransitionType transitionType;
    }
}
