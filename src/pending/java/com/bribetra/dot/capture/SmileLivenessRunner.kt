/*
 * Builds a smile liveness result from one BGR frame by running four pipeline steps in the given
 * scope and packing their outputs into a protobuf composite message. The analyzer's source encodes
 * each output, which is then set as a field with its presence bit. The event field is set only
 * when an event came back. The composite goes into an envelope, whose bytes are encoded again and
 * returned with the session's pending result image and face data.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.camera2.FrameProcessor.FrameRequest
import com.bribetra.dot.face.liveness.smile.SmileLivenessResult
import com.bribetra.dot.image.BgrRawImage
import com.bribetra.dot.proto.CompositeMessage
import com.bribetra.dot.proto.Envelope
import com.google.protobuf.AbstractMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SmileLivenessRunner(
    private val pipeline: FaceCaptureSession,
    private val frame: BgrRawImage,
    private val settings: FrameRequest
) {

    suspend fun run(scope: CoroutineScope): SmileLivenessResult {
        val engine = pipeline.sessionState
        // All four async calls start before any await, so the steps can run concurrently, and
        // awaiting them in order still waits for every one.
        val trackResult = scope.async { trackImage(pipeline) }
        val detectResult = scope.async { detectFace(pipeline, frame) }
        val awaitedResult = scope.async { awaitResult(pipeline) }
        val extractResult = scope.async { extractFrame(pipeline, settings) }

        val holder2 = pipeline.analyzer

        val defaultImage = trackResult.await()
        val analysis = detectResult.await()
        val lastEvent = awaitedResult.await()
        val captureEvent = extractResult.await()

        val sender = holder2.source
        val envelopeBuilder = Envelope.DEFAULT_INSTANCE.toBuilder()
        val composite = CompositeMessage.DEFAULT_INSTANCE.toBuilder()
        val packed = sender.encodeData(defaultImage)
        val imageBuilder = composite.defaultImageBuilder
        // Sets the value directly when no nested field builder exists, and otherwise through that
        // builder. The same pattern repeats for each field.
        if (imageBuilder == null) composite.defaultImage = packed else imageBuilder.setMessage(packed)
        // Bits 0x1, 0x2, 0x4 and 0x8 mark the four composite fields as present.
        composite.bitField0 = composite.bitField0 or 0x00000001
        composite.onChanged()
        val packed2 = sender.encodeData(analysis)
        val analysisBuilder = composite.analysisBuilder
        if (analysisBuilder == null) composite.analysis = packed2 else analysisBuilder.setMessage(packed2)
        composite.bitField0 = composite.bitField0 or 0x00000002
        composite.onChanged()
        if (lastEvent != null) {
            val packed3 = sender.encodeEvent(lastEvent)
            val eventBuilder = composite.lastEventBuilder
            if (eventBuilder == null) composite.lastEvent = packed3 else eventBuilder.setMessage(packed3)
            composite.bitField0 = composite.bitField0 or 0x00000004
            composite.onChanged()
        }
        val packed4 = sender.encodeCaptureEvent(captureEvent)
        val captureBuilder = composite.captureEventBuilder
        if (captureBuilder == null) composite.captureEvent = packed4 else captureBuilder.setMessage(packed4)
        composite.bitField0 = composite.bitField0 or 0x00000008
        composite.onChanged()
        val composite2 = composite.buildPartial()

        // buildPartial skips the required-field check, so it is done here and throws if any
        // required field is missing.
        if (!composite2.isInitialized()) throw AbstractMessage.Builder.newUninitializedMessageException(composite2)
        val payloadBuilder = envelopeBuilder.payloadBuilder
        if (payloadBuilder == null) {
            envelopeBuilder.payload = composite2
            envelopeBuilder.onChanged()
        } else {
            payloadBuilder.setMessage(composite2)
        }
        // Selects the composite message as the envelope's payload case.
        envelopeBuilder.payloadCase = 4
        val envelope = envelopeBuilder.build()
        val encoded = sender.encodePayload(envelope.toByteArray())
        // Throws if the session has no pending result, whose image and face data go into the
        // returned result.
        val evt = engine.pendingResult!!
        val faceData = engine.pendingResult!!.face
        val gaze = pipeline.tracker
        val list = gaze.count
        val marker = EmptyMarker2()

        return SmileLivenessResult(evt.image, faceData, frame, encoded, marker)
    }
}
