/*
 * Empty image with no pixels: its only constructor passes an empty array, width 0 and height 0.
 * The size check therefore expects 0 bytes and passes, and getChannels still reports three.
 */
package com.bribetra.commons.img;

public final class RawBmpImage extends RawImage {

    // -- Life-cycle
    protected RawBmpImage() {

        // Width=0, Height=0, Raw empty.
        super(new byte[0], 0, 0);
    }

    // -- Properties
    @Override
    public final int getChannels() {
        return 3;
    }

    // -- Formatting
    @Override
    public final String toString() {
        // The offset part is the constant 0, not a field, so it reads the same for every instance.
        return "RawBmpImage{" +
                "RawImage=" + super.toString() +
                ", offset=" + 0 +
                '}';
    }
}
