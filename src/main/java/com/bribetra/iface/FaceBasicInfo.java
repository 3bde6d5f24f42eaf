package com.bribetra.iface;

import com.bribetra.commons.geom.PointF;

/**
 * Basic information about parts of the face.
 * 
 */
public class FaceBasicInfo {

    private final PointF rightEye;
    private final PointF leftEye;
    private final float score;

    /**
     * Creates basic info about the face.
     *
     * @param rightEyeX x coordinate of the right eye
     * @param rightEyeY y coordinate of the right eye
     * @param leftEyeX  x coordinate of the left eye
     * @param leftEyeY  y coordinate of the left eye
     * @param score     detection score
     */
    public FaceBasicInfo( float rightEyeX, float rightEyeY, float leftEyeX, float leftEyeY, float score ) {

        // The coordinates are wrapped in PointF once at construction. The getters return these
        // same objects on every call.
        this.rightEye = new PointF(rightEyeX, rightEyeY);
        this.leftEye = new PointF(leftEyeX, leftEyeY);
        this.score = score;
    }

    public PointF getLeftEye() {
        return leftEye;
    }

    public PointF getRightEye() {
        return rightEye;
    }

    /**
     * 
     * @return detection score
     */
    public float getScore() {
        return score;
    }

}
