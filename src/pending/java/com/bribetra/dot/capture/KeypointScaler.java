package com.bribetra.dot.capture;

import com.bribetra.dot.core.geometry.PointDouble;
import com.bribetra.dot.face.keypoints.FaceKeypoint;
import com.bribetra.dot.image.ImageSize;

public abstract class KeypointScaler {

    public static final FaceKeypoint scaleKeypoint(FaceKeypoint point, ImageSize sourceSize, ImageSize targetSize) {
        if (point == null) {
            return null;
        }

        // Rescales the normalized coordinates around the image center
        return new FaceKeypoint(new PointDouble(
                point.position.x * targetSize.width / sourceSize.width + (1 - (double) targetSize.width / sourceSize.width) / 2.0,
                point.position.y * targetSize.height / sourceSize.height + (1 - (double) targetSize.height / sourceSize.height) / 2.0
                ),
                point.score);
    }
}
