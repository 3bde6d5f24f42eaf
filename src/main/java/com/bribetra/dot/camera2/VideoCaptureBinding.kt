/*
 * Groups the frame size, the bound lifecycle camera and a recorder that may be null; toString
 * returns an empty string.
 */
package com.bribetra.dot.camera2

import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.video.Recorder

internal data class VideoCaptureBinding(
    val config: RotatedFrameSize,
    val lifecycleCamera: LifecycleCamera,
    val recorder: Recorder?
) {
    override fun toString(): String {
        return ""
    }
}
