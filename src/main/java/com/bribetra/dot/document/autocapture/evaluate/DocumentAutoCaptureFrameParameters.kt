/*
 * Bundles what one frame yields for the checks: the detection area image size, and the detected
 * document, travel document type and MRZ reading, each of which may be null.
 */
package com.bribetra.dot.document.autocapture.evaluate

import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.mrz.TravelDocumentType

data class DocumentAutoCaptureFrameParameters(
    val detectionAreaImageSize: ImageSize,
    val document: DocumentDetector.Document?,
    val travelDocumentType: TravelDocumentType?,
    val mrzRecognitionResult: MrzRecognitionResult?,
)
