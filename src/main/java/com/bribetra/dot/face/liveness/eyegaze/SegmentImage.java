package com.bribetra.dot.face.liveness.eyegaze;

import com.bribetra.dot.image.BgrRawImage;

/**
 * Wraps one BGR raw image. The reference is stored as given, including null.
 */
public final class SegmentImage {
    /**
     * The image BGR raw data.
     */
    public final BgrRawImage image;

    /**
     * @param image the image BGR raw data.
     */
    public SegmentImage(final BgrRawImage image) {
        this.image = image;
    }
}
