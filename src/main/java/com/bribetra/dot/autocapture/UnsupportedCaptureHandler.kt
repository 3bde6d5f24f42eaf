/*
 * Implements FrameStore so that every call fails. onAnalysis throws IllegalStateException, while
 * onImage and reset throw NullPointerException with no message. Nothing is stored, so any caller
 * that routes frames here must be ready to catch these exceptions.
 */
package com.bribetra.dot.autocapture

import androidx.camera.core.SettableImageProxy
import com.bribetra.dot.camera2.PreviewParams

internal class UnsupportedCaptureHandler : FrameStore {

    /**
     * parameters is never read, so the exception is thrown whatever PreviewParams is passed.
     */
    override fun onAnalysis(parameters: PreviewParams) {
        // The exception message is assembled at run time: each byte is this parsed seed minus a
        // fixed offset, narrowed with toByte, and the array is decoded as UTF-8.
        val seed = Integer.parseInt("120")
        throw IllegalStateException(String(byteArrayOf(
                (seed - 35).toByte(), (seed - 10).toByte(), (seed - 19).toByte(), seed.toByte(),
                (seed - 8).toByte(), (seed - 19).toByte(), (seed - 21).toByte(), (seed - 4).toByte(),
                (seed - 19).toByte(), (seed - 20).toByte(), (seed - 88).toByte(), (seed - 9).toByte(),
                (seed - 10).toByte(), (seed - 37).toByte(), (seed - 4).toByte(), (seed - 23).toByte(),
                (seed - 6).toByte(), (seed - 4).toByte(), (seed - 19).toByte(), (seed - 20).toByte(),
                (seed - 80).toByte(), (seed - 79).toByte(), (seed - 88).toByte(), (seed - 15).toByte(),
                (seed - 10).toByte(), (seed - 88).toByte(), (seed - 38).toByte(), (seed - 3).toByte(),
                (seed - 10).toByte(), (seed - 10).toByte(), (seed - 15).toByte(), (seed - 10).toByte(),
                (seed - 17).toByte(), (seed - 53).toByte(), (seed - 23).toByte(), (seed - 8).toByte(),
                (seed - 4).toByte(), (seed - 3).toByte(), (seed - 6).toByte(), (seed - 19).toByte(),
                (seed - 38).toByte(), (seed - 19).toByte(), (seed - 7).toByte(), (seed - 3).toByte(),
                (seed - 19).toByte(), (seed - 5).toByte(), (seed - 4).toByte(), (seed - 19).toByte(),
                (seed - 20).toByte(), (seed - 37).toByte(), (seed - 4).toByte(), (seed - 23).toByte(),
                (seed - 4).toByte(), (seed - 19).toByte(), (seed - 74).toByte())))
    }

    /**
     * Throws before imageProxy is touched, so the proxy is neither read nor closed here.
     */
    override fun onImage(imageProxy: SettableImageProxy) {
        throw NullPointerException()
    }

    /**
     * reset throws as well, so this handler cannot be cleared or returned to a usable condition.
     */
    override fun reset() {
        throw NullPointerException()
    }


}
