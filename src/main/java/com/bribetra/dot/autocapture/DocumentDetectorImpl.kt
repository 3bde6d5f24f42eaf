/*
 * Exposes a SamImageProcessor as a DocumentDetector, adding no members of its own.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.sam2.SamImageProcessor

class DocumentDetectorImpl(val engine: SamImageProcessor) : DocumentDetector {
}
