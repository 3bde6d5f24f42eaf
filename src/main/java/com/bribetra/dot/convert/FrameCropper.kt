package com.bribetra.dot.convert

import androidx.camera.core.ImageProxy

/** Cuts the analysed region out of a camera frame. */
interface FrameCropper {
    fun crop(proxy: ImageProxy): YuvFrame
}
