/*
 * Reads width * height * 4 bytes from a SamColorImage's native buffer into a Java array and wraps
 * them as a RawImage.
 */
package com.bribetra.sam.ocr.connector.image;

import com.bribetra.sam.ocr.connector.dto.RawImage;
import com.bribetra.dot.sam.image.SamColorImage;

public class SamColorImageConverter {

    public static RawImage toRawImage(SamColorImage samColorImage) {
        // A 640 x 480 image reads 1,228,800 bytes; the RawImage constructor then rechecks the
        // dimensions and the length.
        int size = samColorImage.width * samColorImage.height * 4;

        byte[] bytes = samColorImage.imageArray.getByteArray(0, size);

        return new RawImage(bytes, samColorImage.width, samColorImage.height);
    }

}
