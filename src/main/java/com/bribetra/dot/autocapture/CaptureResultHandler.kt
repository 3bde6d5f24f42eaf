/*
 * Turns one capture result into an event and hands it to requestFactory. dispatchResult opens a
 * fresh session from config.launcher on every call and fills it according to the result type. It
 * then builds the event on that session and passes it to handle, so each dispatched result gets
 * its own session.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.client.EventHandler
import com.bribetra.dot.client.MessageConstants

class CaptureResultHandler(val requestFactory: EventHandler, val config: ScanConfig) {

    /**
     * Only DocumentPayload and DocumentMessage are accepted. Any other BaseHolder subtype throws
     * IllegalArgumentException carrying its class name before handle is reached, so nothing is
     * sent.
     */
    fun dispatchResult(result: BaseHolder) {
        // Inside run the put and build calls act on the new session, and the value of the when,
        // which is what build returns, becomes payload.
        val payload: EventHandler.Event = config.launcher.createSession().run {
            when (result) {
                is DocumentPayload -> {
                    val details = result.config
                    putRange(details.source)
                    // imageConfig may be null; then only the source range is put, and the score,
                    // brightness, sharpness and hotspots values are all skipped.
                    details.imageConfig?.run {
                        putScore(this.threshold)
                        putThreshold(this.parameters.brightness)
                        putDouble(this.parameters.sharpness)
                        // The key passed to putDoubleByKey is assembled at run time: each byte is
                        // this parsed seed plus a fixed offset, narrowed with toByte, and the
                        // array is decoded as UTF-8.
                        val keySeed = Integer.parseInt("-53")
                        putDoubleByKey(String(byteArrayOf(
                                (keySeed + 157).toByte(), (keySeed + 164).toByte(), (keySeed + 169).toByte(),
                                (keySeed + 168).toByte(), (keySeed + 165).toByte(), (keySeed + 164).toByte(),
                                (keySeed + 169).toByte(), (keySeed + 168).toByte(), (keySeed + 148).toByte(),
                                (keySeed + 168).toByte(), (keySeed + 152).toByte(), (keySeed + 164).toByte(),
                                (keySeed + 167).toByte(), (keySeed + 154).toByte())), this.parameters.hotspotsScore)
                    }
                    // Payload results go out on PAYLOAD with their text; kind and mode are DEFAULT
                    // in both branches.
                    build(MessageConstants.Channel2.PAYLOAD, MessageConstants.Kind.DEFAULT, MessageConstants.Mode.DEFAULT , (result.text))
                }
                is DocumentMessage -> {
                    // Message results carry only their message text, with no range or image values
                    // put first.
                    build(MessageConstants.Channel2.MESSAGE, MessageConstants.Kind.DEFAULT, MessageConstants.Mode.DEFAULT , (result.message))
                }
                else -> throw IllegalArgumentException(result.javaClass.name)
            }
        }
        requestFactory.handle(payload)
    }


}
