/*
 * Raw image that reports one channel per pixel; storage and checks come from RawImage.
 */
package com.bribetra.commons.img;

public class RawGrayscaleImage extends RawImage {

    // -- Life-cycle
    public RawGrayscaleImage(byte[] raw, int width, int height) {
        super(raw, width, height);
    }

    @Override
    public final int getChannels() {
        return 1;
    }
}
