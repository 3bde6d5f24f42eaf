/*
 * Builds a Payload from the three async results, flagging each stored field in bitField0, wraps it
 * as the Envelope's kind, and returns the serialized envelope after encoder.encrypt. An exception
 * in any child surfaces when that child is awaited.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.camera2.FrameProcessor
import com.bribetra.dot.image.BgraRawImage
import com.google.protobuf.AbstractMessage
import com.bribetra.dot.proto.Envelope
import com.bribetra.dot.proto.Payload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.processImage(
  session: ResourceHolder,
  image: BgraRawImage,
  request: FrameProcessor.FrameRequest,
): ByteArray {
  // The three inputs are prepared concurrently, then packed into one encrypted envelope.
  val imageDeferred = async { convertImage(session, image) }
  val response = async { detect(session) }
  val template1 = async { template(session, request) }
  val crypto = session.extractor
  val image1 = imageDeferred.await()
  val response1 = response.await()
  val template = template1.await()
  val encoder = crypto.cryptoBuilder
  val envelopeBuilder = Envelope.DEFAULT_INSTANCE.toBuilder()
  val builder = Payload.DEFAULT_INSTANCE.toBuilder()
  val result = encoder.parseResult(image1)
  val imageBuilder = builder.imageBuilder
  // Without a nested field builder the message is set directly; otherwise it goes through that
  // builder.
  if (imageBuilder == null) {
    builder.image = result
  } else {
    imageBuilder.setMessage(result)
  }
  // Presence bits are image 1, detection 2 and template 4, so with all three set bitField0 is 7.
  builder.bitField0 = builder.bitField0 or 1
  builder.onChanged()
  // Without configuration bytes, detection and bit 2 stay unset, leaving bitField0 at 5.
  if (response1 != null) {
    val response2 = encoder.parseResponse(response1)
    val detectionBuilder = builder.detectionBuilder
    if (detectionBuilder == null) {
      builder.detection = response2
    } else {
      detectionBuilder.setMessage(response2)
    }
    builder.bitField0 = builder.bitField0 or 2
    builder.onChanged()
  }
  val request1 = encoder.buildRequest(template)
  val templateBuilder = builder.templateBuilder
  if (templateBuilder == null) {
    builder.template = request1
  } else {
    templateBuilder.setMessage(request1)
  }
  builder.bitField0 = builder.bitField0 or 4
  builder.onChanged()
  // buildPartial skips the required-field check, so that check is done explicitly here.
  val payload = builder.buildPartial()
  if (!payload.isInitialized) {
    throw AbstractMessage.Builder.newUninitializedMessageException(payload)
  }
  val payloadBuilder = envelopeBuilder.payloadBuilder
  if (payloadBuilder == null) {
    envelopeBuilder.kind = payload
    envelopeBuilder.onChanged()
  } else {
    payloadBuilder.setMessage(payload)
  }
  // Records case 1 for kind, matching the payload stored just above.
  envelopeBuilder.kindCase = 1
  val bytes = envelopeBuilder.build().toByteArray()
  return encoder.encrypt(bytes)
}
