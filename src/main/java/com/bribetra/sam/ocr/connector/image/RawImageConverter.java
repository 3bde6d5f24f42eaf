/*
 * Copies a RawImage's bytes into freshly allocated JNA native memory and wraps that memory, with
 * the same dimensions, in a SamColorImage.
 */
package com.bribetra.sam.ocr.connector.image;

import com.bribetra.sam.ocr.connector.dto.RawImage;
import com.bribetra.dot.sam.image.SamColorImage;
import com.sun.jna.Memory;

public class RawImageConverter {

    public static SamColorImage toSamColorImage(RawImage rawImage) {
        // JNA frees this block once the Memory object is unreachable, so the returned image's
        // reference keeps it alive.
        Memory bytes = new Memory(rawImage.bytes.length);
        bytes.write(0, rawImage.bytes, 0, rawImage.bytes.length);

        SamColorImage samColorImage = new SamColorImage();
        samColorImage.width = rawImage.width;
        samColorImage.height = rawImage.height;
        samColorImage.imageArray = bytes;

        return samColorImage;
    }
}
