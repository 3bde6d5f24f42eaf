package com.bribetra.dot.capture2

import com.bribetra.dot.camera2.FrameProcessor
import com.bribetra.dot.proto.CryptoMessageBuilder
import com.bribetra.dot.proto.FrameEnvelope
import com.bribetra.dot.proto.Record

/**
 * Builds a frame envelope from the header, the optional details and the frame output,
 * and passes its serialized bytes through [service].
 */
class ProtoCaptureEncoder(
    val service: CryptoMessageBuilder,
) : ByteProcessor {

    override fun process(
        headerBytes: ByteArray,
        detailsBytes: ByteArray?,
        output: FrameProcessor.FrameOutput
    ): ByteArray {
        val message = FrameEnvelope.newBuilder()
        val data = Record.newBuilder()
        data.header = service.parseResult(headerBytes)
        if (detailsBytes != null) {
            data.details = service.parseResponse(detailsBytes)
        }
        data.body = service.buildRequest(output)

        message.setRecord(data.build())

        val plain = message.build().toByteArray()
        return service.encrypt(plain)
    }
}
