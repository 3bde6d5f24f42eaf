/*
 * Converts a BgrRawImage into a RawBGRImage by passing its byte buffer, plus its size's width and
 * height, to the RawBGRImage constructor; the class is abstract and only offers this static
 * method.
 */
package com.bribetra.dot.capture;

import com.bribetra.commons.img.RawBGRImage;
import com.bribetra.dot.image.BgrRawImage;
import com.bribetra.dot.image.ImageSize;

public abstract class BgrImageConverter {

    public static RawBGRImage toRawBgr(BgrRawImage bgrRawImage) {
        ImageSize size = bgrRawImage.getSize();
        return new RawBGRImage(bgrRawImage.getBytes(), size.getWidth(), size.getHeight());
    }
}
