package com.bribetra.dot.capture;

import com.bribetra.commons.img.RawBGRImage;
import com.bribetra.dot.image.BgrRawImage;
import com.bribetra.dot.image.ImageSize;

public abstract class BgrImageConverter {

    public static RawBGRImage toRawBgr(BgrRawImage bgrRawImage) {
        ImageSize size = bgrRawImage.size;
        return new RawBGRImage(bgrRawImage.bytes, size.width, size.height);
    }
}
