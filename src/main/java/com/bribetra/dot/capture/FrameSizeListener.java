/*
 * Callback that receives an image size together with an integer face size mode.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.image.ImageSize;

public interface FrameSizeListener {
    void onImageSize(int faceSizeMode, ImageSize imageSize);
}
