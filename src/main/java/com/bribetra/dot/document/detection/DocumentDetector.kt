/*
 * An interface with no methods whose nested data class holds one detection result: position,
 * confidence, width-to-height ratio and image parameters.
 */
package com.bribetra.dot.document.detection

import com.bribetra.dot.document.autocapture.DetectionPosition
import com.bribetra.dot.document.image.ImageParameters

interface DocumentDetector {

  data class Document(
    val position: DetectionPosition,
    val confidence: Double,
    val widthToHeightRatio: Double,
    val imageParameters: ImageParameters,
  )
}
