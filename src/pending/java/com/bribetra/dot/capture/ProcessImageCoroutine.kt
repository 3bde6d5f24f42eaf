/*
 * Wraps the active configuration's encoder options in a Configured event and encodes the image
 * with it on Dispatchers.Default, suspending the caller until done.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.camera2.CameraEvent
import com.bribetra.dot.image.BgrRawImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AutoCaptureProcessor3.processImage(image: BgrRawImage): Any? {
    val configuration = host.activeConfiguration!!
    val configured = CameraEvent.Configured(configuration.encoderOptions)
    return withContext(Dispatchers.Default) {
        encodeImage(image, configured)
    }
}
