/*
 * JNA binding for face detection in the native SAM library, adding one detector to the common
 * init, terminate, convert, resize and crop functions. Every function returns an int result code,
 * and elsewhere in the package a nonzero code is turned into a SamException. The common functions
 * are redeclared with identical signatures only to add @NotNull to their reference parameters.
 */
package com.bribetra.dot.sam.face;

import com.bribetra.dot.sam2.NativeSamLibrary;
import com.bribetra.dot.sam.image.SamColorImage;

import org.jetbrains.annotations.NotNull;

/**
 * Array arguments act as output buffers, because JNA copies primitive arrays back into Java after
 * the native call.
 */
public interface FaceSamLibrary extends NativeSamLibrary {

    /**
     * Returns resultCode.
     */
    int samDetectFacePartsWithImageParameters(final @NotNull SamColorImage image, int minFaceSize, int maxFaceSize, int maxFaces, int confidenceThreshold, int flags, @NotNull int[] faceCount, @NotNull int[] faceRectangles, @NotNull int[] confidences, @NotNull int[] leftEyes, @NotNull int[] rightEyes, @NotNull int[] noses, @NotNull int[] mouths, @NotNull int[] brightness, @NotNull int[] contrast, @NotNull int[] sharpness, @NotNull int[] rotations);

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
