package com.bribetra.commons.img;

/**
 * A generic raw image.
 */
public abstract class RawImage {

    /**
     * Image width (in pixels).
     */
    public final int width;

    /**
     * Image height (in pixels).
     */
    public final int height;

    /**
     * Raw byte-array image.
     */
    public final byte[] pixelData;

    /**
     * Constructor for a raw image.
     *
     * @param raw       image to store.
     * @param width     image width (in pixels).
     * @param height    image height (in pixels).
     *
     */
    public RawImage(
            byte[] raw,
            int width,
            int height) {

        this.width = width;
        this.height = height;
        this.pixelData = raw;

        final int expectedSize = (width * height);
        if (raw.length < expectedSize) {
            throw new IllegalArgumentException("Parameter raw: invalid size: expected " + expectedSize + " but got " + raw.length);
        }
    }

    /**
     * Layout color mode (based on the number of channels).
     *
     * @return number of channels.
     */
    public abstract int getChannels();

    // -- Formatting
    @Override
    public String toString() {
        return "RawImage{" +
                "width=" + width +
                ", height=" + height +
                ", pixelData.length=" + pixelData.length +
                ", dpiX=null" +
                ", dpiY=null" +
                '}';
    }
}
