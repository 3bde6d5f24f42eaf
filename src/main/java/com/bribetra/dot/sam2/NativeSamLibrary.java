package com.bribetra.dot.sam2;

import com.bribetra.dot.sam.image.SamColorImage;
import com.sun.jna.Library;

/**
 * A base library interface containing definitions of native functions which are common to all SAM libraries. Specific libraries extend this interface by
 * adding their own functions.
 * <p>
 * The functions are bound through the JNA {@link Library} interface, so no JNI compilation is needed.
 */
public interface NativeSamLibrary extends Library {
    /**
     * Returns resultCode.
     */
    int samInit();

    /**
     * Returns resultCode.
     */
    int samTerminate();

    /**
     * Returns resultCode.
     */
    int samConvertImage(byte[] src, int width, int height, int widthStep, int channels, int order, SamColorImage dst);

    /**
     * Returns resultCode.
     */
    int samResizeC(SamColorImage src, SamColorImage dst);

    /**
     * Returns resultCode.
     */
    int samCropC(SamColorImage src, int x, int y, SamColorImage dst, double value, int type);
}
