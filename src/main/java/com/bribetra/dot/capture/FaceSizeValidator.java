/*
 * Rejects a face width too small for the frame it was measured in, by throwing
 * IllegalArgumentException. Two minimums apply: a fixed floor of 3 pixels, and a floor that grows
 * with the image's longer side.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.image.ImageSize;
import com.bribetra.dot.image.ImageSizeExtKt;

import kotlin.text.StringsKt;

import unnamed.CommonHelpers;

public final class FaceSizeValidator implements FrameSizeListener {
    @Override
    public final void onImageSize(int faceWidth, ImageSize imageSize) {
        int shift = Integer.parseInt("-7");
        byte ch1 = (byte) (shift + 112);
        byte ch2 = (byte) (shift + 108);
        StringsKt.decodeToString(new byte[]{ch1, (byte) (shift + 116), (byte) (shift + 104), (byte) (shift + 110), ch2,
                (byte) (shift + 90), ch1, (byte) (shift + 129), ch2});
        // The fixed floor applies even to tiny images, where the relative floor would be below 3.
        if (faceWidth < 3) {
            throw new IllegalArgumentException(CommonHelpers.stringWithInt(faceWidth, "Min valid face size is 3 pixels, but was ").toString());
        }
        // Integer division truncates: a 1920-pixel longer side gives 19200 / 1200 = 16, and 1280
        // gives 12800 / 1200 = 10. Any longer side under 360 yields at most 2, so only the 3-pixel
        // check can fail there.
        int maxSide = ImageSizeExtKt.maxSide(imageSize) * 10 / 1200;
        if (faceWidth < maxSide) {
            throw new IllegalArgumentException(("Min valid face size is " + maxSide + " pixels, but was " + faceWidth).toString());
        }
    }
}
