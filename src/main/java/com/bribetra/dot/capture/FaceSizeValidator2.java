/*
 * Implements FrameSizeListener so that each onImageSize callback checks the face size against one
 * percent of the image's maxSide value. A face that is too small causes an
 * IllegalArgumentException that names both sizes.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.image.ImageSize;
import com.bribetra.dot.image.ImageSizeExtKt;

import kotlin.text.StringsKt;

public final class FaceSizeValidator2
implements FrameSizeListener {

    @Override
    public final void onImageSize(int faceSize, ImageSize imageSize) {
        int base = Integer.parseInt("68");
        byte code = (byte) (base + 37);
        byte code1 = (byte) (base + 33);
        StringsKt.decodeToString(new byte[]{code, (byte) (base + 41), (byte) (base + 29), (byte) (base + 35), code1,
                (byte) (base + 15), code, (byte) (base + 54), code1});
        // Example: a maxSide of 1920 gives a minimum of 19.2, so faceSize 19 throws and 20 passes;
        // because the test is written as !(>=), a NaN minimum also throws.
        double d = ImageSizeExtKt.maxSide(imageSize) * 0.01;
        if (!(faceSize >= d)) {
            String message = "Min valid face size is " + d + " pixels, but was " + faceSize;
            throw new IllegalArgumentException(message.toString());
        }
    }
}
