package com.bribetra.iface;

import android.graphics.YuvImage;

import com.bribetra.commons.img.RawBGRImage;
import com.sun.jna.ptr.IntByReference;

public class ConvertorYUV {

    private static ConvertorYUV instance = null;

    private ConvertorYUV() {

    }

    /**
     * Being synchronized means concurrent first calls still create only one instance.
     */
    public static synchronized ConvertorYUV getInstance() {
        if (instance == null) {
            instance = new ConvertorYUV();
        }

        return instance;
    }

    /**
     * Converts YUV images with NV21 format to BGR format
     *
     * @param inputYuv - YUV image in NV21 format
     * @param width    - image width
     * @param height   - image height
     * @param rotation - rotation of image to horizontal axis
     * @param flip     - image horizontal flip
     * @return raw BGR image.
     */
    public RawBGRImage toBgrNV21(byte[] inputYuv, int width, int height, int rotation, boolean flip) {
        IntByReference outWidth = new IntByReference();
        IntByReference outHeight = new IntByReference();
        // Three bytes per pixel (B, G, R) at the input size, e.g. 640x480 gives 921600 bytes. A
        // 90-degree rotation swaps the sides but keeps the pixel count.
        byte[] outputImage = new byte[width * height * 3];

        // The native result goes through IFaceException.check before outWidth and outHeight are
        // read.
        IFaceException.check(IFace.getIFaceLib().IFACE_ConvertYUV2BGR_NV21(inputYuv, width, height, rotation, flip ? 1 : 0, outputImage, outWidth, outHeight));

        // Dimensions come from the native out-parameters, not from the arguments, because rotation
        // can swap them.
        return new RawBGRImage(outputImage, outWidth.getValue(), outHeight.getValue());
    }

    /**
     * Converts YUV images with NV21 format to BGR format
     *
     * @param inputYuv - YUV image in NV21 format
     * @param rotation - rotation of image to horizontal axis
     * @param flip     - image horizontal flip
     * @return raw BGR image.
     */
    public RawBGRImage toBgrNV21(YuvImage inputYuv, int rotation, boolean flip) {
        // Width and height are taken from the YuvImage itself.
        return toBgrNV21(inputYuv.getYuvData(), inputYuv.getWidth(), inputYuv.getHeight(), rotation, flip);
    }
}
