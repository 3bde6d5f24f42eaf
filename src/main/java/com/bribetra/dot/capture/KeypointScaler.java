/*
 * Maps a face keypoint's position from one image size to another and keeps its score; a null
 * keypoint maps to null.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.core.geometry.PointDouble;
import com.bribetra.dot.face.keypoints.FaceKeypoint;
import com.bribetra.dot.image.ImageSize;

public abstract class KeypointScaler {

    /**
     * Example: x = 0.5 with source width 1280 and target width 640 gives 0.5 * 0.5 + (1 - 0.5) / 2
     * = 0.5, so the center stays fixed, while x = 0 becomes 0.25.
     */
    public static final FaceKeypoint scaleKeypoint(FaceKeypoint point, ImageSize sourceSize, ImageSize targetSize) {
        if (point == null) {
            return null;
        }

        // Rescales the normalized coordinates around the image center
        return new FaceKeypoint(new PointDouble(
                point.getPosition().getX() * targetSize.getWidth() / sourceSize.getWidth() + (1 - (double) targetSize.getWidth() / sourceSize.getWidth()) / 2.0,
                point.getPosition().getY() * targetSize.getHeight() / sourceSize.getHeight() + (1 - (double) targetSize.getHeight() / sourceSize.getHeight()) / 2.0
                ),
                point.getScore());
    }
}
