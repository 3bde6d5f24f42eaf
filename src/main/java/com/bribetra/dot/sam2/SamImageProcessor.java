package com.bribetra.dot.sam2;

import com.bribetra.dot.sam.image.SamColorImage;
import com.sun.jna.Memory;

public interface SamImageProcessor extends ImageCropper {

    /**
     * Transforms the contour region of the source image into the destination image.
     */
    void transform(SamColorImage src, int[] contour, SamColorImage dst, int[] warpedContour);

    /**
     * Computes parameters of the image into the given output arrays.
     */
    void computeParameters(SamColorImage image, int[] contour, int[] warpedContour, double[] imageParameters, int[] width, int[] height, int[] distance);

    /**
     * Processes the image using the given buffers and fills the output arrays.
     */
    void process(SamColorImage image,
                 Memory imageData,
                 Memory others,
                 byte[] total,
                 int[] pitch,
                 int[] yaw,
                 int[] roll,
                 int[] scale,
                 int[] dpi);
}
