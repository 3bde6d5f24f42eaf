/*
 * Pairs an image byte array with a positive width and height. The array reference is stored
 * without being copied or length-checked. toString reports the dimensions, the array length and
 * the NV21 format.
 */
package com.bribetra.sam.ocr.connector.dto;

public class Image {

    /**
     * NV21 is the only constant, and toString always prints it.
     */
    public enum Format {
        NV21
    }

    public Image(byte[] bytes, int width, int height) {
        if (width <= 0) {
            throw new IllegalArgumentException("'width' must not be <= 0");
        }
        if (height <= 0) {
            throw new IllegalArgumentException("'height' must not be <= 0");
        }

        this.bytes = bytes;
        this.width = width;
        this.height = height;
    }

    public final byte[] bytes;
    public final int width;
    public final int height;

    @Override
    public final String toString() {
        return ""
          + "Image{"
          + "width=" + width
          + ", height=" + height
          + ", format=" + Format.NV21
          + ", bytes.length=" + bytes.length
          + '}';
    }

    //TODO implement equals
}
