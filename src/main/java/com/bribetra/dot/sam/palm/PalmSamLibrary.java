/*
 * JNA binding for palm detection in the native SAM library, declaring a palm detector and a
 * per-palm attribute query next to the common init, terminate, convert, resize and crop functions.
 * Each function returns an int result code rather than throwing. The common functions are
 * redeclared unchanged apart from adding @NotNull to their reference parameters.
 */
package com.bribetra.dot.sam.palm;

import com.bribetra.dot.sam2.NativeSamLibrary;
import com.bribetra.dot.sam.image.SamColorImage;

import org.jetbrains.annotations.NotNull;

/**
 * Results come back through caller-allocated int arrays, which JNA copies back into Java after
 * each call.
 */
public interface PalmSamLibrary extends NativeSamLibrary {

    /**
     * Returns resultCode.
     */
    int samDetectPalmAttributes(final @NotNull SamColorImage image, int palmIndex, @NotNull int[] palmSide, @NotNull int[] rotation, @NotNull int[] fingerCount, @NotNull int[] confidence);

    /**
     * Returns resultCode.
     */
    int samDetectPalmWithImageParameters(final @NotNull SamColorImage image, int minSize, int maxSize, int flags, @NotNull int[] palmCount, @NotNull int[] palmRectangles, @NotNull int[] confidences, @NotNull int[] brightness, @NotNull int[] sharpness);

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
