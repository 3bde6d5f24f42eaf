package com.bribetra.dot.sam2;

import com.bribetra.dot.sam.image.SamColorImage;

/**
 * An interface for image cropping.
 *
 */
public interface ImageCropper {
    /**
     * Crops an image at the given location.
     *
     * @param src image to crop
     * @param x   left bound of the cropped image
     * @param y   upper bound of the cropped image
     * @param dst target of the cropped image
     */
    void crop(SamColorImage src, int x, int y, SamColorImage dst);

}
