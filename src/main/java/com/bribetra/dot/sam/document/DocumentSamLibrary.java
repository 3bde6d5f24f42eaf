package com.bribetra.dot.sam.document;

import com.bribetra.dot.sam2.NativeSamLibrary;
import com.bribetra.dot.sam.image.SamColorImage;
import com.sun.jna.Pointer;

import org.jetbrains.annotations.NotNull;

/**
 * A document specific library interface containing definitions of native functions.
 * <p>
 * For default library functions definition, see {@link NativeSamLibrary}.
 */
public interface DocumentSamLibrary extends NativeSamLibrary {

    /**
     * Returns resultCode.
     */
    int samGetDocumentImageParameters(@NotNull SamColorImage image, @NotNull int[] brightness, @NotNull int[] contrast, @NotNull int[] sharpness, @NotNull Pointer parameters);

    /**
     * Returns resultCode.
     */
    int samRecognizeModelTextC(@NotNull SamColorImage image, int model, final @NotNull Pointer imageData, @NotNull Pointer others, int offset, int length, @NotNull byte[] total, @NotNull int[] pitch, @NotNull int[] yaw, @NotNull int[] roll, @NotNull int[] scale, @NotNull int[] dpi);

    /**
     * Returns resultCode.
     */
    int samDetectDocumentCWithImageParameters(@NotNull SamColorImage image, int mode, int minSize, int maxSize, int flags, @NotNull int[] contour, @NotNull int[] warpedContour, @NotNull double[] imageParameters, @NotNull int[] width, @NotNull int[] height, @NotNull int[] distance);

    /**
     * Returns resultCode.
     */
    int samWarpPerspectiveC(@NotNull SamColorImage src, @NotNull int[] contour, @NotNull SamColorImage dst, @NotNull int[] warpedContour, int mode);

    /**
     * Returns resultCode.
     */
    @Override
    int samInit();

    /**
     * Returns resultCode.
     */
    @Override
    int samTerminate();

    /**
     * Returns resultCode.
     */
    @Override
    int samConvertImage(@NotNull byte[] src, int width, int height, int widthStep, int channels, int order, @NotNull SamColorImage dst);

    /**
     * Returns resultCode.
     */
    @Override
    int samResizeC(@NotNull SamColorImage src, @NotNull SamColorImage dst);

    /**
     * Returns resultCode.
     */
    @Override
    int samCropC(@NotNull SamColorImage src, int x, int y, @NotNull SamColorImage dst, double value, int type);
}
