package com.bribetra.dot.capture

import com.bribetra.dot.camera2.FrameProcessor
import com.bribetra.dot.convert.YuvFrame
import com.bribetra.dot.face.detection.FaceDetector
import com.bribetra.dot.image.BgrRawImage
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Builds a [FaceSnapshot] for the given face and image. The three inputs of
 * the snapshot data are computed concurrently and then combined.
 *
 * @param detector         The session providing the data jobs
 * @param face             The detected face
 * @param image            The source image
 * @param template         The frame the request is built from
 * @return Face snapshot containing the combined data
 */
suspend fun extractTemplate(
    detector: FaceAutoCaptureSession,
    face: FaceDetector.Face,
    image: BgrRawImage,
    template: YuvFrame,
): FaceSnapshot = coroutineScope {
    val params = FrameProcessor.FrameRequest(template)
    val imgd = async { com.bribetra.dot.capture.ImageProcessingJob(image) }
    val attrs = async { com.bribetra.dot.capture.ResultFetcher }
    val result = async { com.bribetra.dot.capture.ProcessLambda(params) }
    val frame = detector.eventLogger
    val data = frame.process(imgd.await(), attrs.await(), result.await())
    FaceSnapshot(image, face, data, template)
}
