/*
 * Builds an eye-gaze liveness result from the current capture state: four tasks run concurrently,
 * and their outputs are parsed into a Profile protobuf, wrapped in an Envelope, serialized and
 * encrypted, then returned with the current request's image and face and each segment's image.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.camera2.FrameRequest
import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessResult
import com.bribetra.dot.proto.Envelope
import com.bribetra.dot.proto.Profile
import com.bribetra.dot.proto.StatusCode
import com.bribetra.dot.proto.StatusMessage
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun CaptureFrameProcessor.resultBuildCoroutine(featureResultFrameNumber: Double?, request: FrameRequest): EyeGazeLivenessResult = coroutineScope {
    // Read once so all four tasks work on the same state object.
    val captureState = state
    val deferred = async { loadImage(captureState) }
    val deferred2 = async { awaitTask(captureState) }
    val deferred3 = async { snapshot(captureState) }
    val deferred4 = async { submitResult(captureState, request) }

    // If any task fails, coroutineScope cancels the others and rethrows.
    val encodedImage = deferred.await()

    val collectedCorners = deferred2.await()
    val imageBytes = deferred3.await()
    val frameOutput = deferred4.await()

    val templateAttr = autoCaptureConfig.source.parseResult(encodedImage)

    val profile = Profile.newBuilder()
        .setInfo(templateAttr)
        .addAllStatuses(collectedCorners.map {
            // Each pair's first element must name a StatusCode constant, or valueOf throws
            // IllegalArgumentException.
            StatusMessage.newBuilder()
                .setStatus(StatusCode.valueOf(it.first))
                .setDetail(autoCaptureConfig.source.parseResult(it.second))
                .build()
        })
        .apply {
            // Details stay unset when the snapshot is null.
            imageBytes?.let {
                setDetails(autoCaptureConfig.source.parseResponse(it))
            }
        }
        .setOptions(autoCaptureConfig.source.buildRequest(frameOutput))
        .build()

    val envelopeBytes = Envelope.newBuilder()
        .setProfile(profile)
        .build().toByteArray()

    val autoCaptureEnvelope = autoCaptureConfig.source.encrypt(envelopeBytes)

    // The !! throws if currentRequest is null, so the state must hold a request.
    EyeGazeLivenessResult(
        captureState.currentRequest!!.image,
        captureState.currentRequest!!.face,
        segments.map { it.image },
        featureResultFrameNumber,
        autoCaptureEnvelope
    )
}
