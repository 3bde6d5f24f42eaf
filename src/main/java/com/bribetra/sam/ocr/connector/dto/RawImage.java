/*
 * Holds a pixel buffer of four bytes per pixel with its positive dimensions. The array is kept by
 * reference once its length has been checked against the dimensions.
 */
package com.bribetra.sam.ocr.connector.dto;

public class RawImage {

    public RawImage(
      byte[] bytes, //width * height * 4 bytes
      int width,
      int height) {

        if (width <= 0) {
            throw new IllegalArgumentException("'width' must not be <= 0");
        }
        if (height <= 0) {
            throw new IllegalArgumentException("'height' must not be <= 0");
        }
        if (bytes == null) {
            throw new IllegalArgumentException("'bytes' must not be null");
        }
        // A 2 x 3 image needs exactly 24 bytes; the product is computed in int arithmetic and
        // wraps for very large dimensions.
        if (bytes.length != width * height * 4 ) {
            throw new IllegalArgumentException("'bytes.length' must equals 'width * height * 4'");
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
        return "" +
          "RawImage{" +
          "width=" + width +
          ", height=" + height +
          ", bytes.length=" + bytes.length +
          '}';
    }

    //TODO implement equals
}
