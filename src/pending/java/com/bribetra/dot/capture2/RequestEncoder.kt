/*
 * Packs three required byte payloads, an optional accept payload and the frame output into one
 * request envelope, serializes it and returns the codec's encrypted bytes.
 */
package com.bribetra.dot.capture2

import com.bribetra.dot.camera2.FrameProcessor
import com.bribetra.dot.proto.CryptoMessageBuilder
import com.bribetra.dot.proto.FaceTemplateSet
import com.bribetra.dot.proto.RequestEnvelope

class RequestEncoder(val codec: CryptoMessageBuilder) : ByteTransformer {

    override fun transform(
        faceRequest: ByteArray,
        face2Request: ByteArray,
        boxRequest: ByteArray,
        acceptRequest: ByteArray?,
        frame: FrameProcessor.FrameOutput
    ): ByteArray {
        val message = RequestEnvelope.DEFAULT_INSTANCE.toBuilder()
        val composite = FaceTemplateSet.DEFAULT_INSTANCE.toBuilder()
        // Items are added in the order face, face2, box, so every call produces the same item
        // order.
        composite.addItems(codec.parseResult(faceRequest))
        composite.addItems(codec.parseResult(face2Request))
        composite.addItems(codec.parseResult(boxRequest))
        // A null acceptRequest leaves accept unset instead of failing.
        acceptRequest?.let {
            val accept = codec.parseResponse(acceptRequest)
            composite.setAccept(accept)
        }
        val capture2Part = codec.buildRequest(frame)
        composite.setCapturePart(capture2Part)
        message.setFaceTemplateSet(composite.build())
        val binary = message.build()
        // Encryption covers the whole serialized envelope, not each part separately.
        val data = binary.toByteArray()
        return codec.encrypt(data)
    }
}
