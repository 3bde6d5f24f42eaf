/*
 * Acts as a FrameListener that handles nothing and fails on every call it overrides. reset and
 * onImage throw a bare NullPointerException. onResult throws an IllegalStateException whose
 * message is assembled at runtime from byte values. The class keeps no state, so calling these
 * methods in any order gives the same outcome.
 */
package com.bribetra.dot.capture

import androidx.camera.core.SettableImageProxy
import com.bribetra.dot.camera2.PreviewParams
import com.bribetra.dot.capture2.FrameListener

internal class CaptureFailureHandler

    : FrameListener {
    // Throws at once without a message, so any reset request sent to this listener fails.
    override fun reset() {
        throw NullPointerException()
    }

    // Throws before touching the image, so the SettableImageProxy is neither read nor closed here.
    override fun onImage(image: SettableImageProxy) {
        throw NullPointerException()
    }

    override fun onResult(result: PreviewParams) {
        // Every byte below is this parsed integer plus a fixed offset, narrowed with toByte, which
        // keeps only the low eight bits of each sum.
        val seed = "-125".toInt()
        // The message is the byte array decoded as UTF-8 by decodeToString, where malformed
        // sequences are replaced rather than raising an error, and result is never read.
        throw IllegalStateException(
            byteArrayOf(
                (seed + 210).toByte(), (seed + 235).toByte(), (seed + 226).toByte(), (seed + 245).toByte(),
                (seed + 237).toByte(), (seed + 226).toByte(), (seed + 224).toByte(), (seed + 241).toByte(),
                (seed + 226).toByte(), (seed + 225).toByte(), (seed + 157).toByte(), (seed + 236).toByte(),
                (seed + 235).toByte(), (seed + 208).toByte(), (seed + 241).toByte(), (seed + 222).toByte(),
                (seed + 239).toByte(), (seed + 241).toByte(), (seed + 226).toByte(), (seed + 225).toByte(),
                (seed + 165).toByte(), (seed + 166).toByte(), (seed + 157).toByte(), (seed + 230).toByte(),
                (seed + 235).toByte(), (seed + 157).toByte(), (seed + 207).toByte(), (seed + 242).toByte(),
                (seed + 235).toByte(), (seed + 235).toByte(), (seed + 230).toByte(), (seed + 235).toByte(),
                (seed + 228).toByte(), (seed + 192).toByte(), (seed + 222).toByte(), (seed + 237).toByte(),
                (seed + 241).toByte(), (seed + 242).toByte(), (seed + 239).toByte(), (seed + 226).toByte(),
                (seed + 207).toByte(), (seed + 226).toByte(), (seed + 238).toByte(), (seed + 242).toByte(),
                (seed + 226).toByte(), (seed + 240).toByte(), (seed + 241).toByte(), (seed + 226).toByte(),
                (seed + 225).toByte(), (seed + 208).toByte(), (seed + 241).toByte(), (seed + 222).toByte(),
                (seed + 241).toByte(), (seed + 226).toByte(), (seed + 171).toByte(),
            ).decodeToString()
        )
    }
}
