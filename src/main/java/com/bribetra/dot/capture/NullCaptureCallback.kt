/*
 * Implements FrameListener so that every callback fails: reset and onResult always throw
 * NullPointerException, and onImage always throws IllegalStateException. No state is kept and
 * nothing is processed, so passing this object anywhere a frame, result or reset reaches it ends
 * that call with an exception.
 */
package com.bribetra.dot.capture

import androidx.camera.core.SettableImageProxy
import com.bribetra.dot.camera2.PreviewParams
import com.bribetra.dot.capture2.FrameListener

internal class NullCaptureCallback : FrameListener {

    override fun reset() = throw NullPointerException()

    override fun onResult(raw: PreviewParams) = throw NullPointerException()

    override fun onImage(image: SettableImageProxy?) {
        // The message is built at run time by adding this parsed seed to each offset, truncating
        // each sum to a byte and decoding the bytes as UTF-8; changing the seed or any offset
        // changes the message text.
        val seed = Integer.parseInt("-28")
        // Thrown whether or not the image is null; the image is never closed or read here.
        throw IllegalStateException(
            byteArrayOf(
                (seed + 113).toByte(), (seed + 138).toByte(), (seed + 129).toByte(), (seed + 148).toByte(),
                (seed + 140).toByte(), (seed + 129).toByte(), (seed + 127).toByte(), (seed + 144).toByte(),
                (seed + 129).toByte(), (seed + 128).toByte(), (seed + 60).toByte(), (seed + 139).toByte(),
                (seed + 138).toByte(), (seed + 106).toByte(), (seed + 129).toByte(), (seed + 147).toByte(),
                (seed + 101).toByte(), (seed + 137).toByte(), (seed + 125).toByte(), (seed + 131).toByte(),
                (seed + 129).toByte(), (seed + 98).toByte(), (seed + 142).toByte(), (seed + 125).toByte(),
                (seed + 137).toByte(), (seed + 129).toByte(), (seed + 68).toByte(), (seed + 69).toByte(),
                (seed + 60).toByte(), (seed + 133).toByte(), (seed + 138).toByte(), (seed + 60).toByte(),
                (seed + 101).toByte(), (seed + 128).toByte(), (seed + 136).toByte(), (seed + 129).toByte(),
                (seed + 95).toByte(), (seed + 125).toByte(), (seed + 140).toByte(), (seed + 144).toByte(),
                (seed + 145).toByte(), (seed + 142).toByte(), (seed + 129).toByte(), (seed + 110).toByte(),
                (seed + 129).toByte(), (seed + 141).toByte(), (seed + 145).toByte(), (seed + 129).toByte(),
                (seed + 143).toByte(), (seed + 144).toByte(), (seed + 129).toByte(), (seed + 128).toByte(),
                (seed + 111).toByte(), (seed + 144).toByte(), (seed + 125).toByte(), (seed + 144).toByte(),
                (seed + 129).toByte(), (seed + 74).toByte()
            ).decodeToString()
        )
    }
}
