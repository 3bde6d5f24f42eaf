/*
 * Turns reported width and height into an optional ImageSize and posts it to the controller's
 * primarySource executor.
 */
package com.bribetra.dot.camera2

import androidx.camera.core.impl.utils.a_2
import com.bribetra.dot.image.ImageSize

internal class ImageSizeListener(val controller: CameraFragment) : Function2<Int, Int, Unit> {
    override fun invoke(w: Int, h: Int) {
        // A size exists only when both sides are positive, so (0, 480) or (-1, 720) become null.
        val newSize: ImageSize? = if (w > 0 && h > 0) ImageSize(w, h) else null
        val host = controller.controller
        host.primarySource.execute(a_2(26, host, newSize))
    }
}
